/*
 * SqlNode for one segment of a general element: a charset name, a list of id expressions, a link
 * name, an optional argument node and keep clause, and a bracket flag. Fields are independent and
 * unchecked, and each is null or false until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

public class GeneralElementPart implements SqlNode {

    private String charSetName;

    /**
     * Stored by reference as given; the class makes no copy and no check for null or empty lists.
     */
    private List<String> idExpressionList;

    private String linkName;

    private FunctionArgument functionArgument;

    private KeepClause keepClause;

    /**
     * Default false; set separately from functionArgument, so an argument can be present with this
     * flag still false.
     */
    private boolean existBrackets;

    public String getCharSetName() {
        return charSetName;
    }

    public List<String> getIdExpressionList() {
        return idExpressionList;
    }

    public String getLinkName() {
        return linkName;
    }

    public FunctionArgument getFunctionArgument() {
        return functionArgument;
    }

    public KeepClause getKeepClause() {
        return keepClause;
    }

    public boolean isExistBrackets() {
        return existBrackets;
    }

    public void setCharSetName(String charSetName) {
        this.charSetName = charSetName;
    }

    public void setIdExpressionList(List<String> idExpressionList) {
        this.idExpressionList = idExpressionList;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setFunctionArgument(FunctionArgument functionArgument) {
        this.functionArgument = functionArgument;
    }

    public void setKeepClause(KeepClause keepClause) {
        this.keepClause = keepClause;
    }

    public void setExistBrackets(boolean existBrackets) {
        this.existBrackets = existBrackets;
    }
}
