/*
 * Node that holds names, flags and a statistic list; Lombok names the flag accessors
 * isOn()/setOn() and isTemporary()/setTemporary().
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * DropStatistics
 *
 */
@Setter
@Getter
public class DropStatistics extends SqlCommentNode {
    private String fullName;
    private boolean isOn;
    private SqlNodeList<Statistic> statisticSqlNodeList;
    private boolean isTemporary;
    private String name;
}
