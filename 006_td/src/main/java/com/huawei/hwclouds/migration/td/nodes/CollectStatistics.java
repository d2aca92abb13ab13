/*
 * Node for a collect-statistics statement, holding the isFullName and isNo flags, the table source
 * and a list of statistics target specs.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CollectStatistics extends SqlCommentNode{
    private boolean isFullName;
    private boolean isNo;
    private CollectionSource collectionSource;
    private SqlNodeList<StatsTargetSpec> statsTargetSpecSqlNodeList;
}
