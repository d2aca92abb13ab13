/*
 * Names a function through several string fields and an Indirection, plus an optional FuncArgs.
 * The fields are set independently, so readers pick whichever are non-null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * A function named with its argument types.
 */
public class FunctionWithArgTypes implements SqlNode {
    /**
     * colId and indirection are stored apart. Indirection has its own setter and stays null unless
     * given.
     */
    private String colId;
    /**
     * Null until set. FuncArgs itself holds a flag for whether an argument list exists.
     */
    private FuncArgs funcArgs;
    private String funcName;
    private Indirection indirection;
    private String typeFuncNameKeyword;

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setFuncArgs(FuncArgs funcArgs) {
        this.funcArgs = funcArgs;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public void setIndirection(Indirection indirection) {
        this.indirection = indirection;
    }

    public void setTypeFuncNameKeyword(String typeFuncNameKeyword) {
        this.typeFuncNameKeyword = typeFuncNameKeyword;
    }

    public String getColId() {
        return colId;
    }

    public FuncArgs getFuncArgs() {
        return funcArgs;
    }

    public String getFuncName() {
        return funcName;
    }

    public Indirection getIndirection() {
        return indirection;
    }

    public String getTypeFuncNameKeyword() {
        return typeFuncNameKeyword;
    }
}
