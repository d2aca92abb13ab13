/*
 * Collects a MainModel from the children of a main model parse node. It records the name as an
 * Identifier, the column clauses through ModelColumnClausesVisitor, the rules through
 * ModelRulesClauseVisitor, and the cell navigation and uniqueness options as fixed strings. Every
 * handler writes into the instance that defaultResult returns, so one visitor yields one model.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.MainModel;
import com.huawei.hwclouds.migration.oracle.model.ModelColumnClauses;
import com.huawei.hwclouds.migration.oracle.model.ModelRulesClause;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class MainModelVisitor extends AbstractVisitor<MainModel> {
    private MainModel mainModel = new MainModel();

    @Override
    protected MainModel defaultResult() {
        return mainModel;
    }

    @Override
    public MainModel visitMainModelName(OracleParser.MainModelNameContext ctx) {
        mainModel.setMainModelName(new Identifier(ctx.getText()));
        return defaultResult();
    }

    @Override
    public MainModel visitModelColumnClauses(OracleParser.ModelColumnClausesContext ctx) {
        ModelColumnClauses columnClauses = new ModelColumnClausesVisitor().visit(ctx);
        mainModel.setModelColumnClauses(columnClauses);
        return defaultResult();
    }

    /**
     * Stores the full option, "IGNORE NAV" or "KEEP NAV", chosen by whichever token is present;
     * with neither token the type stays unset.
     */
    @Override
    public MainModel visitCellReferenceNav(OracleParser.CellReferenceNavContext ctx) {
        if (ctx.IGNORE() != null) {
            mainModel.setCellNavType("IGNORE NAV");
        }
        if (ctx.KEEP() != null) {
            mainModel.setCellNavType("KEEP NAV");
        }
        return defaultResult();
    }

    @Override
    public MainModel visitCellReferenceUnique(OracleParser.CellReferenceUniqueContext ctx) {
        // A DIMENSION token gives "UNIQUE DIMENSION" and a REFERENCE token gives "UNIQUE SINGLE
        // REFERENCE"; with neither token the type stays unset.
        if (ctx.DIMENSION() != null) {
            mainModel.setCellUniqueType("UNIQUE DIMENSION");
        }
        if (ctx.REFERENCE() != null) {
            mainModel.setCellUniqueType("UNIQUE SINGLE REFERENCE");
        }
        return defaultResult();
    }

    @Override
    public MainModel visitModelRulesClause(OracleParser.ModelRulesClauseContext ctx) {
        mainModel.setModelRulesClause(new ModelRulesClauseVisitor().visit(ctx));
        return defaultResult();
    }
}
