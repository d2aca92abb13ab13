/*
 * SqlNode wrapping the whole parallel clause as one string, stored and returned verbatim; null
 * until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class ParallelClause implements SqlNode {

    private String parallelClause;

    public void setParallelClause(String parallelClause) {
        this.parallelClause = parallelClause;
    }

    public String getParallelClause() {
        return parallelClause;
    }
}
