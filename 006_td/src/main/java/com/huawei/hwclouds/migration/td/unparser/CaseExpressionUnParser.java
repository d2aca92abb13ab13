/*
 * Writes a CASE expression for DWS: the keyword, an optional operand for the simple form, each
 * WHEN clause, an optional ELSE result, then END, all on one line separated by single spaces.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.CaseExpression;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * CaseExpressionUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CaseExpression.class)
public class CaseExpressionUnParser implements UnParser<CaseExpression> {
    @Override
    public void unParse(CaseExpression sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CASE").writeSpace();
        // A null operand means the searched form, so nothing is written between CASE and the first
        // WHEN clause.
        if (sqlNode.getCaseExpression() != null) {
            sqlNode.getCaseExpression().unParse(writer, context);
            writer.writeSpace();
        }
        if (sqlNode.getWhenClauseList() != null) {
            // Each clause writes its own text; the space after it keeps the next clause, ELSE or
            // END apart.
            sqlNode.getWhenClauseList().forEach(whenOperandClause -> {
                whenOperandClause.unParse(writer, context);
                writer.writeSpace();
            });
        }
        if (sqlNode.getElseExpression() != null) {
            writer.append("ELSE").writeSpace();
            sqlNode.getElseExpression().unParse(writer, context);
            // Because every part ends with one space, the output ends like "ELSE x END" with
            // exactly one space before END.
            writer.writeSpace();
        }
        writer.append("END");
    }
}
