/*
 * Builds a CreateFunctionBody model from a parsed CREATE FUNCTION statement. It reads the name and
 * the REPLACE flag, then passes each parameter, the return type and each sub-option clause to a
 * fresh child visitor. After that it takes one of two shapes: a USING implementation type, or an
 * IS/AS body. The model object lives in a field, so each instance must handle only one statement.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CreateFunctionBody;
import com.huawei.hwclouds.migration.oracle.model.FunctionSubOptionClause;
import com.huawei.hwclouds.migration.oracle.model.Parameter;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * ConcreteVisitor
 */
public class CreateFunctionBodyVisitor extends AbstractVisitor<CreateFunctionBody> {
    /**
     * Filled in place by visitCreateFunctionBody and returned by defaultResult; a second visit on
     * the same instance would overwrite it.
     */
    private CreateFunctionBody createFunctionBody = new CreateFunctionBody();

    @Override
    protected CreateFunctionBody defaultResult() {
        return createFunctionBody;
    }

    @Override
    public CreateFunctionBody visitCreateFunctionBody(OracleParser.CreateFunctionBodyContext ctx) {
        createFunctionBody.setExistReplace(ctx.REPLACE() != null);
        createFunctionBody.setFunctionName(ctx.functionName().getText());
        SqlNodeList<Parameter> parameterSqlNodeList = new SqlNodeList<>();
        // Parameters are added in source order, one new ParameterVisitor each, because child
        // visitors also keep their own result object.
        for (int i = 0; i < ctx.parameter().size(); i++) {
            Parameter parameter = new ParameterVisitor().visit(ctx.parameter().get(i));
            parameterSqlNodeList.addNode(parameter);
        }
        createFunctionBody.setParameterSqlNodeList(parameterSqlNodeList);
        createFunctionBody.setTypeSpec(
                new TypeSpecVisitor().visit(ctx.typeSpec()));
        SqlNodeList<FunctionSubOptionClause> functionSubOptionClauseSqlNodeList = new SqlNodeList<>();
        for (int i = 0; i < ctx.functionSubOptionClause().size(); i++) {
            FunctionSubOptionClause functionSubOptionClause = new FunctionSubOptionClauseVisitor().visit(ctx.functionSubOptionClause().get(i));
            functionSubOptionClauseSqlNodeList.addNode(functionSubOptionClause);
        }
        createFunctionBody.setFunctionSubOptionClause(functionSubOptionClauseSqlNodeList);
        // Without USING, the function is written out: an optional PIPELINED marker, IS or AS,
        // optional DECLARE and declarations, then a body, or a call spec if there is no body.
        if (ctx.USING() == null) {
            if (ctx.PIPELINED() != null) {
                createFunctionBody.setFunctionType("PIPELINED");
            }
            // Any form that is not IS is recorded as "AS".
            createFunctionBody.setIsOrAs((ctx.IS() != null) ? "IS" : "AS");
            createFunctionBody.setExistDeclare(ctx.DECLARE() != null);
            if (ctx.seqOfDeclareSpecs() != null) {
                createFunctionBody.setSeqOfDeclareSpecs(
                        new SeqOfDeclareSpecsVisitor().visit(ctx.seqOfDeclareSpecs()));
            }
            if (ctx.body() != null) {
                createFunctionBody.setBody(
                        new BodyVisitor().visit(ctx.body()));
            }
            else
            {
                createFunctionBody.setCallSpec(
                        new CallSpecVisitor().visit(ctx.callSpec()));
            }
        }else {
            // With USING, the function type is "PIPELINED" when that keyword is present and
            // "AGGREGATE" otherwise, and only the implementation type name is stored.
            createFunctionBody.setFunctionType((ctx.PIPELINED() != null)?"PIPELINED":"AGGREGATE");
            createFunctionBody.setImplementationTypeName(ctx.implementationTypeName().getText());
        }
        return defaultResult();
    }
}
