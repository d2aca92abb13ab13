/*
 * Turns a pipe-row statement into a RETURN NEXT statement. If the expression is a call whose first
 * argument is a quoted string constant containing a dot, only the text before the first dot is
 * written and unparsing stops. Any other shape is unparsed as an ordinary expression.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Argument;
import com.huawei.hwclouds.migration.oracle.model.Constant;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.FunctionArgument;
import com.huawei.hwclouds.migration.oracle.model.GeneralElementPart;
import com.huawei.hwclouds.migration.oracle.model.PipeRowStatement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.Optional;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = PipeRowStatement.class)
public class PipeRowStatementUnParser implements UnParser<PipeRowStatement> {
    @Override
    public void unParse(PipeRowStatement sqlNode, SqlWriter writer, UnParserContext context) {
        // The keyword is written first in every case, including the shortcut path.
        writer.append("RETURN NEXT").writeSpace();
        Expression expression = sqlNode.getExpression();
        // Optional turns a missing general element part into a null function argument instead of a
        // failure.
        FunctionArgument functionArgument = Optional.ofNullable(expression.getGeneralElementPart())
            .map(GeneralElementPart::getFunctionArgument)
            .orElse(null);
        // Both a null and an empty argument list fall back to normal expression unparsing.
        if (functionArgument != null && functionArgument.getArgumentList() != null &&
            !functionArgument.getArgumentList().isEmpty()) {
            // Only the first argument is checked; later arguments never affect the shortcut.
            Argument argument = functionArgument.getArgumentList().get(0);
            if (argument.getExpression() != null && argument.getExpression().getConstant() != null) {
                Constant constant = argument.getExpression().getConstant();
                // A quoted string without a dot falls through to normal unparsing.
                // An empty quoted string skips this path.
                if (constant.getQuotedString() != null && !constant.getQuotedString().isEmpty()
                    && constant.getQuotedString().contains(".")) {
                    // a quoted first argument is written only up to its first dot
                    writer.append(
                        constant.getQuotedString().substring(0, constant.getQuotedString().indexOf(".")));
                    // Returning here skips the full expression, so the function name and remaining
                    // arguments are not written. For example, a stored string whose first dot is
                    // at index 3 keeps only its first three characters.
                    return;
                }
            }
        }
        // Reached in every case the shortcut rejects, and writes the whole expression after RETURN
        // NEXT.
        expression.unParse(writer, context);
    }
}
