package com.huawei.hwclouds.scs.sql.nodes;

/**
 * SET NAMES charset [COLLATE collation] or SET NAMES DEFAULT; isHavingDefault holds the DEFAULT
 * keyword text when present.
 */
public class SqlSetNames extends SqlCommentNode {

    private String charsetName;

    private String collationName;

    /**
     * A String despite the is-prefix. A non-null value means DEFAULT was written, so callers test
     * it for null rather than for true.
     */
    private String isHavingDefault;

    public void setCharsetName(String charsetName) {
        this.charsetName = charsetName;
    }

    public void setCollationName(String collationName) {
        this.collationName = collationName;
    }

    public void setIsHavingDefault(String isHavingDefault) {
        this.isHavingDefault = isHavingDefault;
    }

    public String getCharsetName() {
        return charsetName;
    }

    public String getCollationName() {
        return collationName;
    }

    public String getIsHavingDefault() {
        return isHavingDefault;
    }
}
