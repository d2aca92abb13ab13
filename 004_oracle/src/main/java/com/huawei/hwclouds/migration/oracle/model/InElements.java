/*
 * SqlNode for the contents of an IN list. It has five alternative holders: a subquery, a list of
 * concatenations, a constant, a bind variable and a general element. Nothing enforces that only
 * one is set, so readers must check each getter for null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

/**
 *  定义 in_elements 语法变量
 */
public class InElements implements SqlNode {

    private SubQuery subQuery;

    /**
     * Stored by reference as given; null and empty lists are both accepted.
     */
    private List<Concatenation> concatenationList;

    private Constant constant;

    private BindVariable bindVariable;

    private GeneralElement generalElement;

    public SubQuery getSubQuery() {
        return subQuery;
    }

    public List<Concatenation> getConcatenationList() {
        return concatenationList;
    }

    public Constant getConstant() {
        return constant;
    }

    public BindVariable getBindVariable() {
        return bindVariable;
    }

    public GeneralElement getGeneralElement() {
        return generalElement;
    }

    public void setSubQuery(SubQuery subQuery) {
        this.subQuery = subQuery;
    }

    public void setConcatenationList(List<Concatenation> concatenationList) {
        this.concatenationList = concatenationList;
    }

    public void setConstant(Constant constant) {
        this.constant = constant;
    }

    public void setBindVariable(BindVariable bindVariable) {
        this.bindVariable = bindVariable;
    }

    public void setGeneralElement(GeneralElement generalElement) {
        this.generalElement = generalElement;
    }
}
