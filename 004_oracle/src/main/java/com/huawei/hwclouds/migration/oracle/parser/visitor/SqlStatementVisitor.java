/*
 * Turns one parsed SQL statement into a SqlStatement model. It checks which kind of statement the
 * parse node holds and hands that child to a matching visitor. Only the first matching alternative
 * is recorded, tested in the order DML, transaction control, EXECUTE IMMEDIATE, TRUNCATE, cursor
 * manipulation. EXECUTE IMMEDIATE is built inline from its expression and its optional INTO, USING
 * and returning clauses. All results go into one SqlStatement held by the instance, so a new
 * visitor is needed for each statement.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.DynamicReturningClause;
import com.huawei.hwclouds.migration.oracle.model.ExecuteImmediate;
import com.huawei.hwclouds.migration.oracle.model.SqlStatement;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * SQlStatement
 *
 */
public class SqlStatementVisitor extends AbstractVisitor<SqlStatement> {
    /**
     * The single result object that visitSqlStatement fills and that every path returns; visiting
     * again with the same instance would write into it a second time.
     */
    private SqlStatement sqlStatement = new SqlStatement();

    @Override
    protected SqlStatement defaultResult() {
        return sqlStatement;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SqlStatement visitSqlStatement(OracleParser.SqlStatementContext context) {
        if (context.dmlStatement() != null) {
            sqlStatement.setDmlStatement(new DmlStatementVisitor().visit(context.dmlStatement()));
        } else if (context.transactionControlStatements() != null) {
            sqlStatement.setTransactionControlStatements(new TransactionControlStatementsVisitor()
                    .visit(context.transactionControlStatements()));
        } else if (context.executeImmediate() != null) {
            OracleParser.ExecuteImmediateContext executeImmediateContext = context.executeImmediate();
            // The dynamic SQL expression is always set; the INTO, USING and returning parts below
            // are added only when the parse node has them.
            ExecuteImmediate executeImmediate = new ExecuteImmediate();
            executeImmediate.setExpression(new ExpressionVisitor()
                    .visit(executeImmediateContext.expression()));
            if (executeImmediateContext.intoClause() != null) {
                executeImmediate.setIntoClause(new IntoClauseVisitor()
                        .visit(executeImmediateContext.intoClause()));
            }
            if (executeImmediateContext.usingClause() != null) {
                executeImmediate.setUsingClause(new UsingClauseVisitor()
                        .visit(executeImmediateContext.usingClause()));
            }
            if (executeImmediateContext.dynamicReturningClause() != null) {
                DynamicReturningClause dynamicReturningClause = new DynamicReturningClause();
                // Records which keyword was written so the clause can be reproduced as it was, for
                // example EXECUTE IMMEDIATE q RETURNING INTO x gives RETURNING.
                dynamicReturningClause.setReturnType(executeImmediateContext.dynamicReturningClause().RETURN() != null
                        ? "RETURN" : "RETURNING");
                dynamicReturningClause.setIntoClause(new IntoClauseVisitor()
                        .visit(executeImmediateContext.dynamicReturningClause().intoClause()));
                executeImmediate.setDynamicReturningClause(dynamicReturningClause);
            }
            sqlStatement.setExecuteImmediate(executeImmediate);
        } else if (context.truncateDeclaration() != null){
            // The table part is read from inside the truncate declaration rather than from the
            // declaration itself.
            sqlStatement.setTruncateTable(new TruncateTableVisitor()
                .visit(context.truncateDeclaration().truncateTable()));
        } else if (context.cursorManipulationStatements() != null) {
            sqlStatement.setCursorManipulationStatements(new CursorManipulationStatementsVisitor()
                .visit(context.cursorManipulationStatements()));
        }

        // When no alternative matches, the SqlStatement comes back with nothing set.
        return defaultResult();
    }
}
