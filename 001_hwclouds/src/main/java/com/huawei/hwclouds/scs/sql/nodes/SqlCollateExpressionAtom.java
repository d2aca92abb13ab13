/*
 * Wraps an expression atom together with a collation name string. Nothing here limits which
 * collation text is stored, and both fields stay null until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlCollateExpressionAtom extends SqlCommentNode {
    private SqlExpressionAtom sqlExpressionAtom;
    private String collationName;

    public void setSqlExpressionAtom(SqlExpressionAtom sqlExpressionAtom) {
        this.sqlExpressionAtom = sqlExpressionAtom;
    }

    public void setCollationName(String collationName) {
        this.collationName = collationName;
    }

    public SqlExpressionAtom getSqlExpressionAtom() {
        return sqlExpressionAtom;
    }

    public String getCollationName() {
        return collationName;
    }
}
