/*
 * Holds three strings, option, as and arg; each is null until set and returned unchanged.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class CreateExternalTableFormatOption implements SqlNode{
    private String option;
    private String as;
    private String arg;

    public void setOption(String option) {
        this.option = option;
    }

    public void setAs(String as) {
        this.as = as;
    }

    public void setArg(String arg) {
        this.arg = arg;
    }

    public String getOption() {
        return option;
    }

    public String getAs() {
        return as;
    }

    public String getArg() {
        return arg;
    }
}
