/*
 * Syntax-tree node for one bound of a window frame. The field comments describe the UNBOUNDED
 * PRECEDING text, the CURRENT ROW text and the concatenation with its keyword as three
 * alternatives, but the class does not enforce this: each is set and read on its own, and any left
 * unset stays null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * The windowing_element
 *
 */
public class WindowingElement implements SqlNode {

    /**
     * unbounded preceding 的定义, 和后面的concatenation 三选一
     */
    private String unboundedPreceding;

    /**
     * current row, 和后面的concatenation 三选一
     */
    private String currentRow;

    /**
     * 位于 WindowingElement语法的第二部分   可能是preceding 或者 and,
     * 和后面的concatenation 三选一
     */
    private String concatenationType;

    /**
     * 数值和 开整个frame的 控制行
     */
    private Concatenation concatenation;

    public String getUnboundedPreceding() {
        return unboundedPreceding;
    }

    public String getCurrentRow() {
        return currentRow;
    }

    /**
     * The keyword stored alongside the concatenation, which the field comment gives as PRECEDING
     * or AND.
     */
    public String getConcatenationType() {
        return concatenationType;
    }

    public Concatenation getConcatenation() {
        return concatenation;
    }

    /**
     * Nothing clears the other alternatives when this is set, so the caller must set only the one
     * that applies.
     */
    public void setUnboundedPreceding(String unboundedPreceding) {
        this.unboundedPreceding = unboundedPreceding;
    }

    public void setCurrentRow(String currentRow) {
        this.currentRow = currentRow;
    }

    public void setConcatenationType(String concatenationType) {
        this.concatenationType = concatenationType;
    }

    /**
     * Readers are expected to check this together with concatenationType, since neither has
     * meaning without the other.
     */
    public void setConcatenation(Concatenation concatenation) {
        this.concatenation = concatenation;
    }
}
