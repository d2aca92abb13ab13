/*
 * Gathers the parts of an UPDATE: the target relation with an optional alias, the SET clauses, an
 * optional FROM, a WHERE condition or cursor name, and the WITH clause. Each part has its own
 * setter, can be set in any order, and stays null until then.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * Parse node for UPDATE.
 */
public class UpdateStmt extends SqlCommentNode {
    private FromClause fromClause;
    private RelationExprOptAlias relationExprOptAlias;
    /**
     * Null, not an empty list, until set.
     */
    private SqlNodeList<SetClause> setClauseList;
    /**
     * whereClause and whereCurrentName are separate fields. Setting one leaves the other
     * unchanged, so a reader must check both.
     */
    private Condition whereClause;
    private String whereCurrentName;
    /**
     * The WITH clause before the statement; null when there is none.
     */
    private WithClause withClause;

    public void setFromClause(FromClause fromClause) {
        this.fromClause = fromClause;
    }

    public void setRelationExprOptAlias(RelationExprOptAlias relationExprOptAlias) {
        this.relationExprOptAlias = relationExprOptAlias;
    }

    public void setSetClauseList(SqlNodeList<SetClause> setClauseList) {
        this.setClauseList = setClauseList;
    }

    public void setWhereClause(Condition whereClause) {
        this.whereClause = whereClause;
    }

    public void setWhereCurrentName(String whereCurrentName) {
        this.whereCurrentName = whereCurrentName;
    }

    public FromClause getFromClause() {
        return fromClause;
    }

    public RelationExprOptAlias getRelationExprOptAlias() {
        return relationExprOptAlias;
    }

    public SqlNodeList<SetClause> getSetClauseList() {
        return setClauseList;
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
