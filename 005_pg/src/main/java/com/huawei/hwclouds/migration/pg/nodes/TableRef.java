/*
 * Describes one FROM item with separate slots for a relation, a subquery, a function table and a
 * table clause, plus alias data and a column definition list. No setter clears another slot, so
 * any mix can be set, and code reading the node picks a slot by testing for null. The node also
 * extends SqlCommentNode.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * One table reference of FROM: a table, a subquery or a function.
 */
public class TableRef extends SqlCommentNode {
    private String alias;
    /**
     * The as string is kept apart from alias; each has its own setter and getter.
     */
    private String as;
    private FuncTable funcTable;
    private RelationExpr relationExpr;
    private SelectStmt selectStmt;
    private TableClause tableClause;
    /**
     * Null unless a column definition list was set; the list object is shared with the caller.
     */
    private SqlNodeList<TableFuncElement> tableFuncElementList;

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAs(String as) {
        this.as = as;
    }

    public void setFuncTable(FuncTable funcTable) {
        this.funcTable = funcTable;
    }

    public void setRelationExpr(RelationExpr relationExpr) {
        this.relationExpr = relationExpr;
    }

    public void setSelectStmt(SelectStmt selectStmt) {
        this.selectStmt = selectStmt;
    }

    public void setTableClause(TableClause tableClause) {
        this.tableClause = tableClause;
    }

    public void setTableFuncElementList(SqlNodeList<TableFuncElement> tableFuncElementList) {
        this.tableFuncElementList = tableFuncElementList;
    }

    public String getAlias() {
        return alias;
    }

    public String getAs() {
        return as;
    }

    public FuncTable getFuncTable() {
        return funcTable;
    }

    public RelationExpr getRelationExpr() {
        return relationExpr;
    }

    public SelectStmt getSelectStmt() {
        return selectStmt;
    }

    public TableClause getTableClause() {
        return tableClause;
    }

    public SqlNodeList<TableFuncElement> getTableFuncElementList() {
        return tableFuncElementList;
    }
}
