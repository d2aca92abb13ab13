/*
 * Node storing two keyword strings, two Expressions and two boolean flags.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FlashbackQuery implements SqlNode {
    private String versionsOrAs;
    private String scnOrTimestamp;
    private Expression preOrAsExpression;
    private Expression sufExpression;
    /**
     * Lombok exposes these flags as isMinValues()/setMinValues() and isMaxValues()/setMaxValues();
     * both start false.
     */
    private boolean isMinValues;
    private boolean isMaxValues;
}
