/*
 * Holds the core clauses of a select body: target list, one IntoClause, and from, where, group,
 * having and window clauses. It overlaps with SimpleSelectPrimary but has only one into slot and
 * no distinct, values or existAll fields. It also has no comment support, because it implements
 * SqlNode directly. All fields start null and are stored as given.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class SqlExpression implements SqlNode {
    private TargetList targetList;
    private IntoClause intoClause;
    private FromClause fromClause;
    /**
     * Shares the Condition type with havingClause, so the setter that was called is the only thing
     * that tells a where condition from a having one.
     */
    private Condition whereClause;
    private GroupClause groupClause;
    private Condition havingClause;
    private WindowClause windowClause;

    public TargetList getTargetList() {
        return targetList;
    }

    public IntoClause getIntoClause() {
        return intoClause;
    }

    public FromClause getFromClause() {
        return fromClause;
    }

    public Condition getWhereClause() {
        return whereClause;
    }

    public GroupClause getGroupClause() {
        return groupClause;
    }

    public Condition getHavingClause() {
        return havingClause;
    }

    public WindowClause getWindowClause() {
        return windowClause;
    }

    public void setTargetList(TargetList targetList) {
        this.targetList = targetList;
    }

    public void setIntoClause(IntoClause intoClause) {
        this.intoClause = intoClause;
    }

    public void setFromClause(FromClause fromClause) {
        this.fromClause = fromClause;
    }

    public void setWhereClause(Condition whereClause) {
        this.whereClause = whereClause;
    }

    public void setGroupClause(GroupClause groupClause) {
        this.groupClause = groupClause;
    }

    public void setHavingClause(Condition havingClause) {
        this.havingClause = havingClause;
    }

    public void setWindowClause(WindowClause windowClause) {
        this.windowClause = windowClause;
    }
}
