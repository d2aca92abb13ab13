package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * DeclareSpec.java
 *
 * javacc中对应类名 declare_spec
 * parser中对应规则：declare_spec
 *
 */
public class DeclareSpec implements SqlNode {

    // 当前实现DECLARE 预声明块的DECLARE语法的规则
    // 后续实现包体规则的使用，需要在添加对应的类

    /**
     * pragma_declaration,对应于pragma_declaration语法
     */
    private PragmaDeclaration pragmaDeclaration;

    /**
     * exception_declaration,对应于exception_declaration语法
     * 异常定义不进行处理,该字段表示异常的名称
     */
    private String exceptionDeclaration;

    /**
     * variable_declaration,对应于variable_declaration语法
     */
    private VariableDeclaration variableDeclaration;

    /**
     * subtype_declaration,对应于subtype_declaration语法
     */
    private SubtypeDeclaration subTypeDeclaration;

    /**
     * cursor_declaration,对应于cursor_declaration语法
     */
    private CursorDeclaration cursorDeclaration;

    /**
     * 对应语法component_declaration
     */
    private TypeDeclaration typeDeclaration;

    /**
     * procedure_spec,对应于procedure_spec语法
     */
    private ProcedureSpec procedureSpec;

    /**
     * function_spec,对应于function_spec语法
     */
    private FunctionSpec functionSpec;

    /**
     * procedure_body,对应于procedure_body语法
     */
    private ProcedureBody procedureBody;

    /**
     * function_body,对应于function_body语法
     */
    private FunctionBody functionBody;

    public void setPragmaDeclaration(PragmaDeclaration pragmaDeclaration) {
        this.pragmaDeclaration = pragmaDeclaration;
    }

    /**
     * Only the exception's name text is kept. Anything else in the exception declaration is not
     * represented, so later stages can rely on the name alone.
     */
    public void setExceptionDeclaration(String exceptionDeclaration) {
        this.exceptionDeclaration = exceptionDeclaration;
    }

    public void setVariableDeclaration(VariableDeclaration variableDeclaration) {
        this.variableDeclaration = variableDeclaration;
    }

    public void setSubTypeDeclaration(SubtypeDeclaration subTypeDeclaration) {
        this.subTypeDeclaration = subTypeDeclaration;
    }

    /**
     * Holds a full cursor declaration, which carries its own name, parameters, return type and
     * query.
     */
    public void setCursorDeclaration(CursorDeclaration cursorDeclaration) {
        this.cursorDeclaration = cursorDeclaration;
    }

    public void setTypeDeclaration(TypeDeclaration typeDeclaration) {
        this.typeDeclaration = typeDeclaration;
    }

    /**
     * Routine specs and routine bodies use separate slots. A spec-only declaration and a full body
     * are told apart by which of the four routine slots is filled.
     */
    public void setProcedureSpec(ProcedureSpec procedureSpec) {
        this.procedureSpec = procedureSpec;
    }

    public void setFunctionSpec(FunctionSpec functionSpec) {
        this.functionSpec = functionSpec;
    }

    /**
     * Bodies are stored as their own node types, apart from the specs, so setting a body leaves
     * any spec slot unchanged.
     */
    public void setProcedureBody(ProcedureBody procedureBody) {
        this.procedureBody = procedureBody;
    }

    public void setFunctionBody(FunctionBody functionBody) {
        this.functionBody = functionBody;
    }

    public PragmaDeclaration getPragmaDeclaration() {
        return pragmaDeclaration;
    }

    public String getExceptionDeclaration() {
        return exceptionDeclaration;
    }

    public VariableDeclaration getVariableDeclaration() {
        return variableDeclaration;
    }

    public SubtypeDeclaration getSubTypeDeclaration() {
        return subTypeDeclaration;
    }

    public CursorDeclaration getCursorDeclaration() {
        return cursorDeclaration;
    }

    public TypeDeclaration getTypeDeclaration() {
        return typeDeclaration;
    }

    public ProcedureSpec getProcedureSpec() {
        return procedureSpec;
    }

    public FunctionSpec getFunctionSpec() {
        return functionSpec;
    }

    public ProcedureBody getProcedureBody() {
        return procedureBody;
    }

    public FunctionBody getFunctionBody() {
        return functionBody;
    }
}
