/*
 * Holds a default value in two parts: a text form taken from the grammar alternative that matched,
 * and a general expression. Either part stays null when it was not set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * DefaultValuePart.java
 *
 *  javacc中对应类名 default_value_part
 *  parser中对应规则：identity_clause和isEmpty
 *
 */
public class DefaultValuePart implements SqlNode {

    /**
     * 对应于identity_clause和isEmpty,ON NULL为单独的语法规则
     */
    private String defaultForm;

    /**
     * 对应于一般表达式
     */
    private Expression expression;

    public void setDefaultForm(String defaultForm) {
        this.defaultForm = defaultForm;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    /**
     * Null when the default came only from an expression.
     */
    public String getDefaultForm() {
        return defaultForm;
    }

    public Expression getExpression() {
        return expression;
    }
}
