/*
 * Node holding a list of ArgumentWithRes nodes and a KeepClause, with Lombok-generated getters and
 * setters for both.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class FunctionArgumentAnalytic implements SqlNode {
    private SqlNodeList<ArgumentWithRes> argumentWithResSqlNodeList;
    private KeepClause keepClause;
}
