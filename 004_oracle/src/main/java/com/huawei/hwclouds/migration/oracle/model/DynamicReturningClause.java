/*
 * Holds the RETURN or RETURNING clause of a dynamic statement: the keyword as written and the into
 * clause that receives the returned values.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * DynamicReturningClause.java
 *
 * javacc中对应的类名：dynamic_returning_clause
 * parser文件中对应规则：dynamic_returning_clause
 *
 *
 */
public class DynamicReturningClause implements SqlNode {

    /**
     * RETURN或者是RETURNING
     */
    private String returnType;

    /**
     * 对应于into_clause
     */
    private IntoClause intoClause;

    public String getReturnType() {
        return returnType;
    }

    public IntoClause getIntoClause() {
        return intoClause;
    }

    /**
     * Keeps the keyword text so the two spellings stay distinct; it is null if never set.
     */
    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public void setIntoClause(IntoClause intoClause) {
        this.intoClause = intoClause;
    }
}
