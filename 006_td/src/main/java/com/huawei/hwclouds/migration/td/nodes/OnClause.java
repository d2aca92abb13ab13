/*
 * Implements SqlNode directly, and pairs a name string with an expression.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * OnClause
 *
 */
@Setter
@Getter
public class OnClause implements SqlNode {
    private String name;
    private Expression expression;
}
