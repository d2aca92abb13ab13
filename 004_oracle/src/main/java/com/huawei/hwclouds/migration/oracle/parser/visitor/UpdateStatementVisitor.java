/*
 * Collects the parts of an UPDATE statement into one UpdateStatement held in a field. The
 * statement rule itself is not overridden here. Each override below handles one child rule: target
 * table, SET clause, WHERE clause or RETURNING clause. It hands that subtree to its own visitor
 * and stores the result in the matching slot, so the order in which children are visited does not
 * change the outcome.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.GeneralTableRef;
import com.huawei.hwclouds.migration.oracle.model.StaticReturningClause;
import com.huawei.hwclouds.migration.oracle.model.UpdateSetClause;
import com.huawei.hwclouds.migration.oracle.model.UpdateStatement;
import com.huawei.hwclouds.migration.oracle.model.WhereClause;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class UpdateStatementVisitor extends AbstractVisitor<UpdateStatement> {
    private UpdateStatement updateStatement = new UpdateStatement();

    @Override
    protected UpdateStatement defaultResult() {
        return updateStatement;
    }

    @Override
    public UpdateStatement visitGeneralTableRef(OracleParser.GeneralTableRefContext ctx) {
        updateStatement.setGeneralTableRef(new GeneralTableRefVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public UpdateStatement visitUpdateSetClause(OracleParser.UpdateSetClauseContext ctx) {
        updateStatement.setUpdateSetClause(new UpdateSetClauseVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public UpdateStatement visitWhereClause(OracleParser.WhereClauseContext ctx) {
        WhereClause whereClause = new WhereClauseVisitor().visit(ctx);
        updateStatement.setWhereClause(whereClause);
        return defaultResult();
    }

    @Override
    public UpdateStatement visitStaticReturningClause(OracleParser.StaticReturningClauseContext ctx) {
        updateStatement.setReturningClause(new StaticReturningClauseVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public UpdateStatement visitErrorLoggingClause(OracleParser.ErrorLoggingClauseContext ctx) {
        // The error-logging clause is accepted but nothing from it is stored; the method still
        // returns the shared result like the others.
        return defaultResult();
    }
}
