/*
 * Node for one FROM item: a table reference plus its join clauses, which are added through
 * addJoinClauses.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class FromList implements SqlNode {
    private TableReference tableReference;
    /**
     * Set to an empty list up front so that addJoinClauses works without a prior setter call.
     */
    private SqlNodeList<JoinClause> joinClauses = new SqlNodeList<>();
    /**
     * Lombok yields isBrackets()/setBrackets(); this flag and doNotAppend both default to false.
     */
    private boolean isBrackets;

    private boolean doNotAppend;

    public void addJoinClauses(JoinClause joinClause) {
        joinClauses.addNode(joinClause);
    }
}
