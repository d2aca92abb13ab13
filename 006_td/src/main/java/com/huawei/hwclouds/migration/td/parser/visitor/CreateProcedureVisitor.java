/*
 * Builds a CreateProcedure node from a procedure definition: the REPLACE flag, the name, each
 * parameter converted by its own visitor, optional clauses stored as raw text, and the body
 * converted by StatementVisitor. Every value lands on the one result object this visitor returns.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.CreateProcedure;
import com.huawei.hwclouds.migration.td.nodes.ParameterSpecification;
import com.huawei.hwclouds.migration.td.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * 解析CreateProcedureContext节点
 */
public class CreateProcedureVisitor extends AbstractVisitor<CreateProcedure> {
    private final CreateProcedure result = new CreateProcedure();

    @Override
    protected CreateProcedure defaultResult() {
        return this.result;
    }

    @Override
    public CreateProcedure visitCreateProcedure(TeradataParser.CreateProcedureContext ctx) {
        // Replace is only ever set to true here; without REPLACE the node keeps its initial value.
        if (ctx.REPLACE() != null) {
            result.setReplace(true);
        }
        result.setProcedureName(ctx.procedureName.getText());
        // ANTLR list accessors return an empty list rather than null, so a procedure without
        // parameters still gets an empty list set.
        if (ctx.parameterSpecification() != null) {
            SqlNodeList<ParameterSpecification> parameterSpecificationList = new SqlNodeList<>();
            ctx.parameterSpecification().forEach(
                    parameterSpecificationContext -> parameterSpecificationList.addNode(
                            new ParameterSpecificationVisitor().visit(parameterSpecificationContext)));
            result.setParameterSpecificationList(parameterSpecificationList);
        }

        if (ctx.sqlDataAccess() != null) {
            result.setSqlDataAccess(ctx.sqlDataAccess().getText());
        }
        // numberOfSets is a labeled token, so null means the clause was absent; its text is stored
        // unconverted.
        if (ctx.numberOfSets != null) {
            result.setNumberOfSets(ctx.numberOfSets.getText());
        }
        if (ctx.privilegeOption() != null) {
            result.setPrivilegeOption(ctx.privilegeOption().getText());
        }

        // statement() is read without a null check, so every procedure context must carry a body.
        result.setStatement(new StatementVisitor().visit(ctx.statement()));

        return defaultResult();
    }
}
