/*
 * Describes a column by an id string, a TypeName and a SqlNodeList of ColConstraint entries, all
 * null until set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class ColumnDef implements SqlNode{
    private String colId;
    private TypeName typeName;
    /**
     * No default value is supplied, so this field is null, not empty, when never set.
     */
    private SqlNodeList<ColConstraint> colConstraintSqlNodeList;

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setTypeName(TypeName typeName) {
        this.typeName = typeName;
    }

    public void setColConstraintSqlNodeList(SqlNodeList<ColConstraint> colConstraintSqlNodeList) {
        this.colConstraintSqlNodeList = colConstraintSqlNodeList;
    }

    public String getColId() {
        return colId;
    }

    public TypeName getTypeName() {
        return typeName;
    }

    public SqlNodeList<ColConstraint> getColConstraintSqlNodeList() {
        return colConstraintSqlNodeList;
    }

}
