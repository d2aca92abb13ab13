/*
 * Names a cursor in one of two forms, as a general element or as a bind variable. The forms are
 * kept in separate fields, so a reader checks which one is non-null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * cursorName.java
 * 自定义，javacc/jjt没有该类.
 *
 * parser对应的规则：close_statement
 *
 *
 */
public class CursorName implements SqlNode {

    /**
     * GeneralElement属性
     */
    private GeneralElement generalElement;

    /**
     * bindVariable属性
     */
    private BindVariable bindVariable;

    public GeneralElement getGeneralElement() {
        return generalElement;
    }

    /**
     * Null when the cursor is named by a general element instead.
     */
    public BindVariable getBindVariable() {
        return bindVariable;
    }

    public void setGeneralElement(GeneralElement generalElement) {
        this.generalElement = generalElement;
    }

    public void setBindVariable(BindVariable bindVariable) {
        this.bindVariable = bindVariable;
    }

}
