package com.huawei.hwclouds.migration.pg.nodes;

/**
 * node type in postgreSql StmtExit.
 */
public class StmtExit extends SqlCommentNode {
    private String exitType;
    /**
     * Stores the optional label; null when none is given.
     */
    private String anyIdentifier;
    /*
     * exitType - EXIT || NULL: null
     * exitType - EXIT || NULL: expression
     * exitType - CONTINUE || NULL: null
     * exitType - CONTINUE || NULL: expression
     * exitType - CLOSE || NULL: null
     */
    private SqlExpression optExitCond;

    // exitType - CLOSE :
    private boolean notFound;


    public void setExitType(String exitType) {
        this.exitType = exitType;
    }

    public void setAnyIdentifier(String anyIdentifier) {
        this.anyIdentifier = anyIdentifier;
    }

    public void setOptExitCond(SqlExpression optExitCond) {
        this.optExitCond = optExitCond;
    }

    public void setNotFound(boolean notFound) {
        this.notFound = notFound;
    }

    public String getExitType() {
        return exitType;
    }

    public String getAnyIdentifier() {
        return anyIdentifier;
    }

    public SqlExpression getOptExitCond() {
        return optExitCond;
    }

    public boolean isNotFound() {
        return notFound;
    }
}
