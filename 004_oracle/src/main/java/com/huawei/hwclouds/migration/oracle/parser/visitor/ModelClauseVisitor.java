/*
 * Assembles a ModelClause from a MODEL clause parse node. The RETURN ROWS option and the cell
 * reference options become fixed strings, each reference model is appended through
 * ReferenceModelVisitor, and the main model is built by MainModelVisitor. All handlers fill the
 * single instance that defaultResult returns.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.MainModel;
import com.huawei.hwclouds.migration.oracle.model.ModelClause;
import com.huawei.hwclouds.migration.oracle.model.ReferenceModel;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class ModelClauseVisitor extends AbstractVisitor<ModelClause> {
    private ModelClause modelClause = new ModelClause();

    @Override
    protected ModelClause defaultResult() {
        return modelClause;
    }

    @Override
    public ModelClause visitReturnRowsClause(OracleParser.ReturnRowsClauseContext ctx) {
        // Stores "RETURN UPDATED ROWS" or "RETURN ALL ROWS" according to whichever token is
        // present; with neither token the type stays unset.
        if (ctx.UPDATED() != null) {
            modelClause.setReturnRowType("RETURN UPDATED ROWS");
        }
        if (ctx.ALL() != null) {
            modelClause.setReturnRowType("RETURN ALL ROWS");
        }
        return defaultResult();
    }

    @Override
    public ModelClause visitReferenceModel(OracleParser.ReferenceModelContext ctx) {
        modelClause.addReferenceModelList(new ReferenceModelVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public ModelClause visitMainModel(OracleParser.MainModelContext ctx) {
        // The main model node goes to its own visitor and is not descended into here, so any cell
        // reference options beneath it are handled by MainModelVisitor, not by this class.
        modelClause.setMainModel(new MainModelVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public ModelClause visitCellReferenceNav(OracleParser.CellReferenceNavContext ctx) {
        if (ctx.IGNORE() != null) {
            modelClause.setCellNavType("IGNORE NAV");
        }
        if (ctx.KEEP() != null) {
            modelClause.setCellNavType("KEEP NAV");
        }
        return defaultResult();
    }

    @Override
    public ModelClause visitCellReferenceUnique(OracleParser.CellReferenceUniqueContext ctx) {
        if (ctx.DIMENSION() != null) {
            modelClause.setCellUniqueType("UNIQUE DIMENSION");
        }
        if (ctx.REFERENCE() != null) {
            modelClause.setCellUniqueType("UNIQUE SINGLE REFERENCE");
        }
        return defaultResult();
    }
}
