/*
 * Builds a ReferenceModel for a reference model parse node. Child visitors build its name, the ON
 * subquery and the column clauses, and the optional NAV and UNIQUE settings are stored as fixed
 * keyword text.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.ReferenceModel;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class ReferenceModelVisitor  extends AbstractVisitor<ReferenceModel>{
	
	/**
	 * Unlike the other visitors shown, there is no result field: unhandled nodes yield null, and
	 * each visitReferenceModel call creates a fresh ReferenceModel.
	 */
	@Override
    protected ReferenceModel defaultResult() {
        return null;
    }
	
	@Override
    public ReferenceModel visitReferenceModel(OracleParser.ReferenceModelContext ctx) { 
		ReferenceModel referenceModel = new ReferenceModel();
		referenceModel.setReferenceModelName(new Identifier(ctx.referenceModelName().getText()));
		referenceModel.setOnSubQuery(new SubQueryVisitor().visit(ctx.subQuery()));
		referenceModel.setModelColumnClauses(new ModelColumnClausesVisitor().visit(ctx.modelColumnClauses()));
		if(ctx.cellReferenceNav() != null) {
			// Without IGNORE, the navigation is taken as KEEP NAV.
			if(ctx.cellReferenceNav().IGNORE() != null) {
				referenceModel.setCellNavType("IGNORE NAV");
			}else {
				referenceModel.setCellNavType("KEEP NAV");
			}
		}
		if(ctx.cellReferenceUnique() != null) {
			if(ctx.cellReferenceUnique().DIMENSION() != null) {
				referenceModel.setCellUniqueType("UNIQUE DIMENSION");
			}else {
				referenceModel.setCellUniqueType("UNIQUE SINGLE REFERENCE");
			}
		}
		return referenceModel;
		
	}
}
