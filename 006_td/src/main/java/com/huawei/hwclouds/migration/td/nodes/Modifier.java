/*
 * Holds a query name, a list of column names and a nested select expression node.
 */
package com.huawei.hwclouds.migration.td.nodes;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Modifier
 *
 */
@Setter
@Getter
public class Modifier extends SqlCommentNode {
    private String queryName;
    private List<String> columnList;
    private SelectExpression selectExpression;
}
