/*
 * Holds the contents of a block as six separate lists: identifiers, declared variables,
 * conditions, cursors, handlers and procedure statements. Each setter keeps the list it is given
 * rather than a copy, so later changes to that list, by the caller or through a getter, show up in
 * this node. This class implements SqlNode directly instead of extending SqlCommentNode, so it
 * carries no comment fields.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlBlockStatement implements SqlNode {
    /**
     * These are plain strings rather than identifier nodes. All six lists start null, and a getter
     * returns null, not an empty list, until its setter runs.
     */
    private List<String> uidList;
    private List<SqlDeclareVariable> sqlDeclareVariables;
    private List<SqlDeclareCondition> sqlDeclareConditions;
    private List<SqlDeclareCursor> sqlDeclareCursors;
    private List<SqlDeclareHandler> sqlDeclareHandlers;
    private List<SqlProcedureSqlStatement> procedureSqlStatements;

    public void setUidList(List<String> uidList) {
        this.uidList = uidList;
    }

    public void setSqlDeclareVariables(List<SqlDeclareVariable> sqlDeclareVariables) {
        this.sqlDeclareVariables = sqlDeclareVariables;
    }

    public void setSqlDeclareConditions(List<SqlDeclareCondition> sqlDeclareConditions) {
        this.sqlDeclareConditions = sqlDeclareConditions;
    }

    public void setSqlDeclareCursors(List<SqlDeclareCursor> sqlDeclareCursors) {
        this.sqlDeclareCursors = sqlDeclareCursors;
    }

    public void setSqlDeclareHandlers(List<SqlDeclareHandler> sqlDeclareHandlers) {
        this.sqlDeclareHandlers = sqlDeclareHandlers;
    }

    public void setProcedureSqlStatements(List<SqlProcedureSqlStatement> procedureSqlStatements) {
        this.procedureSqlStatements = procedureSqlStatements;
    }

    public List<String> getUidList() {
        return uidList;
    }

    public List<SqlDeclareVariable> getSqlDeclareVariables() {
        return sqlDeclareVariables;
    }

    public List<SqlDeclareCondition> getSqlDeclareConditions() {
        return sqlDeclareConditions;
    }

    public List<SqlDeclareCursor> getSqlDeclareCursors() {
        return sqlDeclareCursors;
    }

    public List<SqlDeclareHandler> getSqlDeclareHandlers() {
        return sqlDeclareHandlers;
    }

    public List<SqlProcedureSqlStatement> getProcedureSqlStatements() {
        return procedureSqlStatements;
    }
}
