/*
 * Turns a column default into a SqlLiteral. A general expression is kept as raw text, typed ANY
 * and flagged as an expression, while a constant is typed and converted by setAttributes. The
 * literal is held in the visitor and filled in place, so a caller may pass its own SqlLiteral to
 * have it populated.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.migration.oracle.model.SqlLiteral;
import com.huawei.hwclouds.migration.oracle.model.SqlTypeName;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.math.BigDecimal;

public class DefaultValueVisitor extends AbstractVisitor<SqlLiteral> {
	private SqlLiteral defaultValue = null;

	public DefaultValueVisitor() {
		this(null);
	}

	public DefaultValueVisitor(SqlLiteral defaultValue) {
		// A null argument gets a fresh literal with no type and no value, which is what the caller
		// receives if no branch below sets anything.
		if (defaultValue == null) {
			this.defaultValue = new SqlLiteral(null, null);
		} else {
			this.defaultValue = defaultValue;
		}
	}

	/**
	 * Returns null rather than the literal, so a node reached without a matching override yields
	 * null instead of the partly built value.
	 */
	@Override
	protected SqlLiteral defaultResult() {
		return null;
	}

	@Override
	public SqlLiteral visitDefaultValue(OracleParser.DefaultValueContext ctx) {
		if (ctx.expression() != null) {
			String expression = ctx.expression().getText();
			defaultValue.setType(SqlTypeName.ANY);
			defaultValue.setValue(expression);
			defaultValue.setExpression(true);
			return defaultValue;
		}
		if (ctx.constant() != null) {
			setAttributes(ctx);
		}
		return defaultValue;
	}

	/**
	 * Picks a branch by the constant's parse-tree subclass; an OtherConstant that is neither NULL
	 * nor TRUE/FALSE leaves type and value as they were.
	 */
	private SqlLiteral setAttributes(OracleParser.DefaultValueContext ctx) {
		if (ctx.constant() instanceof OracleParser.QuoteConstantContext) {
			OracleParser.QuoteConstantContext quoteConstant = (OracleParser.QuoteConstantContext) ctx.constant();
			defaultValue.setType(SqlTypeName.VARCHAR);
			defaultValue.setValue(QuoteUtils.removeSingleQuote(quoteConstant.getText()));
		}
		if (ctx.constant() instanceof OracleParser.NumericConstantContext) {
			OracleParser.NumericConstantContext numericConstant = (OracleParser.NumericConstantContext) ctx.constant();
			defaultValue.setType(SqlTypeName.DECIMAL);
			String number;
			// The sign arrives as a separate node, so it is joined back on before parsing: '-' and
			// '12.5' become BigDecimal -12.5.
			if (ctx.unaryOperator() != null) {
				number = ctx.unaryOperator().getText() + numericConstant.getText();
			} else {
				number = numericConstant.getText();
			}
			defaultValue.setValue(new BigDecimal(number));
		}
		if (ctx.constant() instanceof OracleParser.OtherConstantContext) {
			OracleParser.OtherConstantContext otherConstant = (OracleParser.OtherConstantContext) ctx.constant();
			if (otherConstant.NULL_() != null) {
				defaultValue.setType(SqlTypeName.UNKOWN);
				defaultValue.setValue(null);
			}
			if (otherConstant.TRUE() != null || otherConstant.FALSE() != null) {
				defaultValue.setType(SqlTypeName.BOOLEAN);
				defaultValue.setValue(otherConstant.getText());
			}
		}
		return defaultValue;
	}

}
