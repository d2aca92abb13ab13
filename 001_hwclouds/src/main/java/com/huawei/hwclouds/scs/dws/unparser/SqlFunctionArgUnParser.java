/*
 * Renders one function argument from whichever form is set: constant, column name, expression,
 * nested call or complex text. Constants are rewritten when the context is in a
 * JSON_SET-under-JSON or JSON_UNQUOTE case, and an r prefix on a quoted string is dropped. The
 * constant rewrite is stored back on the node.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.dws.util.ColumnUtil;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlFunctionArg;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlFunctionArg.class)
public class SqlFunctionArgUnParser implements UnParser<SqlFunctionArg> {
    @Override
    public void unparse(SqlFunctionArg sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getConstantUid() != null) {
            String literal = sqlNode.getConstantUid();

            // The JSON flag is raised by SqlExpressionAtomUnParser around the right operand of ->
            // and ->>.
            if ((context.isJsonCase() && context.isJsonSetCase()) || context.isJsonUnquoteCase()) {
                literal = convertJsonLiteral(literal, context);
                // ? 占位符不加单引号
                if (!literal.equalsIgnoreCase("?")) {
                    literal = QuoteUtils.addSingleQuote(QuoteUtils.removeAllQuote(literal));
                }
            }

            // 去掉 r'...' 形式字符串前的 r
            if (literal.length() >= 3 && literal.startsWith("r") && literal.charAt(1) == '\''
                    && literal.charAt(literal.length() - 1) == '\'') {
                // For example, r'abc' becomes 'abc'; the length check of at least three keeps the
                // index checks inside the string.
                literal = literal.substring(1);
            }

            // This changes the node itself, so the rewritten literal replaces the original
            // constant.
            sqlNode.setConstantUid(literal);
            writer.append(sqlNode.getConstantUid()).writeSpace(1);
        } else if (sqlNode.getFullColumnName() != null) {
            String fullColumn = sqlNode.getFullColumnName();
            // 处理``的形式，改为双引号
            fullColumn = fullColumn.replace("`", "\"");

            // 规范化列全名
            fullColumn = ColumnUtil.getFullColumnName(fullColumn);
            writer.append(fullColumn).writeSpace(1);
        } else if (sqlNode.getSqlExpression() != null) {
            sqlNode.getSqlExpression().unparse(writer, context);
        } else if (sqlNode.getSqlFunctionCall() != null) {
            sqlNode.getSqlFunctionCall().unparse(writer, context);
        } else if (sqlNode.getComplex() != null) {
            writer.append(sqlNode.getComplex()).writeSpace(1);
        }
    }

    /**
     * Only path literals containing "$." are changed, e.g. $.name becomes name and, outside
     * JSON_UNQUOTE, {name}, before being single-quoted.
     */
    private String convertJsonLiteral(String literal, UnParserContext context) {
        if (literal.contains("$.")) {
            // $.hello 转为 hello 便于后续转单引号
            literal = literal.replace("$.", "");
            literal = QuoteUtils.removeAllQuote(literal);
            if (!context.isJsonUnquoteCase()) {
                literal = "{" + literal + "}";
            }
            literal = QuoteUtils.addSingleQuote(literal);
            return literal;
        }
        return literal;
    }
}
