/*
 * Node whose fields are all strings except isNot; Lombok exposes that flag as isNot() and
 * setNot().
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * FunctionAttribute
 *
 */
@Setter
@Getter
public class FunctionAttribute extends SqlCommentNode {
    private String specificFunctionName;
    private boolean isNot;
    private String deterministic;
    private String called;
    private String returnsString;
}
