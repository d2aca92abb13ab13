/*
 * SqlNode holding optional sub-options of a function definition: one clause kept as text, two
 * clause nodes and a flag. Nothing links or validates the fields, and each reads null or false
 * until its setter is called.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 *  定义 function_sub_option_clause 语法变量
 */
public class FunctionSubOptionClause implements SqlNode {

    /**
     * Stored as a plain String, not as a node like the two clause fields below, so any text the
     * builder passes is kept as it is.
     */
    private String invokerRightsClause;

    private ParallelEnableClause parallelEnableClause;

    private ResultCacheClause resultCacheClause;

    private boolean existDeterministic;

    public void setInvokerRightsClause(String invokerRightsClause) {
        this.invokerRightsClause = invokerRightsClause;
    }

    public void setParallelEnableClause(ParallelEnableClause parallelEnableClause) {
        this.parallelEnableClause = parallelEnableClause;
    }

    public void setResultCacheClause(ResultCacheClause resultCacheClause) {
        this.resultCacheClause = resultCacheClause;
    }

    public void setExistDeterministic(boolean existDeterministic) {
        this.existDeterministic = existDeterministic;
    }

    public String getInvokerRightsClause() {
        return invokerRightsClause;
    }

    public ParallelEnableClause getParallelEnableClause() {
        return parallelEnableClause;
    }

    public ResultCacheClause getResultCacheClause() {
        return resultCacheClause;
    }

    public boolean isExistDeterministic() {
        return existDeterministic;
    }
}
