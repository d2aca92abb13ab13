/*
 * Captures one join: a join type string, the joined table reference, and an ON condition or a
 * USING list of column identifiers. Two query partition clauses are kept in separate fields.
 * Unlike the nodes that create their lists in a constructor, joinUsingPart starts null and is only
 * filled through its setter.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * JoinClause
 *
 */
public class JoinClause implements SqlNode {
    private String joinType;
    private QueryPartitionClause queryPartitionClause;
    private QueryPartitionClause joinQueryPartition;
    private TableReference sqlTableRef;
    /**
     * The ON and USING parts are separate fields with no check between them, so both or neither
     * may be set. Code reading a join tests each one for null to decide which form it has.
     */
    private Condition joinOnPart;
    private SqlNodeList<Identifier> joinUsingPart;

    public String getJoinType() {
        return joinType;
    }

    public QueryPartitionClause getQueryPartitionClause() {
        return queryPartitionClause;
    }

    public QueryPartitionClause getJoinQueryPartition() {
        return joinQueryPartition;
    }

    public TableReference getSqlTableRef() {
        return sqlTableRef;
    }

    public Condition getJoinOnPart() {
        return joinOnPart;
    }

    public SqlNodeList<Identifier> getJoinUsingPart() {
        return joinUsingPart;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public void setQueryPartitionClause(QueryPartitionClause queryPartitionClause) {
        this.queryPartitionClause = queryPartitionClause;
    }

    public void setJoinQueryPartition(QueryPartitionClause joinQueryPartition) {
        this.joinQueryPartition = joinQueryPartition;
    }

    public void setSqlTableRef(TableReference sqlTableRef) {
        this.sqlTableRef = sqlTableRef;
    }

    public void setJoinOnPart(Condition joinOnPart) {
        this.joinOnPart = joinOnPart;
    }

    public void setJoinUsingPart(SqlNodeList<Identifier> joinUsingPart) {
        this.joinUsingPart = joinUsingPart;
    }
}
