/*
 * Describes a function used in FROM through two alternative call nodes and an ordinality flag.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * A function used as a table in FROM.
 */
public class FuncTable implements SqlNode {
    /**
     * funcApplicationTable and funcExprWindowless are separate slots, and a FuncExprWindowless can
     * itself wrap a FuncApplication. The same call shape can therefore arrive by either route, so
     * readers check both.
     */
    private FuncApplication funcApplicationTable;
    private FuncExprWindowless funcExprWindowless;
    /**
     * Defaults to false when the setter is never called.
     */
    private boolean withOrdinality;

    public void setFuncApplicationTable(FuncApplication funcApplicationTable) {
        this.funcApplicationTable = funcApplicationTable;
    }

    public void setFuncExprWindowless(FuncExprWindowless funcExprWindowless) {
        this.funcExprWindowless = funcExprWindowless;
    }

    public void setWithOrdinality(boolean withOrdinality) {
        this.withOrdinality = withOrdinality;
    }

    public FuncApplication getFuncApplicationTable() {
        return funcApplicationTable;
    }

    public FuncExprWindowless getFuncExprWindowless() {
        return funcExprWindowless;
    }

    public boolean isWithOrdinality() {
        return withOrdinality;
    }
}
