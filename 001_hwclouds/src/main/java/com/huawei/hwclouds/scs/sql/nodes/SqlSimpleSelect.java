/*
 * Node pairing a query specification with a lock clause. Both are plain references that the
 * getters return exactly as stored, so either is null if its setter never ran.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlSimpleSelect extends SqlCommentNode {
    private SqlQuerySpecification sqlQuerySpecification;

    private SqlLockClause sqlLockClause;

    public void setSqlQuerySpecification(SqlQuerySpecification sqlQuerySpecification) {
        this.sqlQuerySpecification = sqlQuerySpecification;
    }

    public void setSqlLockClause(SqlLockClause sqlLockClause) {
        this.sqlLockClause = sqlLockClause;
    }

    public SqlQuerySpecification getSqlQuerySpecification() {
        return sqlQuerySpecification;
    }

    public SqlLockClause getSqlLockClause() {
        return sqlLockClause;
    }
}
