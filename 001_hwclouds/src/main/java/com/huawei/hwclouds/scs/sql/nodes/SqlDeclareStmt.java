/*
 * Wraps one DECLARE statement with a slot for each of four forms: variable, condition, cursor and
 * handler. It extends SqlCommentNode, while the four parts implement SqlNode directly. Nothing
 * here ties the slots together or stops more than one from being set. The form in use is therefore
 * told by which getter returns non-null, and unset slots stay null.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlDeclareStmt extends SqlCommentNode {

    private SqlDeclareVariable sqlDeclareVariable;

    private SqlDeclareCondition sqlDeclareCondition;

    private SqlDeclareCursor sqlDeclareCursor;

    private SqlDeclareHandler sqlDeclareHandler;

    public void setSqlDeclareVariable(SqlDeclareVariable sqlDeclareVariable) {
        this.sqlDeclareVariable = sqlDeclareVariable;
    }

    public void setSqlDeclareCondition(SqlDeclareCondition sqlDeclareCondition) {
        this.sqlDeclareCondition = sqlDeclareCondition;
    }

    public void setSqlDeclareCursor(SqlDeclareCursor sqlDeclareCursor) {
        this.sqlDeclareCursor = sqlDeclareCursor;
    }

    public void setSqlDeclareHandler(SqlDeclareHandler sqlDeclareHandler) {
        this.sqlDeclareHandler = sqlDeclareHandler;
    }

    public SqlDeclareVariable getSqlDeclareVariable() {
        return sqlDeclareVariable;
    }

    public SqlDeclareCondition getSqlDeclareCondition() {
        return sqlDeclareCondition;
    }

    public SqlDeclareCursor getSqlDeclareCursor() {
        return sqlDeclareCursor;
    }

    public SqlDeclareHandler getSqlDeclareHandler() {
        return sqlDeclareHandler;
    }
}
