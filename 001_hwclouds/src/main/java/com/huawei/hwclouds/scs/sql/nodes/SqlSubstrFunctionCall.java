/*
 * Node for a substring call, holding the source string and the FROM and FOR positions, all as
 * unparsed text.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlSubstrFunctionCall extends SqlCommentNode {

    private String sourceString;

    /**
     * The position stays a string, so a consumer must parse it before any arithmetic. It is null
     * if never set.
     */
    private String fromDecimal;

    private String forDecimal;

    public void setSourceString(String sourceString) {
        this.sourceString = sourceString;
    }

    public void setFromDecimal(String fromDecimal) {
        this.fromDecimal = fromDecimal;
    }

    public void setForDecimal(String forDecimal) {
        this.forDecimal = forDecimal;
    }

    public String getSourceString() {
        return sourceString;
    }

    public String getFromDecimal() {
        return fromDecimal;
    }

    public String getForDecimal() {
        return forDecimal;
    }
}
