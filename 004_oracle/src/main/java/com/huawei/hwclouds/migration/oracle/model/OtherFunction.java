/*
 * SqlNode collecting the pieces a function call may carry: a function name, a keyword, analytic
 * arguments, a count string, a Concatenation, an OverClause, an XmlFunction and a cursor name. No
 * field depends on another and none has a default, so any getter may return null and a reader must
 * check each part it needs.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class OtherFunction implements SqlNode {

    private String functionName;

    private String keyWordName;

    private FunctionArgumentAnalytic functionArgumentAnalytic;

    /**
     * Kept as a string, not a number, so the value passes through here unparsed.
     */
    private String countValue;

    private Concatenation concatenation;

    /**
     * Null when no OVER part was set; the OverClause itself holds the partition, order and window
     * parts.
     */
    private OverClause overClause;

    private XmlFunction xmlFunction;

    private String cursorNameValue;

    public String getFunctionName() {
        return functionName;
    }

    public String getKeyWordName() {
        return keyWordName;
    }

    public FunctionArgumentAnalytic getFunctionArgumentAnalytic() {
        return functionArgumentAnalytic;
    }

    public String getCountValue() {
        return countValue;
    }

    public Concatenation getConcatenation() {
        return concatenation;
    }

    public OverClause getOverClause() {
        return overClause;
    }

    public XmlFunction getXmlFunction() {
        return xmlFunction;
    }

    public String getCursorNameValue() {
        return cursorNameValue;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setKeyWordName(String keyWordName) {
        this.keyWordName = keyWordName;
    }

    public void setFunctionArgumentAnalytic(FunctionArgumentAnalytic functionArgumentAnalytic) {
        this.functionArgumentAnalytic = functionArgumentAnalytic;
    }

    public void setCountValue(String countValue) {
        this.countValue = countValue;
    }

    public void setConcatenation(Concatenation concatenation) {
        this.concatenation = concatenation;
    }

    public void setOverClause(OverClause overClause) {
        this.overClause = overClause;
    }

    public void setXmlFunction(XmlFunction xmlFunction) {
        this.xmlFunction = xmlFunction;
    }

    public void setCursorNameValue(String cursorNameValue) {
        this.cursorNameValue = cursorNameValue;
    }
}
