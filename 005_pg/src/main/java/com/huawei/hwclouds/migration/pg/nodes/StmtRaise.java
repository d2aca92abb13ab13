/*
 * Stores a raise statement as an optional level string, a sqlstate flag, a string constant, an
 * identifier and an optional list of expressions, all filled by setters without validation.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * node type in postgreSql StmtRaise.
 */
public class StmtRaise extends SqlCommentNode {
    private String optStmtRaiseLevel;
    /**
     * Defaults to false; the class keeps it apart from sConst and identifier, so readers must
     * check the flag and both strings themselves.
     */
    private boolean sqlstate;
    private String sConst;

    private String identifier;

    private SqlNodeList<Expression> optRaiseList;

    public void setOptStmtRaiseLevel(String optStmtRaiseLevel) {
        this.optStmtRaiseLevel = optStmtRaiseLevel;
    }

    public void setSqlstate(boolean sqlstate) {
        this.sqlstate = sqlstate;
    }

    public void setSConst(String sConst) {
        this.sConst = sConst;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setOptRaiseList(SqlNodeList<Expression> optRaiseList) {
        this.optRaiseList = optRaiseList;
    }

    public String getOptStmtRaiseLevel() {
        return optStmtRaiseLevel;
    }

    public boolean isSqlstate() {
        return sqlstate;
    }

    public String getSConst() {
        return sConst;
    }

    public String getIdentifier() {
        return identifier;
    }

    public SqlNodeList<Expression> getOptRaiseList() {
        return optRaiseList;
    }
}
