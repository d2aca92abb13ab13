/*
 * SqlNode for a trim call: an operation word and a trim character as text, a flag for the FROM
 * keyword and the source as a Concatenation node. All four are independent and unchecked.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * 定义 function_trim 语法变量
 */
public class FunctionTrim implements SqlNode {

    private String trimOp;

    /**
     * Plain text, whereas the source below is a full Concatenation node.
     */
    private String trimCharacter;

    private boolean existFrom;

    private Concatenation sourceString;

    public void setTrimOp(String trimOp) {
        this.trimOp = trimOp;
    }

    public void setTrimCharacter(String trimCharacter) {
        this.trimCharacter = trimCharacter;
    }

    public void setExistFrom(boolean existFrom) {
        this.existFrom = existFrom;
    }

    public void setSourceString(Concatenation sourceString) {
        this.sourceString = sourceString;
    }

    public String getTrimOp() {
        return trimOp;
    }

    public String getTrimCharacter() {
        return trimCharacter;
    }

    public boolean isExistFrom() {
        return existFrom;
    }

    public Concatenation getSourceString() {
        return sourceString;
    }
}
