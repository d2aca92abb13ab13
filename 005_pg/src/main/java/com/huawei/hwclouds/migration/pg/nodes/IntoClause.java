/*
 * Holds the target expressions of an INTO, an optional temporary table name and a strict flag as
 * independent fields, with no checks between them.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * INTO of a select or of a PL/pgSQL EXECUTE.
 */
public class IntoClause implements SqlNode {
    private SqlNodeList<Expression> intoTarget;
    /**
     * Null when no name was set.
     */
    private String optTempTableName;
    /**
     * Starts false and changes only through setStrict.
     */
    private boolean strict;

    public void setIntoTarget(SqlNodeList<Expression> intoTarget) {
        this.intoTarget = intoTarget;
    }

    public void setOptTempTableName(String optTempTableName) {
        this.optTempTableName = optTempTableName;
    }

    public void setStrict(boolean strict) {
        this.strict = strict;
    }

    public SqlNodeList<Expression> getIntoTarget() {
        return intoTarget;
    }

    public String getOptTempTableName() {
        return optTempTableName;
    }

    public boolean isStrict() {
        return strict;
    }
}
