/*
 * Builds a SelectStatement from its query part and optional FOR UPDATE clause. Each handler
 * delegates to its own visitor and stores the result in the one shared SelectStatement, which both
 * handlers return.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.SelectOnlyStatement;
import com.huawei.hwclouds.migration.oracle.model.SelectStatement;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class SelectStatementVisitor extends AbstractVisitor<SelectStatement> {
	private SelectStatement selectStatement;

	public SelectStatementVisitor() {
		this.selectStatement = new SelectStatement();
	}

	@Override
	protected SelectStatement defaultResult() {
		return selectStatement;
	}

	@Override
	public SelectStatement visitSelectOnlyStatement(OracleParser.SelectOnlyStatementContext ctx) {
		// The whole select-only context is passed to a new SelectOnlyStatementVisitor, which picks
		// up both the WITH clause and the subquery.
		SelectOnlyStatement selectOnlyStatement = new SelectOnlyStatementVisitor().visit(ctx);
		selectStatement.setSelectOnlyStatement(selectOnlyStatement);

		return defaultResult();
	}

	@Override
	public SelectStatement visitForUpdateClause(OracleParser.ForUpdateClauseContext ctx) {
		// The FOR UPDATE clause stays unset unless this handler is reached.
		selectStatement.setForUpdateClause(new ForUpdateClauseVisitor().visit(ctx));

		return defaultResult();
	}
}
