/*
 * Syntax-tree node for one entry of a statement sequence: the statement, an optional label, and
 * whether a semicolon closed it.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class SeqOfStatement implements SqlNode {

    private Statement statement;

    /**
     * Starts false, so the statement counts as unterminated unless the builder records a
     * semicolon.
     */
    private boolean existSemicolon;

    private String labelDeclaration;

    public void setStatement(Statement statement) {
        this.statement = statement;
    }

    public void setExistSemicolon(boolean existSemicolon) {
        this.existSemicolon = existSemicolon;
    }

    public void setLabelDeclaration(String labelDeclaration) {
        this.labelDeclaration = labelDeclaration;
    }

    public Statement getStatement() {
        return statement;
    }

    public boolean isExistSemicolon() {
        return existSemicolon;
    }

    public String getLabelDeclaration() {
        return labelDeclaration;
    }
}
