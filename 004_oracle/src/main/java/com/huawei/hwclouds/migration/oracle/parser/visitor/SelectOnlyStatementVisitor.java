/*
 * Builds a SelectOnlyStatement from a SELECT without a FOR UPDATE clause. The body subquery and
 * the WITH factoring elements arrive through separate handlers that write into one shared model.
 * Both handlers return that model, whichever of them the traversal reaches.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.FactoringElement;
import com.huawei.hwclouds.migration.oracle.model.SelectOnlyStatement;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.List;

public class SelectOnlyStatementVisitor extends AbstractVisitor<SelectOnlyStatement> {
	private SelectOnlyStatement selectOnlyStatement;

	public SelectOnlyStatementVisitor() {
		this.selectOnlyStatement = new SelectOnlyStatement();
	}

	@Override
	protected SelectOnlyStatement defaultResult() {
		return selectOnlyStatement;
	}

	@Override
	public SelectOnlyStatement visitSubQuery(OracleParser.SubQueryContext ctx) {
		// The same subquery context is passed on whole to a new SubQueryVisitor, which builds the
		// query body.
		selectOnlyStatement.setSubQuery(new SubQueryVisitor().visit(ctx));

		return defaultResult();
	}

	@Override
	public SelectOnlyStatement visitSubQueryFactoringClause(OracleParser.SubQueryFactoringClauseContext ctx) {
		List<OracleParser.FactoringElementContext> factoringElementContexts = ctx.factoringElement();
		// Factoring elements are appended in source order, one new visitor per element, so later
		// elements can refer to earlier ones in the same order as the source.
		for (int i = 0; i < factoringElementContexts.size(); i++) {
			FactoringElement factoringElement = new FactoringElementVisitor().visit(factoringElementContexts.get(i));
			selectOnlyStatement.addWithFactoringElements(factoringElement);
		}
		return defaultResult();
	}
}
