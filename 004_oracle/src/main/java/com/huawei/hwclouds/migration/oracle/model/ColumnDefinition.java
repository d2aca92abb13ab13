/*
 * Carries one column definition from a create table statement as a SqlNode: a column name, a
 * DataType or type name, a default value, a nonNotNon literal, a comment, a CheckConstraint, three
 * key flags and a list of ConstraintState. Unlike most sibling nodes, constraintStates starts as
 * an empty SqlNodeList, so addConstraintStates can be called right away. The other fields stay
 * null or false until their setters run.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * oracle建表语句列定义
 */
public class ColumnDefinition implements SqlNode {
    private Identifier columnName;

    private DataType dataType;

    /**
     * Kept next to dataType; the class does not require exactly one of the two to be set.
     */
    private Identifier typeName;

    private SqlLiteral defaultValue;

    private SqlLiteral nonNotNon;

    private boolean primaryKey;

    private boolean autoIncrement;

    private boolean uniqueKey;

    private SqlLiteral comment;

    private CheckConstraint checkConstraint;

    /**
     * Created eagerly so addConstraintStates works on a new object. After
     * setConstraintStates(null), addConstraintStates would throw NullPointerException.
     */
    private SqlNodeList<ConstraintState> constraintStates = new SqlNodeList<>();

    /**
     * Appends through addNode to whichever list the field holds at the time. After
     * setConstraintStates(other), new entries go into other, which is the caller's own list.
     */
    public void addConstraintStates(ConstraintState constraintState) {
        constraintStates.addNode(constraintState);
    }

    public Identifier getColumnName() {
        return columnName;
    }

    public DataType getDataType() {
        return dataType;
    }

    public Identifier getTypeName() {
        return typeName;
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

    public boolean isUniqueKey() {
        return uniqueKey;
    }

    public SqlLiteral getComment() {
        return comment;
    }

    public CheckConstraint getCheckConstraint() {
        return checkConstraint;
    }

    public SqlNodeList<ConstraintState> getConstraintStates() {
        return constraintStates;
    }

    public void setColumnName(Identifier columnName) {
        this.columnName = columnName;
    }

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    public void setTypeName(Identifier typeName) {
        this.typeName = typeName;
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

    public void setUniqueKey(boolean uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public void setComment(SqlLiteral comment) {
        this.comment = comment;
    }

    public void setCheckConstraint(CheckConstraint checkConstraint) {
        this.checkConstraint = checkConstraint;
    }

    /**
     * Replaces the whole list by reference. Entries added earlier through addConstraintStates stay
     * in the old list and can no longer be reached from here.
     */
    public void setConstraintStates(SqlNodeList<ConstraintState> constraintStates) {
        this.constraintStates = constraintStates;
    }
}
