/*
 * Holds a window specification: an optional referenced window name plus the partition, order-by
 * and frame clause nodes. Each part is optional and independent, so any of them may read back as
 * null.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlWindowSpec extends SqlCommentNode {

    /**
     * Kept as text and null when not set; it is stored alongside the clause nodes rather than
     * replacing them.
     */
    private String windowName;

    private SqlPartitionClause sqlPartitionClause;

    private SqlOrderByClause sqlOrderByClause;

    private SqlFrameClause sqlFrameClause;

    public void setWindowName(String windowName) {
        this.windowName = windowName;
    }

    public void setSqlPartitionClause(SqlPartitionClause sqlPartitionClause) {
        this.sqlPartitionClause = sqlPartitionClause;
    }

    public void setSqlOrderByClause(SqlOrderByClause sqlOrderByClause) {
        this.sqlOrderByClause = sqlOrderByClause;
    }

    public void setSqlFrameClause(SqlFrameClause sqlFrameClause) {
        this.sqlFrameClause = sqlFrameClause;
    }

    public String getWindowName() {
        return windowName;
    }

    public SqlPartitionClause getSqlPartitionClause() {
        return sqlPartitionClause;
    }

    public SqlOrderByClause getSqlOrderByClause() {
        return sqlOrderByClause;
    }

    public SqlFrameClause getSqlFrameClause() {
        return sqlFrameClause;
    }
}
