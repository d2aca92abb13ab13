/*
 * Node for a delete statement, holding the target table name, a list of from specs and a where
 * clause.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class DeleteStatement extends SqlCommentNode{
    private String targetTableName;
    private SqlNodeList<FromSpec> fromSpecList;
    private WhereClause whereClause;
}
