/*
 * Renders one MySQL-style expression atom as DWS SQL text by checking which child node is set and
 * either writing it directly or rewriting it. The branches are tested in a fixed order, the first
 * non-null child wins, and nothing is written when none is set. Division, DIV/MOD, date-literal
 * arithmetic and INTERVAL atoms are reshaped by two private helpers. The JSON arrow operators
 * raise a JSON flag on the shared context while the right-hand operand is written, so nested
 * argument unparsers can react to it, and the flag is cleared afterwards.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.dws.util.ColumnUtil;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpressionAtom;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlExpressionAtom.class)
public class SqlExpressionAtomUnParser implements UnParser<SqlExpressionAtom> {

    private static final Logger LOGGER = LogManager.getLogger(SqlExpressionAtomUnParser.class);

    /**
     * Nearly every piece is followed by a single space via writeSpace(1), so adjacent tokens
     * written by nested unparsers stay separated.
     */
    @Override
    public void unparse(SqlExpressionAtom sqlNode, SqlWriter writer, UnParserContext context) {

        if (sqlNode.getSqlConstantExpressionAtom() != null) {
            sqlNode.getSqlConstantExpressionAtom().unparse(writer, context);

        } else if (sqlNode.getFullColumnName() != null) {
            // Backticks become double quotes before ColumnUtil normalizes the name, e.g. `t`.`c`
            // is handed over as "t"."c".
            String fullColumn = sqlNode.getFullColumnName();
            // 处理``的形式，改为双引号
            fullColumn = fullColumn.replace("`", "\"");

            // 规范化列全名
            fullColumn = ColumnUtil.getFullColumnName(fullColumn);
            writer.append(fullColumn).writeSpace(1);

        } else if (sqlNode.getSqlFunctionCallExpressionAtom() != null) {
            sqlNode.getSqlFunctionCallExpressionAtom().getSqlFunctionCall().unparse(writer, context);

        } else if (sqlNode.getSqlCollateExpressionAtom() != null) {
            // The collation is kept only inside a SQL comment after the inner atom, so the name
            // stays visible in the output but has no effect.
            sqlNode.getSqlCollateExpressionAtom().getSqlExpressionAtom().unparse(writer, context);
            writer.append("/* COLLATE").writeSpace(1);
            writer.append(sqlNode.getSqlCollateExpressionAtom().getCollationName()).writeSpace(1).append("*/ ");

        } else if (sqlNode.getMysqlVariable() != null) {
            writer.append(sqlNode.getMysqlVariable()).writeSpace(1);

        } else if (sqlNode.getSqlUnaryExpressionAtom() != null) {
            writer.append(sqlNode.getSqlUnaryExpressionAtom().getUnaryOperator()).writeSpace(1);
            sqlNode.getSqlUnaryExpressionAtom().getSqlExpressionAtom().unparse(writer, context);

        } else if (sqlNode.getSqlBinaryExpressionAtom() != null) {
            // Writes the atom's keyword text followed by the wrapped atom, in that order.
            writer.append(sqlNode.getSqlBinaryExpressionAtom().getKeywords()).writeSpace(1);
            sqlNode.getSqlBinaryExpressionAtom().getSqlExpressionAtom().unparse(writer, context);

        } else if (sqlNode.getSqlNestedAndCheckRowExpressionAtom() != null) {
            if (sqlNode.getSqlNestedAndCheckRowExpressionAtom().getKeywords() != null) {
                writer.append(sqlNode.getSqlNestedAndCheckRowExpressionAtom().getKeywords()).writeSpace(1);
            }

            // Children are separated by ", " with no separator after the last; an empty list
            // yields "()".
            writer.append("(");
            for (int i = 0; i < sqlNode.getSqlNestedAndCheckRowExpressionAtom().getSqlExpressionSqlNodeList().getNodes()
                    .size(); i++) {
                sqlNode.getSqlNestedAndCheckRowExpressionAtom().getSqlExpressionSqlNodeList()
                        .getNodes().get(i).unparse(writer, context);
                if (i != sqlNode.getSqlNestedAndCheckRowExpressionAtom().getSqlExpressionSqlNodeList().getNodes()
                        .size() - 1) {
                    writer.append(",").writeSpace(1);
                }
            }
            writer.append(")").writeSpace(1);

        } else if (sqlNode.getSqlExistsAndSubQueryExpressionAtom() != null) {
            if (sqlNode.getSqlExistsAndSubQueryExpressionAtom().getKeywords() != null) {
                writer.append(sqlNode.getSqlExistsAndSubQueryExpressionAtom().getKeywords()).writeSpace(1);
            }

            // A select statement takes precedence, and the table element is written only when no
            // select statement is present.
            writer.append("(");
            if (sqlNode.getSqlExistsAndSubQueryExpressionAtom().getSqlSelectStatement() != null) {
                sqlNode.getSqlExistsAndSubQueryExpressionAtom().getSqlSelectStatement().unparse(writer, context);

            } else {
                sqlNode.getSqlExistsAndSubQueryExpressionAtom().getSqlTableElement().unparse(writer, context);
            }
            writer.append(")").writeSpace(1);


        } else if (sqlNode.getSqlIntervalExpressionAtom() != null) {
            intervalExpressionAtomConvert(sqlNode, writer, context);

        } else if (sqlNode.getSqlOpExpressionAtom() != null) {
            sqlNode.getSqlOpExpressionAtom().getFrontExpressionAtom().unparse(writer, context);

            // Only the arrow operators -> and ->> on an operand typed "json" trigger the ::jsonb
            // cast and the context JSON flag.
            boolean jsonOp = sqlNode.getSqlOpExpressionAtom().getOp().equals("->")
                    || sqlNode.getSqlOpExpressionAtom().getOp().equals("->>");

            if (sqlNode.getSqlOpExpressionAtom().getExpressionType() != null) {
                if (sqlNode.getSqlOpExpressionAtom().getExpressionType().equals("json")
                        && jsonOp) {
                    writer.append("::jsonb ");
                    // The flag stays set while the right operand is written, which is where
                    // SqlFunctionArgUnParser reads it through isJsonCase.
                    context.setJsonCase(true);
                }
            }

            // A caret operator is written as #; in the JSON_UNQUOTE case the operands are
            // separated by a comma instead of the operator.
            if (sqlNode.getSqlOpExpressionAtom().getOp().equals("^")) {
                writer.append("# ");

            } else if (context.isJsonUnquoteCase()) {
                // JSON_UNQUOTE 场景下用逗号分隔参数
                writer.append(", ").writeSpace(1);

            } else {
                writer.append(sqlNode.getSqlOpExpressionAtom().getOp()).writeSpace(1);

            }

            // The flag is cleared after every operator atom, including ones that never set it.
            sqlNode.getSqlOpExpressionAtom().getBehindExpressionAtom().unparse(writer, context);

            // 恢复标识
            context.setJsonCase(false);

        } else if (sqlNode.getSqlMathExpressionAtom() != null) {
            mathExpressionAtomConvert(sqlNode, writer, context);
        }

    }

    /**
     * Chooses an output form from the operator text: "/" and DIV/MOD are rewritten, "+" and "-"
     * may gain a type prefix, and any other operator is written as left, operator, right.
     */
    private void mathExpressionAtomConvert(SqlExpressionAtom sqlNode, SqlWriter writer, UnParserContext context) {
        String mathOperator = sqlNode.getSqlMathExpressionAtom().getMathOperator();

        // 对于"/"符号， a / b 适配为   if(b = 0, null, a / b)
        if (mathOperator.equals("/")) {
            // a / b is written as if (b = 0, null, a / b). The right operand is rendered once into
            // a separate writer from cloneEmpty, and that text is then reused in both places.
            writer.append("if (").writeSpace(1);
            SqlWriter sqlWriter = writer.cloneEmpty();
            sqlNode.getSqlMathExpressionAtom().getRight().unparse(sqlWriter, context);
            writer.append(sqlWriter.toSqlString().getSql()).append("= 0").append(",").writeSpace(1);

            writer.append("null").append(",").writeSpace(1);
            sqlNode.getSqlMathExpressionAtom().getLeft().unparse(writer, context);
            writer.append(mathOperator).writeSpace(1);
            writer.append(sqlWriter.toSqlString().getSql());
            writer.append(")");
        } else if (mathOperator.equalsIgnoreCase("div") || mathOperator.equalsIgnoreCase("mod")) {
            // mod、div 运算符写成函数调用形式
            writer.append(mathOperator).append("(");
            sqlNode.getSqlMathExpressionAtom().getLeft().unparse(writer, context);
            writer.append(", ");
            sqlNode.getSqlMathExpressionAtom().getRight().unparse(writer, context);
            writer.append(")");
        } else if (mathOperator.equalsIgnoreCase("-") || mathOperator.equalsIgnoreCase("+")) {
            // 字符串常量与 interval 做加减时，按长度显式声明 time、date 或 timestamp 类型
            SqlExpressionAtom left = sqlNode.getSqlMathExpressionAtom().getLeft();
            // The prefix applies only when the left side is a literal starting and ending with a
            // single quote and the right side is an INTERVAL atom.
            if (left.getSqlConstantExpressionAtom() != null
                    && left.getSqlConstantExpressionAtom().getLiteral().getLiteral().startsWith("'")
                    && left.getSqlConstantExpressionAtom().getLiteral().getLiteral().endsWith("'")
                    && sqlNode.getSqlMathExpressionAtom().getRight().getSqlIntervalExpressionAtom() != null) {
                int length = QuoteUtils.removeSingleQuote(left.getSqlConstantExpressionAtom().getLiteral()
                        .getLiteral()).length();
                // Chooses the type from the literal's length after single quotes are removed: 8
                // characters gives time, 10 gives date, and any other length gives timestamp.
                if (length == 8) {
                    writer.append("time ");
                } else if (length == 10) {
                    writer.append("date ");
                } else {
                    writer.append("timestamp ");
                }
            }
            left.unparse(writer, context);
            writer.append(mathOperator).writeSpace(1);
            sqlNode.getSqlMathExpressionAtom().getRight().unparse(writer, context);

        } else {
            sqlNode.getSqlMathExpressionAtom().getLeft().unparse(writer, context);
            writer.append(mathOperator).writeSpace(1);
            sqlNode.getSqlMathExpressionAtom().getRight().unparse(writer, context);
        }
    }

    /**
     * Renders the interval amount into a separate writer, then picks an output form by keyword and
     * by whether the quote-stripped text is a whole integer.
     */
    private void intervalExpressionAtomConvert(SqlExpressionAtom sqlNode, SqlWriter writer, UnParserContext context) {
        // 取数字，处理interval type
        SqlWriter sqlWriter = writer.cloneEmpty();
        sqlNode.getSqlIntervalExpressionAtom().getSqlExpression().unparse(sqlWriter, context);
        String str = sqlWriter.toSqlString().toString();
        // rawValue keeps any quotes and is used only in the CAST forms; str has quotes removed and
        // is used for the integer test.
        String rawValue = str.trim();
        if (str.contains("'")) {
            // 提前去掉引号
            str = str.replace("'", "");
        }
        str = str.trim();
        // Used with matches(), so the whole text must be digits with an optional leading minus,
        // e.g. "-5" matches and "1.5" does not.
        String reg = "^-?[0-9]+";
        Pattern pattern = Pattern.compile(reg);

        // date_add_interval always produces CAST(raw || 'type' AS INTERVAL); date_sub_interval
        // does so only for non-integer amounts, and an integer amount falls through to the
        // INTERVAL branch.
        if (sqlNode.getSqlIntervalExpressionAtom().getKeywords().equalsIgnoreCase("date_add_interval")) {
            writer.append("CAST(");
            writer.append(rawValue).writeSpace(1).append("||").writeSpace(1);
            writer.append("'").append(sqlNode.getSqlIntervalExpressionAtom().getIntervalType())
                    .append("'").writeSpace(1);
            writer.append("AS INTERVAL)").writeSpace(1);

        } else if (sqlNode.getSqlIntervalExpressionAtom().getKeywords().equalsIgnoreCase("date_sub_interval")
                && !pattern.matcher(str).matches()) {
            writer.append("CAST(");
            writer.append(rawValue).writeSpace(1).append("||").writeSpace(1);
            writer.append("'").append(sqlNode.getSqlIntervalExpressionAtom().getIntervalType())
                    .append("'").writeSpace(1);
            writer.append("AS INTERVAL)").writeSpace(1);

        } else if (!pattern.matcher(str).matches()) {
            // A non-integer amount is written unchanged only for the day type, and any other type
            // raises DSC_NOT_SUPPORT.
            if (sqlNode.getSqlIntervalExpressionAtom().getIntervalType().equalsIgnoreCase("day")) {
                writer.append(str);
            } else {
                LOGGER.error("Other time type conversions are not supported.");
                throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT,
                        "Other time type : " + sqlNode.getSqlIntervalExpressionAtom().getIntervalType());
            }

        } else {
            // str has already had its quotes removed, so the amount is re-quoted here, e.g. 5 with
            // type DAY becomes INTERVAL '5' followed by DAY.
            if (str.trim().charAt(0) != '\'') {
                str = '\'' + str + '\'';
            }
            writer.append("INTERVAL").writeSpace(1);
            writer.append(str);
            writer.append(sqlNode.getSqlIntervalExpressionAtom().getIntervalType()).writeSpace(1);
        }

    }
}
