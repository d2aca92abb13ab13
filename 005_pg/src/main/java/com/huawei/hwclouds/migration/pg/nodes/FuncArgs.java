/*
 * Holds a flag and a list of FuncArg parameters for a function reference.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * The parenthesised argument types of a function named in GRANT and similar statements.
 */
public class FuncArgs implements SqlNode {
    /**
     * Defaults to false and is set separately from the list. A true flag with a null or empty list
     * is therefore possible, so readers should check both.
     */
    private boolean existsFuncArgsList;
    private SqlNodeList<FuncArg> funcArgSqlNodeList;

    public void setExistsFuncArgsList(boolean existsFuncArgsList) {
        this.existsFuncArgsList = existsFuncArgsList;
    }

    public void setFuncArgSqlNodeList(SqlNodeList<FuncArg> funcArgSqlNodeList) {
        this.funcArgSqlNodeList = funcArgSqlNodeList;
    }

    public boolean isExistsFuncArgsList() {
        return existsFuncArgsList;
    }

    public SqlNodeList<FuncArg> getFuncArgSqlNodeList() {
        return funcArgSqlNodeList;
    }
}
