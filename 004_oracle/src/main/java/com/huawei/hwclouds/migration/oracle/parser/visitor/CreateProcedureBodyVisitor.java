/*
 * Builds a CreateProcedureBody model. It records the REPLACE flag and the EDITIONABLE or
 * NONEDITIONABLE marker, then hands the procedure source to PlsqlProcedureSourceVisitor.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CreateProcedureBody;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * ConcreteVisitor
 */
public class CreateProcedureBodyVisitor extends AbstractVisitor<CreateProcedureBody> {
    private CreateProcedureBody createProcedureBody = new CreateProcedureBody();


    @Override
    protected CreateProcedureBody defaultResult() {
        return createProcedureBody;
    }

    @Override
    public CreateProcedureBody visitCreateProcedureBody(OracleParser.CreateProcedureBodyContext ctx) {
        createProcedureBody.setExistReplace(ctx.REPLACE() != null);
        // EDITIONABLE is checked first; if neither keyword is present, no edit type is set.
        if (ctx.EDITIONABLE() != null) {
            createProcedureBody.setEditType("EDITIONABLE");
        } else if (ctx.NONEDITIONABLE() != null) {
            createProcedureBody.setEditType("NONEDITIONABLE");
        }
        createProcedureBody.setPlsqlProcedureSource(
                new PlsqlProcedureSourceVisitor().visit(ctx.plsqlProcedureSource()));
        return defaultResult();
    }
}
