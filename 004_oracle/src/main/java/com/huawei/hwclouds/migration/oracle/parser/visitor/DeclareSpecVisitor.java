package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.DeclareSpec;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class DeclareSpecVisitor extends AbstractVisitor<DeclareSpec> {
    /**
     * Shared result; handlers only set fields, so visiting several declarations with one instance
     * would merge them into a single DeclareSpec.
     */
    private DeclareSpec declareSpec = new DeclareSpec();

    @Override
    protected DeclareSpec defaultResult() {
        return declareSpec;
    }

    @Override
    public DeclareSpec visitPragmaDeclaration(OracleParser.PragmaDeclarationContext ctx) {
        // The context node is passed unchanged to the child visitor, whose visit dispatches back
        // to that visitor's handler for the same rule.
        declareSpec.setPragmaDeclaration(new PragmaDeclarationVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public DeclareSpec visitExceptionDeclaration(OracleParser.ExceptionDeclarationContext ctx) {
        // An exception declaration needs no child visitor; only the identifier's source text is
        // kept.
        declareSpec.setExceptionDeclaration(ctx.identifier().getText());
        return defaultResult();
    }

    @Override
    public DeclareSpec visitVariableDeclaration(OracleParser.VariableDeclarationContext ctx) {
        declareSpec.setVariableDeclaration(new VariableDeclarationVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public DeclareSpec visitSubtypeDeclaration(OracleParser.SubtypeDeclarationContext ctx) {
        declareSpec.setSubTypeDeclaration(new SubtypeDeclarationVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public DeclareSpec visitCursorDeclaration(OracleParser.CursorDeclarationContext ctx) {
        declareSpec.setCursorDeclaration(new CursorDeclarationVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public DeclareSpec visitTypeDeclaration(OracleParser.TypeDeclarationContext ctx) {
        declareSpec.setTypeDeclaration(new TypeDeclarationVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public DeclareSpec visitProcedureSpec(OracleParser.ProcedureSpecContext ctx) {
        declareSpec.setProcedureSpec(new ProcedureSpecVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public DeclareSpec visitFunctionSpec(OracleParser.FunctionSpecContext ctx) {
        declareSpec.setFunctionSpec(new FunctionSpecVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public DeclareSpec visitProcedureBody(OracleParser.ProcedureBodyContext ctx) {
        declareSpec.setProcedureBody(new ProcedureBodyVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public DeclareSpec visitFunctionBody(OracleParser.FunctionBodyContext ctx) {
        declareSpec.setFunctionBody(new FunctionBodyVisitor().visit(ctx));
        return defaultResult();
    }
}
