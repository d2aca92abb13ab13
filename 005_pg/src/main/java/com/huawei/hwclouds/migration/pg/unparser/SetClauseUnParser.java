/*
 * Writes one assignment as <target> = <expression> or (<targets>) = <expression>. The single
 * target and the bracketed target list are each written when set, and the expression is required
 * because it is unparsed with no null check.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.SetClause;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SetClause.class)
public class SetClauseUnParser implements UnParser<SetClause> {
    @Override
    public void unParse(SetClause sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getSetTarget() != null) {
            sqlNode.getSetTarget().unParse(writer, context);
        }
        if (sqlNode.getSetTargetList() != null) {
            writer.append("(");
            sqlNode.getSetTargetList().unParse(writer, context);
            writer.append(")");
        }
        writer.append(" = ");
        sqlNode.getExpression().unParse(writer, context);
    }
}
