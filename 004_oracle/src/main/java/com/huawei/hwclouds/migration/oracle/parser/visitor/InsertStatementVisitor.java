/*
 * Wraps an INSERT statement into one InsertStatement. A single-table insert goes to
 * SingleTableInsertVisitor and a multi-table insert goes to MultiTableInsertVisitor. Both
 * overrides fill and return the same shared field.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.InsertStatement;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * Oracle insert statement Visitor
 */
public class InsertStatementVisitor extends AbstractVisitor<InsertStatement> {

    private InsertStatement insertStatement = new InsertStatement();

    @Override
    protected InsertStatement defaultResult() {
        return insertStatement;
    }

    @Override
    public InsertStatement visitSingleTableInsert(OracleParser.SingleTableInsertContext ctx) {

        insertStatement.setSingleTableInsert(new SingleTableInsertVisitor().visit(ctx));

        return defaultResult();
    }

    @Override
    public InsertStatement visitMultiTableInsert(OracleParser.MultiTableInsertContext ctx) {

        // For a multi-table insert, the ALL keyword's text is stored as the variable; without ALL,
        // the variable is left unset.
        if (ctx.ALL() != null) {
            insertStatement.setVariable(ctx.ALL().getText());
        }

        insertStatement.setMultiTableInsert(new MultiTableInsertVisitor().visit(ctx));
        return defaultResult();
    }
}
