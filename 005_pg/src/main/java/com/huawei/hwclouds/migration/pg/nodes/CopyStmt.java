/*
 * Holds a qualified name string, a column list, an Expression, a copyFrom string, a file name and
 * a list of CopyOptionItem entries; every field starts null and is set independently.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

public class CopyStmt extends SqlCommentNode {
    private String qualifiedName;
    /**
     * Both list fields keep the caller's list instances, and the getters hand back those same
     * lists, so mutating a returned list alters the statement.
     */
    private List<String> optColumnList;
    /**
     * The qualified name and the Expression may both be filled; nothing here makes them exclusive.
     */
    private Expression expression;
    private String copyFrom;
    private String copyFileName;
    private List<CopyOptionItem> copyOptions;

    public void setQualifiedName(String qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    public void setOptColumnList(List<String> optColumnList) {
        this.optColumnList = optColumnList;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setCopyFrom(String copyFrom) {
        this.copyFrom = copyFrom;
    }

    public void setCopyFileName(String copyFileName) {
        this.copyFileName = copyFileName;
    }

    public void setCopyOptions(List<CopyOptionItem> copyOptions) {
        this.copyOptions = copyOptions;
    }

    public String getQualifiedName() {
        return qualifiedName;
    }

    public List<String> getOptColumnList() {
        return optColumnList;
    }

    public Expression getExpression() {
        return expression;
    }

    public String getCopyFrom() {
        return copyFrom;
    }

    public String getCopyFileName() {
        return copyFileName;
    }

    public List<CopyOptionItem> getCopyOptions() {
        return copyOptions;
    }
}
