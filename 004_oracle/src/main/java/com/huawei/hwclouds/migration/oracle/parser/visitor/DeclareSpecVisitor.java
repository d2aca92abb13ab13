package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CursorDeclaration;
import com.huawei.hwclouds.migration.oracle.model.DeclareSpec;
import com.huawei.hwclouds.migration.oracle.model.FunctionBody;
import com.huawei.hwclouds.migration.oracle.model.FunctionSpec;
import com.huawei.hwclouds.migration.oracle.model.PragmaDeclaration;
import com.huawei.hwclouds.migration.oracle.model.ProcedureBody;
import com.huawei.hwclouds.migration.oracle.model.ProcedureSpec;
import com.huawei.hwclouds.migration.oracle.model.SubtypeDeclaration;
import com.huawei.hwclouds.migration.oracle.model.TypeDeclaration;
import com.huawei.hwclouds.migration.oracle.model.VariableDeclaration;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * Each visit sets one field of the shared DeclareSpec, so a single declaration normally fills
 * exactly one field.
 */
public class DeclareSpecVisitor extends AbstractVisitor<DeclareSpec> {
    private DeclareSpec declareSpec = new DeclareSpec();

    @Override
    protected DeclareSpec defaultResult() {
        return declareSpec;
    }

    @Override
    public DeclareSpec visitPragmaDeclaration(OracleParser.PragmaDeclarationContext ctx) {
        declareSpec.setPragmaDeclaration((PragmaDeclaration) new PragmaDeclarationVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public DeclareSpec visitExceptionDeclaration(OracleParser.ExceptionDeclarationContext ctx) {
        // An exception declaration is kept only as its identifier text.
        declareSpec.setExceptionDeclaration(ctx.identifier().getText());
        return defaultResult();
    }

    @Override
    public DeclareSpec visitVariableDeclaration(OracleParser.VariableDeclarationContext ctx) {
        declareSpec.setVariableDeclaration((VariableDeclaration) new VariableDeclarationVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public DeclareSpec visitSubtypeDeclaration(OracleParser.SubtypeDeclarationContext ctx) {
        declareSpec.setSubTypeDeclaration((SubtypeDeclaration) new SubtypeDeclarationVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public DeclareSpec visitCursorDeclaration(OracleParser.CursorDeclarationContext ctx) {
        declareSpec.setCursorDeclaration((CursorDeclaration)new CursorDeclarationVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public DeclareSpec visitTypeDeclaration(OracleParser.TypeDeclarationContext ctx) {
        declareSpec.setTypeDeclaration((TypeDeclaration)new TypeDeclarationVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public DeclareSpec visitProcedureSpec(OracleParser.ProcedureSpecContext ctx) {
        declareSpec.setProcedureSpec((ProcedureSpec)new ProcedureSpecVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public DeclareSpec visitFunctionSpec(OracleParser.FunctionSpecContext ctx) {
        declareSpec.setFunctionSpec((FunctionSpec)new FunctionSpecVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public DeclareSpec visitProcedureBody(OracleParser.ProcedureBodyContext ctx) {
        declareSpec.setProcedureBody((ProcedureBody)new ProcedureBodyVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public DeclareSpec visitFunctionBody(OracleParser.FunctionBodyContext ctx) {
        declareSpec.setFunctionBody((FunctionBody)new FunctionBodyVisitor().visit(ctx));
        return defaultResult();
    }
}
