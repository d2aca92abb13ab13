/*
 * Holds a sqlstate code string and a boolean named value, which defaults to false.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * SqlStateSpecification
 *
 */
@Setter
@Getter
public class SqlStateSpecification extends SqlCommentNode {
    private boolean value;
    private String sqlstateCode;
}
