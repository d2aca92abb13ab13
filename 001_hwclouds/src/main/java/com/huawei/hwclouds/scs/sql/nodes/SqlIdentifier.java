/*
 * Wraps one identifier string together with a case-sensitivity flag. The one-argument constructor
 * passes false to the two-argument one, so both constructors set the fields the same way, and
 * either value can be changed later through its setter.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlIdentifier implements SqlNode {
    //MySQL对应关键字或标识符, 注意，关键字或标识符的大小写敏感问题
    private String identifier;
    private boolean caseSensitivity = false; //false无大小写敏感问题，true有大小写敏感问题

    public SqlIdentifier(String identifier) {
        this(identifier, false);
    }

    public SqlIdentifier(String identifier, boolean caseSensitivity) {
        this.identifier = identifier;
        this.caseSensitivity = caseSensitivity;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setCaseSensitivity(boolean caseSensitivity) {
        this.caseSensitivity = caseSensitivity;
    }

    public String getIdentifier() {
        return identifier;
    }

    public boolean isCaseSensitivity() {
        return caseSensitivity;
    }
}
