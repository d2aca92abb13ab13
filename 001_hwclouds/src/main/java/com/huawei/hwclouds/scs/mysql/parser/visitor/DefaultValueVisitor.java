/*
 * Turns the DEFAULT clause of a column definition into a SqlLiteral whose type and value depend on
 * the form: NULL, a constant, an expression, CURRENT_DATE, or CURRENT_TIMESTAMP for anything else.
 * setAttributes splits constants by kind, and parseHex converts hex text. Results go into one
 * SqlLiteral held by the instance, which the caller either supplies or leaves to be created empty.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlLiteral;
import com.huawei.hwclouds.scs.sql.nodes.SqlTypeName;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;

import java.math.BigDecimal;
import java.math.BigInteger;

public class DefaultValueVisitor extends AbstractVisitor<SqlLiteral> {
    private SqlLiteral defaultValue = null;

    public DefaultValueVisitor() {
        this(null);
    }

    /**
     * If the caller passes an existing literal, the visit fills in that object; null gets a fresh
     * literal with null type and value.
     */
    public DefaultValueVisitor(SqlLiteral defaultValue) {
        if (defaultValue == null) {
            this.defaultValue = new SqlLiteral(null, null);
        } else {
            this.defaultValue = defaultValue;
        }
    }

    @Override
    protected SqlLiteral defaultResult() {
        return null;
    }

    @Override
    public SqlLiteral visitDefaultValue(MySqlParser.DefaultValueContext ctx) {
        if (ctx.NULL_LITERAL() != null) {
            defaultValue.setType(SqlTypeName.UNKOWN);
            defaultValue.setValue(null);
            return defaultValue;
        }
        if (ctx.constant() != null) {
            return setAttributes(ctx);
        }
        if (ctx.expression() != null) {
            SqlExpression visit = new ExpressionVisitor().visit(ctx.expression());
            defaultValue.setType(SqlTypeName.ANY);
            defaultValue.setValue(visit);
            defaultValue.setExpression(true);
            return defaultValue;
        }
        if (ctx.currentTimestamp() != null && ctx.currentTimestamp().CURRENT_DATE() != null) {
            defaultValue.setType(SqlTypeName.ANY);
            defaultValue.setValue("CURRENT_DATE");
            return defaultValue;
        }
        // Any form not matched above falls through to CURRENT_TIMESTAMP.
        defaultValue.setType(SqlTypeName.ANY);
        defaultValue.setValue("CURRENT_TIMESTAMP");
        return defaultValue;
    }

    private SqlLiteral setAttributes(MySqlParser.DefaultValueContext ctx) {
        if (ctx.constant().stringLiteral() != null) {
            defaultValue.setType(SqlTypeName.VARCHAR);
            defaultValue.setValue(QuoteUtils.removeSingleQuote(ctx.constant().stringLiteral().getText()));
            return defaultValue;
        }
        if (ctx.constant().decimalLiteral() != null) {
            defaultValue.setType(SqlTypeName.DECIMAL);
            // This parses the text of the whole default-value context, not just the constant, and
            // new BigDecimal throws NumberFormatException if that text is not a plain number.
            defaultValue.setValue(new BigDecimal(ctx.getText()));
            return defaultValue;
        }
        if (ctx.constant().hexadecimalLiteral() != null) {
            defaultValue.setType(SqlTypeName.DECIMAL);
            // Hex forms such as 0x1F or X'1F' are read as base-16 integers.
            defaultValue.setValue(parseHex(ctx.constant().hexadecimalLiteral().getText()));
            return defaultValue;
        }
        if (ctx.constant().booleanLiteral() != null) {
            defaultValue.setType(SqlTypeName.BOOLEAN);
            // Boolean.valueOf ignores case, so TRUE and true both give true and any other text
            // gives false.
            defaultValue.setValue(Boolean.valueOf(ctx.constant().booleanLiteral().getText()));
            return defaultValue;
        }
        if (ctx.constant().REAL_LITERAL() != null) {
            defaultValue.setType(SqlTypeName.REAL);
            // REAL and BIT values stay as their source text rather than parsed numbers.
            defaultValue.setValue(ctx.constant().REAL_LITERAL().getText());
            return defaultValue;
        }
        if (ctx.constant().BIT_STRING() != null) {
            defaultValue.setType(SqlTypeName.BIT);
            defaultValue.setValue(ctx.constant().BIT_STRING().getText());
            defaultValue.setSpecialType(true);
            return defaultValue;
        }
        // A constant of none of these kinds returns the literal unchanged, still null-typed if it
        // was freshly created.
        return defaultValue;
    }

    private static BigDecimal parseHex(String text) {
        // Drops everything up to the first 0x or x', in any case, then any quote, so 0x1F and
        // X'1F' both reduce to 1F and read as 31. An empty digit string, as from X'', gives zero.
        String digits = text.replaceAll("(?i)^.*?(0x|x')", "").replace("'", "");
        return digits.isEmpty() ? BigDecimal.ZERO : new BigDecimal(new BigInteger(digits, 16));
    }

}
