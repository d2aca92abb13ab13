/*
 * Fills one DeleteStatement held in the visitor from a DELETE parse node: the FROM flag, the
 * target table, and the optional WHERE and RETURNING parts, each built by its own fresh visitor.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.DeleteStatement;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class DeleteStatementVisitor extends AbstractVisitor<DeleteStatement> {
	private DeleteStatement deleteStatement = new DeleteStatement();
	@Override
	protected DeleteStatement defaultResult() {
		return deleteStatement;
	}

	@Override
	public DeleteStatement visitDeleteStatement(OracleParser.DeleteStatementContext ctx) {
		deleteStatement.setFrom(ctx.FROM() != null);
		deleteStatement.setGeneralTableRef(new GeneralTableRefVisitor().visit(ctx.generalTableRef()));
		// Optional clauses are simply not set when absent from the source.
		if (ctx.whereClause() != null) {
			deleteStatement.setWhereClause(new WhereClauseVisitor().visit(ctx.whereClause()));
		}
		if (ctx.staticReturningClause() != null) {
			deleteStatement.setReturningClause(new StaticReturningClauseVisitor().visit(ctx));
		}
		return defaultResult();
	}

}
