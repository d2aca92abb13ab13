/*
 * Builds a DefaultValuePart from a default-value clause: the text of the token that introduced it,
 * plus the expression converted by a fresh ExpressionVisitor.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.DefaultValuePart;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class DefaultValuePartVisitor extends AbstractVisitor<DefaultValuePart> {
	private DefaultValuePart defaultValuePart = new DefaultValuePart();
	@Override
	protected DefaultValuePart defaultResult() {
		return defaultValuePart;
	}

	@Override
	public DefaultValuePart visitDefaultValuePart(OracleParser.DefaultValuePartContext ctx) {
		// The form keeps whichever token was written, the assignment operator or DEFAULT,
		// verbatim.
		if (ctx.ASSIGN_OP() != null) {
			defaultValuePart.setDefaultForm(ctx.ASSIGN_OP().getText());
		} else {
			defaultValuePart.setDefaultForm(ctx.DEFAULT().getText());
		}
		defaultValuePart.setExpression(new ExpressionVisitor().visit(ctx.expression()));
		return defaultResult();
	}
}
