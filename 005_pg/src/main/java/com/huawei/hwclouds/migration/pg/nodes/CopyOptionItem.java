/*
 * Stores an option key string, a value string, a nested list of further CopyOptionItem objects and
 * two Boolean flags; all start null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

public class CopyOptionItem implements SqlNode{
    private String copyOptionKey;
    private String copyOptionValue;
    /**
     * Items can nest to any depth through this list, which is kept as the same reference the
     * caller passed in.
     */
    private List<CopyOptionItem> copyOptions;
    /**
     * Boxed Boolean gives three states: null when never set, TRUE or FALSE. Unboxing
     * getIsLogErrors() or getHasAs() into a boolean throws NullPointerException while the value is
     * null.
     */
    private Boolean isLogErrors;
    private Boolean hasAs;

    public void setCopyOptionKey(String copyOptionKey) {
        this.copyOptionKey = copyOptionKey;
    }

    public void setCopyOptionValue(String copyOptionValue) {
        this.copyOptionValue = copyOptionValue;
    }

    public void setCopyOptions(List<CopyOptionItem> copyOptions) {
        this.copyOptions = copyOptions;
    }

    public void setIsLogErrors(Boolean isLogErrors) {
        this.isLogErrors = isLogErrors;
    }

    public void setHasAs(Boolean hasAs) {
        this.hasAs = hasAs;
    }

    public String getCopyOptionKey() {
        return copyOptionKey;
    }

    public String getCopyOptionValue() {
        return copyOptionValue;
    }

    public List<CopyOptionItem> getCopyOptions() {
        return copyOptions;
    }

    public Boolean getIsLogErrors() {
        return isLogErrors;
    }

    public Boolean getHasAs() {
        return hasAs;
    }
}
