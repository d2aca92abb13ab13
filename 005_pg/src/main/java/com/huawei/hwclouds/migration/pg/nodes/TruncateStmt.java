/*
 * Holds the relations named by TRUNCATE as one node list. The list is stored and returned as the
 * same object and is null until set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * Parse node for TRUNCATE.
 */
public class TruncateStmt extends SqlCommentNode {
    private SqlNodeList<RelationExpr> relationExprList;

    public void setRelationExprList(SqlNodeList<RelationExpr> relationExprList) {
        this.relationExprList = relationExprList;
    }

    public SqlNodeList<RelationExpr> getRelationExprList() {
        return relationExprList;
    }
}
