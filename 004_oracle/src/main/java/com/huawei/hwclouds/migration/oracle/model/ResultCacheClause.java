/*
 * Holds a result cache clause as the result cache text and an optional list of TableName nodes.
 * Both stay null until set and are stored by reference.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class ResultCacheClause implements SqlNode {

    private String resultCache;

    /**
     * Null, not empty, when setReliesOnPart was never called, so readers must check it before
     * iterating.
     */
    private SqlNodeList<TableName> reliesOnPart;

    public void setResultCache(String resultCache) {
        this.resultCache = resultCache;
    }

    public void setReliesOnPart(SqlNodeList<TableName> reliesOnPart) {
        this.reliesOnPart = reliesOnPart;
    }

    public String getResultCache() {
        return resultCache;
    }

    public SqlNodeList<TableName> getReliesOnPart() {
        return reliesOnPart;
    }
}
