/*
 * Describes a CREATE VIEW node: the view's fullId, a list of uid strings, the select statement it
 * wraps and the isHavingOr flag, all held by reference and unchecked.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlCreateView extends SqlCommentNode {
    private boolean isHavingOr;

    private String fullId;

    /**
     * Stored as the caller's list, not a copy. Unlike the pre-filled lists of the table creation
     * node, it is null until setUidList is called.
     */
    private List<String> uidList;

    private SqlSelectStatement selectStatement;

    public void setHavingOr(boolean havingOr) {
        isHavingOr = havingOr;
    }

    public void setFullId(String fullId) {
        this.fullId = fullId;
    }

    public void setUidList(List<String> uidList) {
        this.uidList = uidList;
    }

    public void setSelectStatement(SqlSelectStatement selectStatement) {
        this.selectStatement = selectStatement;
    }

    public boolean isHavingOr() {
        return isHavingOr;
    }

    public String getFullId() {
        return fullId;
    }

    public List<String> getUidList() {
        return uidList;
    }

    public SqlSelectStatement getSelectStatement() {
        return selectStatement;
    }
}
