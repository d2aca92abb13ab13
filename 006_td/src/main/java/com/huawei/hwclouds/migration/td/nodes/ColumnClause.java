/*
 * Node holding two lists of column identifiers; it implements SqlNode directly, not
 * SqlCommentNode.
 */
package com.huawei.hwclouds.migration.td.nodes;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ColumnClause implements SqlNode{
    private List<String> uidList;
    private List<String> uids;
}
