/*
 * Node whose only content is a CreateFunctionBody, reached through Lombok accessors.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class FunctionBody implements SqlNode {
    private CreateFunctionBody createFunctionBody;
}
