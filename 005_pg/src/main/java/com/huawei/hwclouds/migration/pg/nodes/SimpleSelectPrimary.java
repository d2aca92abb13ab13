/*
 * Collects the clauses of one simple select: distinct, target list, from, where, group, having,
 * window and values clauses, plus three separate IntoClause slots and an existAll flag.
 * SelectClause wraps this node, and through SelectNoParens it sits inside larger select trees.
 * Every field is optional, and the setters store values without checking how they combine. Because
 * the where and having clauses share the Condition type, the field a value lands in is the only
 * thing that tells the two apart.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class SimpleSelectPrimary extends SqlCommentNode {
    /**
     * Primitive flag that is false unless setExistAll(true) is called; this class never reads it.
     */
    private boolean existAll;
    /**
     * This is one of three IntoClause fields. fIntoClause is declared before the distinct clause,
     * sIntoClause after the target list, and tIntoClause after the values clause. Nothing moves a
     * value between them, so a reader looking for an into clause must check all three.
     */
    private IntoClause fIntoClause;

    private DistinctClause distinctClause;
    private TargetList targetList;
    private IntoClause sIntoClause;

    private FromClause fromClause;
    /**
     * Shares the Condition type with havingClause; setWhereClause and setHavingClause are the only
     * things that place a Condition in one role or the other.
     */
    private Condition whereClause;
    private GroupClause groupClause;

    private Condition havingClause;
    private WindowClause windowClause;
    private ValuesClause valuesClause;
    private IntoClause tIntoClause;


    public void setExistAll(boolean existAll) {
        this.existAll = existAll;
    }

    public void setFIntoClause(IntoClause fIntoClause) {
        this.fIntoClause = fIntoClause;
    }

    public void setDistinctClause(DistinctClause distinctClause) {
        this.distinctClause = distinctClause;
    }

    public void setTargetList(TargetList targetList) {
        this.targetList = targetList;
    }

    public void setSIntoClause(IntoClause sIntoClause) {
        this.sIntoClause = sIntoClause;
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

    public void setValuesClause(ValuesClause valuesClause) {
        this.valuesClause = valuesClause;
    }

    public void setTIntoClause(IntoClause tIntoClause) {
        this.tIntoClause = tIntoClause;
    }

    public boolean isExistAll() {
        return existAll;
    }

    public IntoClause getFIntoClause() {
        return fIntoClause;
    }

    public DistinctClause getDistinctClause() {
        return distinctClause;
    }

    public TargetList getTargetList() {
        return targetList;
    }

    public IntoClause getSIntoClause() {
        return sIntoClause;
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

    public ValuesClause getValuesClause() {
        return valuesClause;
    }

    public IntoClause getTIntoClause() {
        return tIntoClause;
    }
}
