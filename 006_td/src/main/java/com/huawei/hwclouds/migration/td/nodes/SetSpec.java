/*
 * Holds a target name, a value expression and a subquery select statement.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * SetSpec
 *
 */
@Setter
@Getter
public class SetSpec extends SqlCommentNode {
    private String setTarget;
    private Expression setValue;
    private SelectStatement subQuery;
}
