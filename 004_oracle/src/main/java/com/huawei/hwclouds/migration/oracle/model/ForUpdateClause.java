/*
 * Node holding the OF Identifier list, an Expression, and the no-wait and skip-locked parts, which
 * are kept as strings rather than booleans.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ForUpdateClause implements SqlNode {
    private SqlNodeList<Identifier> forUpdateOfPart;
    private Expression withExpression;
    private String noWait;
    private String skipLocked;
}
