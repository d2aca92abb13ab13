/*
 * Holds a parsed SELECT in whichever of three shape fields is filled. The setters are independent,
 * so nothing here clears or checks the other two when one is set, and any field never set reads
 * null.
 */
package com.huawei.hwclouds.scs.sql.nodes;

/**
 * A SELECT statement in one of its three forms; only one of them is set.
 */
public class SqlSelectStatement extends SqlCommentNode {

    /**
     * All three fields start null; a getter that returns non-null marks the form in use.
     */
    private SqlSimpleSelect sqlSimpleSelect;

    private SqlParenthesisSelect sqlParenthesisSelect;

    private SqlCollectionSelect sqlCollectionSelect;

    public void setSqlSimpleSelect(SqlSimpleSelect sqlSimpleSelect) {
        this.sqlSimpleSelect = sqlSimpleSelect;
    }

    public void setSqlParenthesisSelect(SqlParenthesisSelect sqlParenthesisSelect) {
        this.sqlParenthesisSelect = sqlParenthesisSelect;
    }

    public void setSqlCollectionSelect(SqlCollectionSelect sqlCollectionSelect) {
        this.sqlCollectionSelect = sqlCollectionSelect;
    }

    public SqlSimpleSelect getSqlSimpleSelect() {
        return sqlSimpleSelect;
    }

    public SqlParenthesisSelect getSqlParenthesisSelect() {
        return sqlParenthesisSelect;
    }

    public SqlCollectionSelect getSqlCollectionSelect() {
        return sqlCollectionSelect;
    }
}
