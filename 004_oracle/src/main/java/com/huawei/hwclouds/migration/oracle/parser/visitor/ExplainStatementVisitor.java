/*
 * Fills one ExplainStatement as the children of an EXPLAIN node are visited: the statement id, the
 * INTO table, and the explained DML statement with a type tag naming it. Each override handles its
 * node and returns without descending further. Quoted strings or table names inside the explained
 * statement are therefore left to that statement's own visitor.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.ExplainStatement;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class ExplainStatementVisitor extends AbstractVisitor<ExplainStatement> {
	private ExplainStatement explainStatement = new ExplainStatement();

	@Override
	protected ExplainStatement defaultResult() {
		return explainStatement;
	}

	@Override
	public ExplainStatement visitQuotedString(OracleParser.QuotedStringContext ctx) {
		// getText keeps the token as written, quotes included, unlike the quote stripping applied
		// to default values.
		explainStatement.setStatementId(ctx.getText());
		return defaultResult();
	}

	@Override
	public ExplainStatement visitTableviewName(OracleParser.TableviewNameContext ctx) {
		explainStatement.setIntoTableName(new TableNameVisitor().visit(ctx));
		return defaultResult();
	}

	@Override
	public ExplainStatement visitSelectStatement(OracleParser.SelectStatementContext ctx) {
		explainStatement.setSelectStatement(new SelectStatementVisitor().visit(ctx));
		// The type tag tells consumers which one of the statement fields was filled.
		explainStatement.setDmlStatementType("SELECT");
		return defaultResult();
	}

	@Override
	public ExplainStatement visitUpdateStatement(OracleParser.UpdateStatementContext ctx) {
		explainStatement.setUpdateStatement(new UpdateStatementVisitor().visit(ctx));
		explainStatement.setDmlStatementType("UPDATE");
		return defaultResult();
	}

	@Override
	public ExplainStatement visitDeleteStatement(OracleParser.DeleteStatementContext ctx) {
		explainStatement.setDeleteStatement(new DeleteStatementVisitor().visit(ctx));
		explainStatement.setDmlStatementType("DELETE");
		return defaultResult();
	}

	@Override
	public ExplainStatement visitInsertStatement(OracleParser.InsertStatementContext ctx) {
		explainStatement.setInsertStatement(new InsertStatementVisitor().visit(ctx));
		explainStatement.setDmlStatementType("INSERT");
		return defaultResult();
	}

	@Override
	public ExplainStatement visitMergeStatement(OracleParser.MergeStatementContext ctx) {
		explainStatement.setMergeStatement(new MergeStatementVisitor().visit(ctx));
		explainStatement.setDmlStatementType("MERGE");
		return defaultResult();
	}
}
