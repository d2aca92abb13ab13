/*
 * Writes a select clause by delegating to its simple select primary node. If that node is null,
 * the clause produces no text at all, and no error is raised.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.SelectClause;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SelectClause.class)
public class SelectClauseUnParser implements UnParser<SelectClause> {
    @Override
    public void unParse(SelectClause sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getSimpleSelectPrimary() != null) {
            sqlNode.getSimpleSelectPrimary().unParse(writer, context);
        }
    }
}
