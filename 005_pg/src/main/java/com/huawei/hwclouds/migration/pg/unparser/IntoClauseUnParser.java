/*
 * Writes an INTO clause for SqlDialect.DWS, covering either target variables or a new table.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.IntoClause;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * Writes INTO with its target variables (STRICT first when given) or its new table.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = IntoClause.class)
public class IntoClauseUnParser implements UnParser<IntoClause> {
    @Override
    public void unParse(IntoClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("INTO ");
        if (sqlNode.isStrict()) {
            writer.append("STRICT ");
        }
        // The table-name branch writes no trailing space; the target branch does. When no table
        // name is set, the target must be non-null.
        if (sqlNode.getOptTempTableName() != null) {
            writer.append(sqlNode.getOptTempTableName());
        } else {
            sqlNode.getIntoTarget().unParse(writer, context);
            writer.writeSpace();
        }
    }
}
