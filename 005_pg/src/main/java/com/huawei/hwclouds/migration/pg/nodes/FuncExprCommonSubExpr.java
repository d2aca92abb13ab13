/*
 * Holds the parts of a built-in function call whose syntax differs from a plain call. The fields
 * are filled independently, and no method links them to functionExprName. Unset parts stay null,
 * so readers have to null-check each one, such as extractList, substrList or typeName, before use.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * A built-in function with its own syntax, such as CAST, EXTRACT or SUBSTRING.
 */
public class FuncExprCommonSubExpr implements SqlNode {
    /**
     * Kept as text, null unless set.
     */
    private String documentOrContent;
    private Expression expression;
    /**
     * Held in its own node type rather than in expression; both may be set at once.
     */
    private ExtractList extractList;
    /**
     * Stored as raw text with no parsing here.
     */
    private String formatString;
    private String functionExprName;
    /**
     * Same pattern as extractList: a dedicated node, null until setSubstrList runs.
     */
    private SubstrList substrList;
    private TypeName typeName;

    public void setDocumentOrContent(String documentOrContent) {
        this.documentOrContent = documentOrContent;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setExtractList(ExtractList extractList) {
        this.extractList = extractList;
    }

    public void setFormatString(String formatString) {
        this.formatString = formatString;
    }

    public void setFunctionExprName(String functionExprName) {
        this.functionExprName = functionExprName;
    }

    public void setSubstrList(SubstrList substrList) {
        this.substrList = substrList;
    }

    public void setTypeName(TypeName typeName) {
        this.typeName = typeName;
    }

    public String getDocumentOrContent() {
        return documentOrContent;
    }

    public Expression getExpression() {
        return expression;
    }

    public ExtractList getExtractList() {
        return extractList;
    }

    public String getFormatString() {
        return formatString;
    }

    public String getFunctionExprName() {
        return functionExprName;
    }

    public SubstrList getSubstrList() {
        return substrList;
    }

    public TypeName getTypeName() {
        return typeName;
    }
}
