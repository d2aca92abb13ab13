/*
 * Holds one declaration from a PL/pgSQL DECLARE section. A single object carries the fields of
 * every form: a variable with type, NOT NULL, default or assigned value, an alias, or a cursor
 * with scroll option, arguments, IS or FOR keyword and query. Fields that do not belong to the
 * form at hand stay null or false, so code that reads a declaration must check which fields are
 * set to tell the forms apart. Values are stored by reference and returned unchanged.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * One declaration of a PL/pgSQL DECLARE section: a variable, an alias or a cursor.
 */
public class DeclStatement implements SqlNode {
    private String alias;
    /**
     * Value assigned in the declaration; assignOperator keeps the operator text next to it.
     */
    private Expression assignExpression;
    private String assignOperator;
    private String columnName;
    /**
     * Set for the cursor form, together with the fields below it that describe the cursor.
     */
    private String cursor;
    private SelectStmt cursorSelectStmt;
    /**
     * Cursor argument list, null for a cursor without arguments.
     */
    private SqlNodeList<DeclCursorArg> declCursorArgList;
    /**
     * Keyword between the cursor header and its query, kept as text.
     */
    private String declIsFor;
    /**
     * Held apart from assignExpression, so a declaration can carry either one.
     */
    private Expression defaultValue;
    private String optScrollable;
    private TypeName typeName;
    /**
     * False unless NOT NULL was recorded for the variable.
     */
    private boolean notNull;

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAssignExpression(Expression assignExpression) {
        this.assignExpression = assignExpression;
    }

    public void setAssignOperator(String assignOperator) {
        this.assignOperator = assignOperator;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setCursorSelectStmt(SelectStmt cursorSelectStmt) {
        this.cursorSelectStmt = cursorSelectStmt;
    }

    public void setDeclCursorArgList(SqlNodeList<DeclCursorArg> declCursorArgList) {
        this.declCursorArgList = declCursorArgList;
    }

    public void setDeclIsFor(String declIsFor) {
        this.declIsFor = declIsFor;
    }

    public void setDefaultValue(Expression defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setOptScrollable(String optScrollable) {
        this.optScrollable = optScrollable;
    }

    public void setTypeName(TypeName typeName) {
        this.typeName = typeName;
    }

    public void setNotNull(boolean notNull) {
        this.notNull = notNull;
    }

    public String getAlias() {
        return alias;
    }

    public Expression getAssignExpression() {
        return assignExpression;
    }

    public String getAssignOperator() {
        return assignOperator;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getCursor() {
        return cursor;
    }

    public SelectStmt getCursorSelectStmt() {
        return cursorSelectStmt;
    }

    public SqlNodeList<DeclCursorArg> getDeclCursorArgList() {
        return declCursorArgList;
    }

    public String getDeclIsFor() {
        return declIsFor;
    }

    public Expression getDefaultValue() {
        return defaultValue;
    }

    public String getOptScrollable() {
        return optScrollable;
    }

    public TypeName getTypeName() {
        return typeName;
    }

    public boolean isNotNull() {
        return notNull;
    }
}
