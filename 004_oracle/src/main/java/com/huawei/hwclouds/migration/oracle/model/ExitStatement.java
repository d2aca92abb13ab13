/*
 * Node holding a label name string and a Condition, with Lombok-generated getters and setters.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ExitStatement implements SqlNode {
    private String labelName;
    private Condition condition;
}
