/*
 * Writes either SET followed by the set body, or the stored reset statement text with a trailing
 * space. The set body takes precedence: the reset text is used only when the set body is null, and
 * it is then written as given.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.SetResetClause;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SetResetClause.class)
public class SetResetClauseUnParser implements UnParser<SetResetClause> {
    @Override
    public void unParse(SetResetClause sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getSetRest() != null) {
            writer.append("SET ");
            sqlNode.getSetRest().unParse(writer, context);
        } else {
            writer.append(sqlNode.getVariableResetStmt()).writeSpace();
        }
    }
}
