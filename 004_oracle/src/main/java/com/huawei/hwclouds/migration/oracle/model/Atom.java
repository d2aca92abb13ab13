/*
 * Represents an atom of an expression as a SqlNode with eight optional parts: a BindVariable, a
 * Constant, a GeneralElement, a SubQuery with its SubQueryOperationPart list, a list of
 * Expressions, a TableElement and an outer join sign string. The class keeps no rule about which
 * parts go together. Every field is null until its setter runs, and each getter returns the stored
 * reference as is.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class Atom implements SqlNode {
    private BindVariable bindVariable;

    /**
     * Written with the fully qualified name, as GeneralElement is below; both resolve to this same
     * model package.
     */
    private com.huawei.hwclouds.migration.oracle.model.Constant constant;

    private com.huawei.hwclouds.migration.oracle.model.GeneralElement generalElement;

    private SubQuery subQuery;

    /**
     * Held as given, so a caller that adds to the list returned by getSubQueryOperationParts also
     * changes this Atom.
     */
    private SqlNodeList<SubQueryOperationPart> subQueryOperationParts;

    private SqlNodeList<Expression> expressions;

    private TableElement tableElement;

    /**
     * Stored as raw text; setOuterJoinSign does not check its value.
     */
    private String outerJoinSign;

    public BindVariable getBindVariable() {
        return bindVariable;
    }

    public com.huawei.hwclouds.migration.oracle.model.Constant getConstant() {
        return constant;
    }

    public com.huawei.hwclouds.migration.oracle.model.GeneralElement getGeneralElement() {
        return generalElement;
    }

    public SubQuery getSubQuery() {
        return subQuery;
    }

    public SqlNodeList<SubQueryOperationPart> getSubQueryOperationParts() {
        return subQueryOperationParts;
    }

    public SqlNodeList<Expression> getExpressions() {
        return expressions;
    }

    public TableElement getTableElement() {
        return tableElement;
    }

    public String getOuterJoinSign() {
        return outerJoinSign;
    }

    public void setBindVariable(BindVariable bindVariable) {
        this.bindVariable = bindVariable;
    }

    public void setConstant(com.huawei.hwclouds.migration.oracle.model.Constant constant) {
        this.constant = constant;
    }

    public void setGeneralElement(GeneralElement generalElement) {
        this.generalElement = generalElement;
    }

    public void setSubQuery(SubQuery subQuery) {
        this.subQuery = subQuery;
    }

    public void setSubQueryOperationParts(SqlNodeList<SubQueryOperationPart> subQueryOperationParts) {
        this.subQueryOperationParts = subQueryOperationParts;
    }

    public void setExpressions(SqlNodeList<Expression> expressions) {
        this.expressions = expressions;
    }

    public void setTableElement(TableElement tableElement) {
        this.tableElement = tableElement;
    }

    public void setOuterJoinSign(String outerJoinSign) {
        this.outerJoinSign = outerJoinSign;
    }
}
