/*
 * Node wrapping a list of FromList entries.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class FromClause implements SqlNode {
    /**
     * Starts as an empty list so that addSqlFromList can append at once; calling the setter
     * replaces the whole list.
     */
    private SqlNodeList<FromList> sqlFromList = new SqlNodeList<>();

    public void addSqlFromList(FromList fromList) {
        sqlFromList.addNode(fromList);
    }
}
