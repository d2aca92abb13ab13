/*
 * Node for a built-in function: its name, a bracket flag and a fractional-precision expression.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class BuiltInFunction implements SqlNode{
    private String functionName;
    private boolean brackets;
    private Expression fractionalPrecision;
}
