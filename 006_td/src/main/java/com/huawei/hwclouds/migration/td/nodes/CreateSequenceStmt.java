/*
 * Node for a create-sequence statement; its numeric options are kept as strings, not parsed
 * numbers.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CreateSequenceStmt extends SqlCommentNode {
    private String sequenceName;
    private String start;
    private String increment;
    private String minValue;
    /**
     * A separate boolean is needed because a null or empty minValue alone cannot mark the
     * no-minimum form; noMaxValue does the same for maxValue.
     */
    private boolean noMinValue;
    private String maxValue;
    private boolean noMaxValue;
    private String cycle;
}
