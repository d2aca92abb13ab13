/*
 * Stores the overflow part of a list aggregation as three strings: the overflow keyword, a
 * character string and a with-clause text. The setter parameter for the keyword is named keyword,
 * but the setter writes overflowKeyword.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class ListaggOverflowClause implements SqlNode {
    private String overflowKeyword;
    private String charString;
    private String withClause;

    public void setOverflowKeyword(String keyword) {
        this.overflowKeyword = keyword;
    }

    public void setCharString(String charString) {
        this.charString = charString;
    }

    public void setWithClause(String withClause) {
        this.withClause = withClause;
    }

    public String getOverflowKeyword() {
        return overflowKeyword;
    }

    public String getCharString() {
        return charString;
    }

    public String getWithClause() {
        return withClause;
    }
}
