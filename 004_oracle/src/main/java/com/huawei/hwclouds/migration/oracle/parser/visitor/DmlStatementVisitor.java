/*
 * Records which kind of DML statement a parse node holds. Each override stores a tag string in
 * option and sets one statement field with the model built by a dedicated visitor for the same
 * node. The DmlStatement is created with the visitor and returned by every override.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.DmlStatement;
import com.huawei.hwclouds.migration.oracle.model.SelectStatement;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class DmlStatementVisitor extends AbstractVisitor<DmlStatement> {
	private DmlStatement dmlStatement = new DmlStatement();
	@Override
	protected DmlStatement defaultResult() {
		return dmlStatement;
	}

	@Override
	public DmlStatement visitMergeStatement(OracleParser.MergeStatementContext ctx) {
		// The option tag tells consumers which statement field to read; it is overwritten, not
		// accumulated, if the same instance visits a second statement.
		dmlStatement.setOption("mergeStatement");
		dmlStatement.setMergeStatement(new MergeStatementVisitor().visit(ctx));
		return defaultResult();
	}

	@Override
	public DmlStatement visitLockTableStatement(OracleParser.LockTableStatementContext ctx) {
		dmlStatement.setOption("lockTableStatement");
		dmlStatement.setLockTableStatement(new LockTableStatementVisitor().visit(ctx));
		return defaultResult();
	}

	@Override
	public DmlStatement visitSelectStatement(OracleParser.SelectStatementContext ctx) {
		dmlStatement.setOption("selectStatement");
		// Passing the same context to the child visitor dispatches back to that visitor's
		// visitSelectStatement through ANTLR's accept, so no subtree lookup is needed.
		SelectStatement selectStatement = new SelectStatementVisitor().visit(ctx);
		dmlStatement.setSelectStatement(selectStatement);
		return defaultResult();
	}

	@Override
	public DmlStatement visitUpdateStatement(OracleParser.UpdateStatementContext ctx) {
		dmlStatement.setOption("updateStatement");
		dmlStatement.setUpdateStatement(new UpdateStatementVisitor().visit(ctx));
		return defaultResult();
	}

	@Override
	public DmlStatement visitDeleteStatement(OracleParser.DeleteStatementContext ctx) {
		dmlStatement.setOption("deleteStatement");
		dmlStatement.setDeleteStatement(new DeleteStatementVisitor().visit(ctx));
		return defaultResult();
	}

	@Override
	public DmlStatement visitInsertStatement(OracleParser.InsertStatementContext ctx) {
		dmlStatement.setOption("insertStatement");
		dmlStatement.setInsertStatement(new InsertStatementVisitor().visit(ctx));
		return defaultResult();
	}

	@Override
	public DmlStatement visitExplainStatement(OracleParser.ExplainStatementContext ctx) {
		dmlStatement.setOption("explainStatement");
		dmlStatement.setExplainStatement(new ExplainStatementVisitor().visit(ctx));
		return defaultResult();
	}
}
