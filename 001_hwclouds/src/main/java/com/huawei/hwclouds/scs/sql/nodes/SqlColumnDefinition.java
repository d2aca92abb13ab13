package com.huawei.hwclouds.scs.sql.nodes;

/**
 * Gathers what describes one column definition: name, data type, default, nullability literal, key
 * and auto-increment flags, on-update text, comment, format, storage, a reference, constraint
 * flags and a check constraint. Each attribute has an independent setter and getter, and the class
 * keeps no rules between them. Boolean fields default to false and object fields to null, so an
 * attribute that was never set reads as false or null.
 */
public class SqlColumnDefinition extends SqlCommentNode {
    private SqlIdentifier columnName;
    private SqlDataTypeSpec dataType;
    /**
     * This is a SqlLiteral node rather than text, unlike onUpdateValue, which is kept as a plain
     * string.
     */
    private SqlLiteral defaultValue;
    private SqlLiteral nonNotNon; // null / NOT NULL / NULL
    /**
     * Kept apart from constraintPK; the two flags are set separately and nothing here combines
     * them, so both may be true or both false.
     */
    private boolean primaryKey;
    private boolean autoIncrement;
    private String onUpdateValue;
    /**
     * Kept apart from constraintUK in the same way that primaryKey is kept apart from
     * constraintPK.
     */
    private boolean uniquekey;
    private SqlLiteral comment;
    private String columnFormat;
    private String storage; // inner enum: disk/mem
    /**
     * Null unless setReference was called.
     */
    private SqlReference reference;
    private boolean constraintPK; // CONSTRAINT PRIMARY KEY
    private boolean constraintUK;
    private boolean addColumn; // add column
    /**
     * Stays null unless setSqlCheckColumnConstraint was called. It is independent of the flags
     * above.
     */
    private SqlCheckColumnConstraint sqlCheckColumnConstraint;

    public void setColumnName(SqlIdentifier columnName) {
        this.columnName = columnName;
    }

    public void setDataType(SqlDataTypeSpec dataType) {
        this.dataType = dataType;
    }

    public void setDefaultValue(SqlLiteral defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setNonNotNon(SqlLiteral nonNotNon) {
        this.nonNotNon = nonNotNon;
    }

    public void setPrimaryKey(boolean primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setAutoIncrement(boolean autoIncrement) {
        this.autoIncrement = autoIncrement;
    }

    public void setOnUpdateValue(String onUpdateValue) {
        this.onUpdateValue = onUpdateValue;
    }

    public void setUniquekey(boolean uniquekey) {
        this.uniquekey = uniquekey;
    }

    public void setComment(SqlLiteral comment) {
        this.comment = comment;
    }

    public void setColumnFormat(String columnFormat) {
        this.columnFormat = columnFormat;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public void setReference(SqlReference reference) {
        this.reference = reference;
    }

    public void setConstraintPK(boolean constraintPK) {
        this.constraintPK = constraintPK;
    }

    public void setConstraintUK(boolean constraintUK) {
        this.constraintUK = constraintUK;
    }

    public void setAddColumn(boolean addColumn) {
        this.addColumn = addColumn;
    }

    public void setSqlCheckColumnConstraint(SqlCheckColumnConstraint sqlCheckColumnConstraint) {
        this.sqlCheckColumnConstraint = sqlCheckColumnConstraint;
    }

    public SqlIdentifier getColumnName() {
        return columnName;
    }

    public SqlDataTypeSpec getDataType() {
        return dataType;
    }

    public SqlLiteral getDefaultValue() {
        return defaultValue;
    }

    public SqlLiteral getNonNotNon() {
        return nonNotNon;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isAutoIncrement() {
        return autoIncrement;
    }

    public String getOnUpdateValue() {
        return onUpdateValue;
    }

    public boolean isUniquekey() {
        return uniquekey;
    }

    public SqlLiteral getComment() {
        return comment;
    }

    public String getColumnFormat() {
        return columnFormat;
    }

    public String getStorage() {
        return storage;
    }

    public SqlReference getReference() {
        return reference;
    }

    public boolean isConstraintPK() {
        return constraintPK;
    }

    public boolean isConstraintUK() {
        return constraintUK;
    }

    public boolean isAddColumn() {
        return addColumn;
    }

    public SqlCheckColumnConstraint getSqlCheckColumnConstraint() {
        return sqlCheckColumnConstraint;
    }
}
