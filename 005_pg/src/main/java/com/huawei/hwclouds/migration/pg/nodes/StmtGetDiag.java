/*
 * Holds a GET DIAGNOSTICS statement as an optional area string plus a list of GetDiagItem nodes;
 * the list getter returns the same SqlNodeList object that was set, not a copy.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * node type in postgreSql GET DIAGNOSTICS.
 */
public class StmtGetDiag extends SqlCommentNode {
    private String getDiagAreaOpt;
    private SqlNodeList<GetDiagItem> getDiagItemList;

    public void setGetDiagAreaOpt(String getDiagAreaOpt) {
        this.getDiagAreaOpt = getDiagAreaOpt;
    }

    public void setGetDiagItemList(SqlNodeList<GetDiagItem> getDiagItemList) {
        this.getDiagItemList = getDiagItemList;
    }

    public String getGetDiagAreaOpt() {
        return getDiagAreaOpt;
    }

    public SqlNodeList<GetDiagItem> getGetDiagItemList() {
        return getDiagItemList;
    }
}
