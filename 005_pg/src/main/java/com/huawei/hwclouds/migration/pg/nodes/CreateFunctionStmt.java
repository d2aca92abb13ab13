/*
 * Holds a parsed CREATE FUNCTION or CREATE PROCEDURE: the name, arguments, return type or table
 * columns, and option items, plus flags for OR REPLACE and for function versus procedure. Each
 * value is stored by reference and read back unchanged. Fields for clauses that were absent stay
 * null or false.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * Parse node for CREATE [OR REPLACE] FUNCTION or PROCEDURE.
 */
public class CreateFunctionStmt extends SqlCommentNode {
    private SqlNodeList<FuncArg> funcArgList;
    /**
     * Return type node, separate from returnVoid, which keeps its own text.
     */
    private FuncType funcReturn;
    private String functionName;
    private List<FuncOptItem> optItemList;
    /**
     * Stored as a string rather than a FuncType.
     */
    private String returnVoid;
    /**
     * Column list for a function that returns a table, held apart from funcReturn.
     */
    private SqlNodeList<FuncTableColumn> tableFuncColumnList;
    /**
     * True for FUNCTION and false for PROCEDURE. It starts false until set.
     */
    private boolean function;
    /**
     * True when OR REPLACE was given.
     */
    private boolean replace;

    public void setFuncArgList(SqlNodeList<FuncArg> funcArgList) {
        this.funcArgList = funcArgList;
    }

    public void setFuncReturn(FuncType funcReturn) {
        this.funcReturn = funcReturn;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setOptItemList(List<FuncOptItem> optItemList) {
        this.optItemList = optItemList;
    }

    public void setReturnVoid(String returnVoid) {
        this.returnVoid = returnVoid;
    }

    public void setTableFuncColumnList(SqlNodeList<FuncTableColumn> tableFuncColumnList) {
        this.tableFuncColumnList = tableFuncColumnList;
    }

    public void setFunction(boolean function) {
        this.function = function;
    }

    public void setReplace(boolean replace) {
        this.replace = replace;
    }

    public SqlNodeList<FuncArg> getFuncArgList() {
        return funcArgList;
    }

    public FuncType getFuncReturn() {
        return funcReturn;
    }

    public String getFunctionName() {
        return functionName;
    }

    public List<FuncOptItem> getOptItemList() {
        return optItemList;
    }

    public String getReturnVoid() {
        return returnVoid;
    }

    public SqlNodeList<FuncTableColumn> getTableFuncColumnList() {
        return tableFuncColumnList;
    }

    public boolean isFunction() {
        return function;
    }

    public boolean isReplace() {
        return replace;
    }
}
