/*
 * Mutable holder, built on SqlCommentNode, for a function's name, parameter list, return TypeSpec,
 * option clauses, declarations, a Body or CallSpec, and several strings and flags. Every member is
 * a plain accessor pair, so no field is derived from another and none is checked.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class CreateFunctionBody extends SqlCommentNode {
    private boolean existReplace;
    private String functionName;
    /**
     * Parameters and option clauses are kept in SqlNodeList containers rather than java.util.List,
     * and the setters store the given container itself.
     */
    private SqlNodeList<Parameter> parameterSqlNodeList;
    private TypeSpec typeSpec;
    private SqlNodeList<FunctionSubOptionClause> functionSubOptionClause;
    /**
     * 返回的值可能有：
     * language java name 'hello2.hellox(java.lang.String) return java.lang.Long';
     * PIPELINED USING package.ImplementationType
     */
    private String functionType;
    /**
     * isOrAs is a raw string, so the keyword it holds is kept exactly as given.
     */
    private String isOrAs;
    /**
     * existDeclare defaults to false and is set separately from seqOfDeclareSpecs, so the flag and
     * the declarations can disagree if a caller sets only one.
     */
    private boolean existDeclare;
    private SeqOfDeclareSpecs seqOfDeclareSpecs;
    /**
     * body and callSpec are separate slots with no rule here that only one is set; a reader checks
     * each for null.
     */
    private Body body;
    private CallSpec callSpec;
    /**
     * implementationTypeName is a separate field from functionType, so a caller reading one does
     * not get the other.
     */
    private String implementationTypeName;

    public boolean isExistReplace() {
        return existReplace;
    }

    public String getFunctionName() {
        return functionName;
    }

    public SqlNodeList<Parameter> getParameterSqlNodeList() {
        return parameterSqlNodeList;
    }

    public TypeSpec getTypeSpec() {
        return typeSpec;
    }

    public SqlNodeList<FunctionSubOptionClause> getFunctionSubOptionClause() {
        return functionSubOptionClause;
    }

    public String getFunctionType() {
        return functionType;
    }

    public String getIsOrAs() {
        return isOrAs;
    }

    public boolean isExistDeclare() {
        return existDeclare;
    }

    public SeqOfDeclareSpecs getSeqOfDeclareSpecs() {
        return seqOfDeclareSpecs;
    }

    public Body getBody() {
        return body;
    }

    public CallSpec getCallSpec() {
        return callSpec;
    }

    public String getImplementationTypeName() {
        return implementationTypeName;
    }

    public void setExistReplace(boolean existReplace) {
        this.existReplace = existReplace;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setParameterSqlNodeList(
        SqlNodeList<Parameter> parameterSqlNodeList) {
        this.parameterSqlNodeList = parameterSqlNodeList;
    }

    public void setTypeSpec(TypeSpec typeSpec) {
        this.typeSpec = typeSpec;
    }

    public void setFunctionSubOptionClause(
        SqlNodeList<FunctionSubOptionClause> functionSubOptionClause) {
        this.functionSubOptionClause = functionSubOptionClause;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public void setIsOrAs(String isOrAs) {
        this.isOrAs = isOrAs;
    }

    public void setExistDeclare(boolean existDeclare) {
        this.existDeclare = existDeclare;
    }

    public void setSeqOfDeclareSpecs(SeqOfDeclareSpecs seqOfDeclareSpecs) {
        this.seqOfDeclareSpecs = seqOfDeclareSpecs;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setCallSpec(CallSpec callSpec) {
        this.callSpec = callSpec;
    }

    public void setImplementationTypeName(String implementationTypeName) {
        this.implementationTypeName = implementationTypeName;
    }
}
