/*
 * Node holding a cursor name, the target variable list, a bulk-collect flag and a limit
 * Expression; the flag stays false until it is set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FetchStatement implements SqlNode {
    private CursorName cursorName;
    private SqlNodeList<VariableName> variableNameSqlNodeList;
    private boolean bulkCollect;
    private Expression limit;
}
