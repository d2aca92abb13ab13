/*
 * Writes "WITH", then "RECURSIVE" when flagged, then the CTE list through its own unparser. No
 * space is written after the list, so any separation from the following keyword (UPDATE in
 * UpdateStmtUnParser) depends on the CTE list's own output.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.WithClause;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * unparser for WITH clause
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = WithClause.class)
public class WithClauseUnParser implements UnParser<WithClause> {

    @Override
    public void unParse(WithClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("WITH").writeSpace();
        if (sqlNode.isExistsRecursive()) {
            writer.append("RECURSIVE").writeSpace();
        }
        sqlNode.getCteList().unParse(writer, context);
    }
}
