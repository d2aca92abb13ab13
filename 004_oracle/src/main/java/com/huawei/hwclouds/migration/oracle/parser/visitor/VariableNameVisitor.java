/*
 * Maps a variable name node onto one VariableName kept by the visitor. It stores either a bind
 * variable, or the introducer flag with the id expression texts, and records the full source text
 * in both cases.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.VariableName;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

/**
 * visit method
 * 变量名
 */
public class VariableNameVisitor extends AbstractVisitor<VariableName> {

	private final VariableName result = new VariableName();

	@Override
	protected VariableName defaultResult() {
		return result;
	}

	@Override
	public VariableName visitVariableName(OracleParser.VariableNameContext ctx) {
		// The two forms are exclusive, so a bind variable leaves the id list unset.
		if (ctx.bindVariable() != null) {
			result.setBindVariable(new BindVariableVisitor().visit(ctx.bindVariable()));
		} else {
			if (ctx.INTRODUCER() != null) {
				result.setIntroducer(true);
			}
			List<String> idExpressionList = new ArrayList<>();
			ctx.idExpression().forEach(idExpressionContext ->idExpressionList.add(idExpressionContext.getText()));
			result.setIdExpressionList(idExpressionList);
		}
		// Set on both branches, so the raw text is present whichever form matched.
		result.setText(ctx.getText());
		return defaultResult();
	}
}
