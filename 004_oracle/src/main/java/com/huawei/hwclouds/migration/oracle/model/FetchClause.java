/*
 * Node holding three Identifiers, a percent flag and an Expression.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FetchClause implements SqlNode {
    private Identifier fetchType;
    private Identifier row;
    private Identifier onlyOrWithTies;
    /**
     * Lombok generates isPercentKeyword() and setPercentKeyword() for this primitive, which
     * defaults to false.
     */
    private boolean isPercentKeyword;
    private Expression expression;
}
