/*
 * Describes one join as a set of independent fields: a join type string, the joined table
 * reference, an optional condition, a name list and two flags. Nothing ties the fields together,
 * so code reading the node must decide which combination applies. For example, crossJoin and
 * natural can both be true at once.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * One join of a table reference.
 */
public class JoinClause extends SqlCommentNode {
    private String joinType;
    private Condition condition;
    /**
     * Both boolean flags stay false until their setters run.
     */
    private boolean crossJoin;
    /**
     * The list object passed in is kept as is, not copied.
     */
    private List<String> nameList;
    private boolean natural;
    private TableRef tableRef;

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public void setCrossJoin(boolean crossJoin) {
        this.crossJoin = crossJoin;
    }

    public void setNameList(List<String> nameList) {
        this.nameList = nameList;
    }

    public void setNatural(boolean natural) {
        this.natural = natural;
    }

    public void setTableRef(TableRef tableRef) {
        this.tableRef = tableRef;
    }

    public String getJoinType() {
        return joinType;
    }

    public Condition getCondition() {
        return condition;
    }

    public boolean isCrossJoin() {
        return crossJoin;
    }

    public List<String> getNameList() {
        return nameList;
    }

    public boolean isNatural() {
        return natural;
    }

    public TableRef getTableRef() {
        return tableRef;
    }
}
