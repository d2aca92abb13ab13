/*
 * Node holding an alias Identifier alongside an Expression and a QueryBlock, with Lombok
 * accessors.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExpressionAlias implements SqlNode {
    private Expression expression;
    private QueryBlock queryBlock;
    private Identifier alias;
}
