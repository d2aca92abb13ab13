/*
 * Node holding a plain java.util.List of Argument values and a function name string, with Lombok
 * accessors.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class FunctionArgument implements SqlNode {
    private List<Argument> argumentList;

    private String funcName;
}
