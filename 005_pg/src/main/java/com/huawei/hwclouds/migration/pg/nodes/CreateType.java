/*
 * Holds a parsed CREATE TYPE ... AS (...): the type name, the AS text and the list of elements
 * inside the parentheses. All are stored by reference and null until set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * Parse node for CREATE TYPE ... AS (...).
 */
public class CreateType extends SqlCommentNode {
    /**
     * The AS keyword text, kept as a string.
     */
    private String as;
    /**
     * One element for each entry inside the parentheses.
     */
    private SqlNodeList<TableFuncElement> tableFuncElementList;
    private String typeName;

    public void setAs(String as) {
        this.as = as;
    }

    public void setTableFuncElementList(SqlNodeList<TableFuncElement> tableFuncElementList) {
        this.tableFuncElementList = tableFuncElementList;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAs() {
        return as;
    }

    public SqlNodeList<TableFuncElement> getTableFuncElementList() {
        return tableFuncElementList;
    }

    public String getTypeName() {
        return typeName;
    }
}
