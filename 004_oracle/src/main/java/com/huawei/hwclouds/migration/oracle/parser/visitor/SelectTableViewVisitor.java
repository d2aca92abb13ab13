/*
 * Builds a SelectTableView for a FROM-clause entry: a named table or view, or a nested select,
 * plus an optional alias kept as text.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.SelectTableView;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class SelectTableViewVisitor extends AbstractVisitor<SelectTableView> {

	@Override
	protected SelectTableView defaultResult() {
		// Returns null, unlike the other visitors, so a context outside visitSelectedTableview
		// yields no model.
		return null;
	}

	@Override
	public SelectTableView visitSelectedTableview(OracleParser.SelectedTableviewContext ctx) {
		SelectTableView selectTableView = new SelectTableView();
		if (ctx.tableviewName() != null) {
			selectTableView.setTableName(new TableNameVisitor().visit(ctx.tableviewName()));
		} else {
			selectTableView.setSelectStatement(new SelectStatementVisitor().visit(ctx.selectStatement()));
		}
		if (ctx.tableAlias() != null) {
			selectTableView.setTableAlias(ctx.tableAlias().getText());
		}
		return selectTableView;
	}
}
