/*
 * Syntax-tree node for the VALUES part of an INSERT, keeping the VALUES form as text, an extra
 * identifier text and the parsed value expressions; the parser fills it through the setters and
 * later stages read it back.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

/**
 * insert into table(col1,col2) 后的values字句，可以是values(xxx) 或者 values table
 *
 */
public class ValuesClause implements SqlNode {
    /**
     * 是values(x, xx, xxx) 还是values table
     */
    private String values;
    /**
     * values()括号中的内容可能是query、subquery、table (...)类型的
     */
    private String regularId;
    /**
     * value列表中的值
     */
    private List<Expression> expressionList;

    public String getValues() {
        return values;
    }

    public String getRegularId() {
        return regularId;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * node; it stays null until the setter is called.
     */
    public List<Expression> getExpressionList() {
        return expressionList;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public void setRegularId(String regularId) {
        this.regularId = regularId;
    }

    /**
     * Keeps the caller's list reference as given, with no copy taken.
     */
    public void setExpressionList(List<Expression> expressionList) {
        this.expressionList = expressionList;
    }
}
