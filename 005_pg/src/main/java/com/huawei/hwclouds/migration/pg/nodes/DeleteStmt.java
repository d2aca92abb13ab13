/*
 * Holds the parsed parts of a DELETE as independent fields that callers fill through setters and
 * read back through getters. No method checks or combines the fields. Each object-valued part
 * stays null until its setter is called. Because it extends SqlCommentNode, it also carries
 * whatever that base class holds.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * Parse node for DELETE.
 */
public class DeleteStmt extends SqlCommentNode {
    private RelationExprOptAlias relationExprOptAlias;
    private UsingClause usingClause;
    /**
     * Filter condition, null until setWhereClause runs, so readers must test it for null before
     * use.
     */
    private Condition whereClause;
    /**
     * Kept apart from whereClause as a bare string. Nothing here stops both from being set at
     * once, so the reader decides which one applies.
     */
    private String whereCurrentName;
    /**
     * The WITH clause before the statement; null when there is none.
     */
    private WithClause withClause;

    public void setRelationExprOptAlias(RelationExprOptAlias relationExprOptAlias) {
        this.relationExprOptAlias = relationExprOptAlias;
    }

    public void setUsingClause(UsingClause usingClause) {
        this.usingClause = usingClause;
    }

    public void setWhereClause(Condition whereClause) {
        this.whereClause = whereClause;
    }

    public void setWhereCurrentName(String whereCurrentName) {
        this.whereCurrentName = whereCurrentName;
    }

    public RelationExprOptAlias getRelationExprOptAlias() {
        return relationExprOptAlias;
    }

    public UsingClause getUsingClause() {
        return usingClause;
    }

    public Condition getWhereClause() {
        return whereClause;
    }

    public String getWhereCurrentName() {
        return whereCurrentName;
    }

    public WithClause getWithClause() {
        return withClause;
    }

    public void setWithClause(WithClause withClause) {
        this.withClause = withClause;
    }
}
