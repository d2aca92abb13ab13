/*
 * Syntax-tree node for a variable reference, recording a leading colon, the dot-separated id
 * parts, a bind-variable node and a quoted text. The parser fills these through the setters, and
 * any of them may stay unset.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

public class VariableName implements SqlNode {

    // 是否以 : 开头
    private boolean introducer;

    // . 分隔的多个id
    private List<String> idExpressionList;

    //INDICATOR 类型的名字
    private BindVariable bindVariable;

    //Quoted_String 类型的语句
    private String text;

    /**
     * False unless set, which is read as "no leading colon".
     */
    public boolean isIntroducer() {
        return introducer;
    }

    public List<String> getIdExpressionList() {
        return idExpressionList;
    }

    public BindVariable getBindVariable() {
        return bindVariable;
    }

    public String getText() {
        return text;
    }

    public void setIntroducer(boolean introducer) {
        this.introducer = introducer;
    }

    /**
     * Keeps the given list reference; the order of the ids follows their order in the dotted name.
     */
    public void setIdExpressionList(List<String> idExpressionList) {
        this.idExpressionList = idExpressionList;
    }

    public void setBindVariable(BindVariable bindVariable) {
        this.bindVariable = bindVariable;
    }

    public void setText(String text) {
        this.text = text;
    }
}
