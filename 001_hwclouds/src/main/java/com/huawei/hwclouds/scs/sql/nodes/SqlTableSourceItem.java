/*
 * Parse node for a single table source entry. It can hold a named table with partitions, an
 * identifier and index hints, a nested select, or a nested group of table sources. Every field is
 * set independently through its own setter, and none is checked against the others.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlTableSourceItem extends SqlCommentNode {
    private String tableName;
    //instead: partition(p1,p2)
    private List<String> partitionUidList;
    /**
     * Identifier kept exactly as given. The ifHaveAs flag is stored separately and is never
     * derived from this value.
     */
    private String uid;
    private SqlNodeList<SqlIndexHint> sqlIndexHintSqlNodeList;
    /**
     * A nested select and a nested table source group can both be set at once; nothing here forces
     * only one of them.
     */
    private SqlSelectStatement sqlSelectStatement;
    /**
     * Points back to a SqlTableSources node, so table sources can nest inside one another to any
     * depth.
     */
    private SqlTableSources tableSources;

    private boolean ifHaveAs;

    /**
     * Starts false, like every boolean field, until setBrackets is called.
     */
    private boolean isBrackets;

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setPartitionUidList(List<String> partitionUidList) {
        this.partitionUidList = partitionUidList;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setSqlIndexHintSqlNodeList(SqlNodeList<SqlIndexHint> sqlIndexHintSqlNodeList) {
        this.sqlIndexHintSqlNodeList = sqlIndexHintSqlNodeList;
    }

    public void setSqlSelectStatement(SqlSelectStatement sqlSelectStatement) {
        this.sqlSelectStatement = sqlSelectStatement;
    }

    public void setTableSources(SqlTableSources tableSources) {
        this.tableSources = tableSources;
    }

    public void setIfHaveAs(boolean ifHaveAs) {
        this.ifHaveAs = ifHaveAs;
    }

    public void setBrackets(boolean brackets) {
        isBrackets = brackets;
    }

    public String getTableName() {
        return tableName;
    }

    public List<String> getPartitionUidList() {
        return partitionUidList;
    }

    public String getUid() {
        return uid;
    }

    public SqlNodeList<SqlIndexHint> getSqlIndexHintSqlNodeList() {
        return sqlIndexHintSqlNodeList;
    }

    public SqlSelectStatement getSqlSelectStatement() {
        return sqlSelectStatement;
    }

    public SqlTableSources getTableSources() {
        return tableSources;
    }

    public boolean isIfHaveAs() {
        return ifHaveAs;
    }

    public boolean isBrackets() {
        return isBrackets;
    }
}
