/*
 * Writes a CASE expression. An optional operand after CASE makes it the simple form, and without
 * one it is the searched form. Then come WHEN ... THEN pairs, an optional ELSE and END.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.ExprCase;
import com.huawei.hwclouds.migration.pg.nodes.WhenClause;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * case语句
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ExprCase.class)
public class ExprCaseUnParser implements UnParser<ExprCase> {
    @Override
    public void unParse(ExprCase sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CASE");
        if (sqlNode.getCaseArg() != null) {
            writer.writeSpace();
            sqlNode.getCaseArg().unParse(writer, context);
        }
        // Each pair is preceded by a space, so the first WHEN is separated from CASE or from the
        // case operand.
        for (int i = 0; i < sqlNode.getWhenClauseSqlNodeList().getNodes().size(); i++) {
            WhenClause whenClause = sqlNode.getWhenClauseSqlNodeList().getNodes().get(i);
            writer.writeSpace();
            writer.append("WHEN ");
            whenClause.getWhenExpression().unParse(writer, context);
            writer.append(" THEN ");
            whenClause.getThenExpression().unParse(writer, context);
        }
        // Without a default, no ELSE is written and the expression ends with " END".
        if (sqlNode.getCaseDefault() != null) {
            writer.append(" ELSE ");
            sqlNode.getCaseDefault().unParse(writer, context);
        }
        writer.append(" END");
    }
}
