/*
 * Holds a parsed CREATE VIEW: the view name, an optional column list, the temporary-view text,
 * relation options, and the SELECT that defines the view. It also carries flags for RECURSIVE and
 * OR REPLACE. Values are stored by reference and read back unchanged, and any part left unset
 * stays null or false.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * Parse node for CREATE [OR REPLACE] [RECURSIVE] VIEW.
 */
public class CreateViewStmt extends SqlCommentNode {
    /**
     * Column names given for the view, null when not set.
     */
    private List<String> optColumnList;
    /**
     * Kept as a string.
     */
    private String optTemp;
    private RelOptions relOptions;
    private SelectStmt selectStmt;
    private String viewName;
    /**
     * True when RECURSIVE was given.
     */
    private boolean recursive;
    /**
     * True when OR REPLACE was given.
     */
    private boolean replace;

    public void setOptColumnList(List<String> optColumnList) {
        this.optColumnList = optColumnList;
    }

    public void setOptTemp(String optTemp) {
        this.optTemp = optTemp;
    }

    public void setRelOptions(RelOptions relOptions) {
        this.relOptions = relOptions;
    }

    public void setSelectStmt(SelectStmt selectStmt) {
        this.selectStmt = selectStmt;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public void setRecursive(boolean recursive) {
        this.recursive = recursive;
    }

    public void setReplace(boolean replace) {
        this.replace = replace;
    }

    public List<String> getOptColumnList() {
        return optColumnList;
    }

    public String getOptTemp() {
        return optTemp;
    }

    public RelOptions getRelOptions() {
        return relOptions;
    }

    public SelectStmt getSelectStmt() {
        return selectStmt;
    }

    public String getViewName() {
        return viewName;
    }

    public boolean isRecursive() {
        return recursive;
    }

    public boolean isReplace() {
        return replace;
    }
}
