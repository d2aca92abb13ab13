/*
 * A name string paired with a value string, both null until set, stored and returned without
 * validation or trimming.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class CreateDbOptItem implements SqlNode{
    private String createDbOptName;
    private String value;

    public void setCreateDbOptName(String createDbOptName) {
        this.createDbOptName = createDbOptName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCreateDbOptName() {
        return createDbOptName;
    }

    public String getValue() {
        return value;
    }
}
