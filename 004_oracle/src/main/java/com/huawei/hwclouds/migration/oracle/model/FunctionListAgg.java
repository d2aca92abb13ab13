/*
 * SqlNode that gathers the parts of an aggregate call: a query-type string, an argument node, and
 * optional overflow, ORDER BY and OVER clause nodes. No field is created up front, so each getter
 * returns null until its setter runs. No combination of clauses is checked.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * 定义 function_listagg 语法变量
 */
public class FunctionListAgg implements SqlNode {

    /**
     * Kept as raw text; no set of allowed values is enforced here.
     */
    private String queryType;

    private FunctionArgument functionArgument;

    private ListaggOverflowClause listaggOverflowClause;

    private OrderByClause orderByClause;

    private OverClause overClause;

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setFunctionArgument(FunctionArgument functionArgument) {
        this.functionArgument = functionArgument;
    }

    public void setListaggOverflowClause(ListaggOverflowClause listaggOverflowClause) {
        this.listaggOverflowClause = listaggOverflowClause;
    }

    public void setOrderByClause(OrderByClause orderByClause) {
        this.orderByClause = orderByClause;
    }

    public void setOverClause(OverClause overClause) {
        this.overClause = overClause;
    }

    public String getQueryType() {
        return queryType;
    }

    public FunctionArgument getFunctionArgument() {
        return functionArgument;
    }

    public ListaggOverflowClause getListaggOverflowClause() {
        return listaggOverflowClause;
    }

    public OrderByClause getOrderByClause() {
        return orderByClause;
    }

    public OverClause getOverClause() {
        return overClause;
    }
}
