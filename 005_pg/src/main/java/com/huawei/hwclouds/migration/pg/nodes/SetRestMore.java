/*
 * Stores a GenericSet node alongside a keyword and a value, both kept as plain strings. Nothing
 * here parses or checks the value, and fields that are not set stay null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class SetRestMore implements SqlNode {
    private GenericSet genericSet;
    private String keyWord;
    private String value;

    public void setGenericSet(GenericSet genericSet) {
        this.genericSet = genericSet;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public GenericSet getGenericSet() {
        return genericSet;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getValue() {
        return value;
    }
}
