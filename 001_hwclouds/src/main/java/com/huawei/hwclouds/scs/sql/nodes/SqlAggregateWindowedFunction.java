/*
 * Records a windowed aggregate function by name, argument count, argument names, a star string and
 * whether brackets were present; it is Serializable in addition to extending SqlCommentNode.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class SqlAggregateWindowedFunction extends SqlCommentNode implements Serializable {

    private String functionName;
    /**
     * Stored separately from argNames and not derived from its size, so the two can disagree
     * unless the caller keeps them in step.
     */
    private int argCounts;
    /**
     * Starts as an empty LinkedList, so getArgNames returns a usable list until setArgNames
     * replaces it, possibly with null.
     */
    private List<String> argNames = new LinkedList<>();
    private String star;
    private boolean ifHaveBracket;

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setArgCounts(int argCounts) {
        this.argCounts = argCounts;
    }

    public void setArgNames(List<String> argNames) {
        this.argNames = argNames;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setIfHaveBracket(boolean ifHaveBracket) {
        this.ifHaveBracket = ifHaveBracket;
    }

    public String getFunctionName() {
        return functionName;
    }

    public int getArgCounts() {
        return argCounts;
    }

    public List<String> getArgNames() {
        return argNames;
    }

    public String getStar() {
        return star;
    }

    public boolean isIfHaveBracket() {
        return ifHaveBracket;
    }
}
