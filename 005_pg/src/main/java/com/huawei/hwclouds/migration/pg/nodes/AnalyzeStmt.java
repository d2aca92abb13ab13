/*
 * Mutable holder for four independent string parts. Each is null until its setter runs, and no
 * constructor or check ties them together. Callers may fill any subset in any order, and each
 * getter returns exactly the value last set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class AnalyzeStmt extends SqlCommentNode{
    private String analyzeWord;
    private String verbose;
    private String tableName;
    private String columnList;

    public String getAnalyzeWord() {
        return analyzeWord;
    }

    public String getVerbose() {
        return verbose;
    }

    public String getTableName() {
        return tableName;
    }

    public String getColumnList() {
        return columnList;
    }

    public void setAnalyzeWord(String analyzeWord) {
        this.analyzeWord = analyzeWord;
    }

    public void setVerbose(String verbose) {
        this.verbose = verbose;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setColumnList(String columnList) {
        this.columnList = columnList;
    }
}
