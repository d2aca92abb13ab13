/*
 * Node for one column entry, holding the column name, a statistic name and the isAs and
 * isPartition flags.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ColumnIndex extends SqlCommentNode{
    private String columnName;
    private String statisticName;
    private boolean isAs;
    private boolean isPartition;
}
