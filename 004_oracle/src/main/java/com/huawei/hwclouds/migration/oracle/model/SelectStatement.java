/*
 * Top-level SELECT node that pairs a SelectOnlyStatement with an optional FOR UPDATE clause. It
 * extends SqlCommentNode rather than implementing SqlNode directly.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

public class SelectStatement extends SqlCommentNode {
    private SelectOnlyStatement selectOnlyStatement;

    /**
     * Stays null when the query has no FOR UPDATE part.
     */
    private ForUpdateClause forUpdateClause;

    public SelectOnlyStatement getSelectOnlyStatement() {
        return selectOnlyStatement;
    }

    public ForUpdateClause getForUpdateClause() {
        return forUpdateClause;
    }

    public void setSelectOnlyStatement(SelectOnlyStatement selectOnlyStatement) {
        this.selectOnlyStatement = selectOnlyStatement;
    }

    public void setForUpdateClause(ForUpdateClause forUpdateClause) {
        this.forUpdateClause = forUpdateClause;
    }
}
