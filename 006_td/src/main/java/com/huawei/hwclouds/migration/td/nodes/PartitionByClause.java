/*
 * Holds a partition key, start and end Predicate nodes, and the each value and its interval type
 * as strings.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * PartitionByClause
 *
 */
@Setter
@Getter
public class PartitionByClause extends SqlCommentNode {
    private String partitionKey;
    private Predicate startExpression;
    private Predicate endExpression;
    private String each;
    private String eachIntervalType;
}
