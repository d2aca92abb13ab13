/*
 * Node for a create-view statement, holding the recursive and replace flags, the view name, a list
 * of column names and the defining select statement.
 */
package com.huawei.hwclouds.migration.td.nodes;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CreateView extends SqlCommentNode{
    private boolean recursive;
    private boolean replace;

    private String viewName;

    private List<String> columnNameList;
    private SelectStatement selectStatement;
}
