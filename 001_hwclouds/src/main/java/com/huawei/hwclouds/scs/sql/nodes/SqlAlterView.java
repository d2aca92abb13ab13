/*
 * Holds the parts of an alter-view statement: several option strings, an owner statement, a target
 * table name, a list of view uids, a select statement and a with-clause flag. Every setter stores
 * its argument by reference and every getter returns that same reference. A caller that changes a
 * returned list therefore changes this node too. Comment storage comes from SqlCommentNode.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterView extends SqlCommentNode {
    private String algType;
    private SqlOwnerStatement ownerStatement;
    private String secContext;
    private SqlTableName fullId;
    private SqlNodeList<SqlViewUid> viewUidSqlNodeList;
    private SqlSelectStatement selectStatement;
    /**
     * Primitive flag, so it reads false both when set to false and when never set.
     */
    private boolean withClause;
    /**
     * Kept as raw text; nothing here limits which values it may hold.
     */
    private String checkOpt;

    public String getAlgType() {
        return algType;
    }

    public void setAlgType(String algType) {
        this.algType = algType;
    }

    public SqlOwnerStatement getOwnerStatement() {
        return ownerStatement;
    }

    public void setOwnerStatement(SqlOwnerStatement ownerStatement) {
        this.ownerStatement = ownerStatement;
    }

    public String getSecContext() {
        return secContext;
    }

    public void setSecContext(String secContext) {
        this.secContext = secContext;
    }

    public SqlTableName getFullId() {
        return fullId;
    }

    public void setFullId(SqlTableName fullId) {
        this.fullId = fullId;
    }

    public SqlNodeList<SqlViewUid> getViewUidSqlNodeList() {
        return viewUidSqlNodeList;
    }

    public void setViewUidSqlNodeList(SqlNodeList<SqlViewUid> viewUidSqlNodeList) {
        this.viewUidSqlNodeList = viewUidSqlNodeList;
    }

    public SqlSelectStatement getSelectStatement() {
        return selectStatement;
    }

    public void setSelectStatement(SqlSelectStatement selectStatement) {
        this.selectStatement = selectStatement;
    }

    public boolean isWithClause() {
        return withClause;
    }

    public void setWithClause(boolean withClause) {
        this.withClause = withClause;
    }

    public String getCheckOpt() {
        return checkOpt;
    }

    public void setCheckOpt(String checkOpt) {
        this.checkOpt = checkOpt;
    }
}
