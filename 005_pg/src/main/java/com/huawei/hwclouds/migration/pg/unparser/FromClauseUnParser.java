/*
 * Emits the FROM keyword and then, if present, the from list through its own unparser.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.FromClause;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FromClause.class)
public class FromClauseUnParser implements UnParser<FromClause> {
    @Override
    public void unParse(FromClause sqlNode, SqlWriter writer, UnParserContext context) {
        // The keyword and its trailing space are written even when the list is null, so that case
        // yields a bare "FROM ".
        writer.append("FROM ");
        if (sqlNode.getFromList() != null) {
            sqlNode.getFromList().unParse(writer, context);
        }
    }

}
