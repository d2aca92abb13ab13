/*
 * Stores the parts of an assignment statement as a SqlNode: a GeneralElement, a BindVariable, an
 * Expression and an existSqlRowCount flag, each behind a plain getter and setter with no checks.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * Cloneable permits Object.clone, whose copy is shallow and would share these same child nodes.
 */
public class AssignmentStatement implements SqlNode,Cloneable {
    private GeneralElement generalElement;

    private BindVariable bindVariable;

    private Expression expression;

    /**
     * Stays false until setExistSqlRowCount(true) is called.
     */
    private boolean existSqlRowCount;

    public GeneralElement getGeneralElement() {
        return generalElement;
    }

    public BindVariable getBindVariable() {
        return bindVariable;
    }

    public Expression getExpression() {
        return expression;
    }

    public boolean isExistSqlRowCount() {
        return existSqlRowCount;
    }

    public void setGeneralElement(GeneralElement generalElement) {
        this.generalElement = generalElement;
    }

    public void setBindVariable(BindVariable bindVariable) {
        this.bindVariable = bindVariable;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setExistSqlRowCount(boolean existSqlRowCount) {
        this.existSqlRowCount = existSqlRowCount;
    }
}
