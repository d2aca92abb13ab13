/*
 * Converts an expression parse node into an Expression model. A plain expression is rebuilt by a
 * fresh visitor on its logical expression, which dispatches to the binary or unary alternative.
 * Binary nodes recurse into both operands, and unary nodes gather a NOT flag, a multiset
 * expression and a list of trailing logical operations.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.LogicalExpression;
import com.huawei.hwclouds.migration.oracle.model.LogicalOperation;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

public class ExpressionVisitor extends AbstractVisitor<Expression> {
	private Expression expression = new Expression();

	@Override
	protected Expression defaultResult() {
		return expression;
	}

	@Override
	public Expression visitExpression(OracleParser.ExpressionContext ctx) {
		// A cursor expression inside a general expression is rejected with ParserRuntimeException,
		// so visitCursorExpression below only runs when a cursor node is visited directly.
		if (ctx.cursorExpression() != null) {
			throw new ParserRuntimeException("visit cursorExpression not support");
		}
		if (ctx.logicalExpression() != null) {
			// The field is replaced with the child visitor's Expression, not merged into it.
			expression = new ExpressionVisitor().visit(ctx.logicalExpression());
		}
		return defaultResult();
	}

	@Override
	public Expression visitCursorExpression(OracleParser.CursorExpressionContext ctx) {
		expression.setCursorExpression(new SubQueryVisitor().visit(ctx.subQuery()));
		return defaultResult();
	}

	@Override
	public Expression visitBinaryLogicalExpression(OracleParser.BinaryLogicalExpressionContext ctx) {
		LogicalExpression logicalExpression = new LogicalExpression();
		// Only the LogicalExpression of each operand's Expression is kept, so nested operands form
		// a tree of LogicalExpression nodes.
		logicalExpression.setFLogicalExpression(new ExpressionVisitor().visit(ctx.logicalExpression(0)).getLogicalExpression());
		// The operator is the token text as written, so its letter case follows the source.
		logicalExpression.setOperator(ctx.AND() != null ? ctx.AND().getText() : ctx.OR().getText());
		logicalExpression.setSLogicalExpression(new ExpressionVisitor().visit(ctx.logicalExpression(1)).getLogicalExpression());
		expression.setLogicalExpression(logicalExpression);
		return defaultResult();
	}

	@Override
	public Expression visitUnaryLogicalExpression(OracleParser.UnaryLogicalExpressionContext ctx) {
		LogicalExpression logicalExpression = new LogicalExpression();
		logicalExpression.setExistNot(ctx.NOT() != null);
		logicalExpression.setMultisetExpression(new MultisetExpressionVisitor().visit(ctx.multisetExpression()));
		List<LogicalOperation> logicalOperationList = new ArrayList<>();
		// Logical operations are added in source order, each through its own fresh visitor.
		for (int i = 0; i < ctx.logicalOperation().size(); i++) {
			LogicalOperation logicalOperation = new LogicalOperationVisitor().visit(ctx.logicalOperation(i));
			logicalOperationList.add(logicalOperation);
		}
		logicalExpression.setLogicalOperationList(logicalOperationList);
		expression.setLogicalExpression(logicalExpression);
		return defaultResult();
	}
}
