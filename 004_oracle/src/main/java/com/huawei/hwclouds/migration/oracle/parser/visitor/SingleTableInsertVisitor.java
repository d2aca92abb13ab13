/*
 * Collects the parts of a single-table INSERT into one SingleTableInsert held by the visitor. The
 * parts are the target table and optional column list, a VALUES clause, a static RETURNING clause
 * and a SELECT source. Each visit method fills one field and returns the same object, so the
 * traversal of the child clauses is what assembles the whole statement. Any clause that is never
 * visited stays unset.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.InsertIntoClause;
import com.huawei.hwclouds.migration.oracle.model.SingleTableInsert;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;
import com.huawei.hwclouds.migration.oracle.parser.util.OptionCommonUtil;

/**
 * single table insert
 */
public class SingleTableInsertVisitor extends AbstractVisitor<SingleTableInsert> {
    /**
     * One instance per visitor. Reusing a visitor for a second INSERT would mix the clauses of
     * both statements into one object.
     */
    private SingleTableInsert singleTableInsert = new SingleTableInsert();
    @Override
    protected SingleTableInsert defaultResult() {
        return singleTableInsert;
    }

    @Override
    public SingleTableInsert visitInsertIntoClause(OracleParser.InsertIntoClauseContext ctx) {
        InsertIntoClause insertIntoClause = new InsertIntoClause();
        // The table reference is converted by its own visitor. The column list is optional, and
        // when it is absent no column list is set at all.
        insertIntoClause.setGeneralTableRef(new GeneralTableRefVisitor().visit(ctx.generalTableRef()));
        if(ctx.parenColumnList() != null){
            insertIntoClause.setColumnList(OptionCommonUtil.optionColumn(ctx.parenColumnList().columnList().columnName()));
        }
        singleTableInsert.setInsertIntoClause(insertIntoClause);
        return defaultResult();
    }

    @Override
    public SingleTableInsert visitValuesClause(OracleParser.ValuesClauseContext ctx) {
        // The whole values clause context is handed to ValuesClauseVisitor rather than any of its
        // children.
        singleTableInsert.setValuesClause(new ValuesClauseVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public SingleTableInsert visitStaticReturningClause(OracleParser.StaticReturningClauseContext ctx) {
        singleTableInsert.setStaticReturningClause(new StaticReturningClauseVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public SingleTableInsert visitSelectStatement(OracleParser.SelectStatementContext ctx) {
        singleTableInsert.setSelectStatement(new SelectStatementVisitor().visit(ctx));
        return defaultResult();
    }

    /**
     * Because this override does not descend into its children, nothing inside the error logging
     * clause reaches the model.
     */
    @Override
    public SingleTableInsert visitErrorLoggingClause(OracleParser.ErrorLoggingClauseContext ctx) {
        // error logging clause is ignored
        return defaultResult();
    }
}
