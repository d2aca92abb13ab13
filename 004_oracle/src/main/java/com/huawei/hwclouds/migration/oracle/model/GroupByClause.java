/*
 * SqlNode for a GROUP BY clause: an ordered list of GroupByElement nodes and an optional
 * HavingClause. Elements can be appended one at a time, or the whole list can be replaced by the
 * setter.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * 语法变量 group_by_clause 的定义
 *
 */
public class GroupByClause implements SqlNode {

    private HavingClause havingClause;

    /**
     * Created eagerly so addGroupByElements works on a new node; after setGroupByElements,
     * additions go to the replacement list, and a null replacement makes the next add throw
     * NullPointerException.
     */
    private SqlNodeList<GroupByElement> groupByElements = new SqlNodeList<>();

    public void addGroupByElements(GroupByElement groupByElement) {
        this.groupByElements.addNode(groupByElement);
    }

    public HavingClause getHavingClause() {
        return havingClause;
    }

    public SqlNodeList<GroupByElement> getGroupByElements() {
        return groupByElements;
    }

    public void setHavingClause(HavingClause havingClause) {
        this.havingClause = havingClause;
    }

    public void setGroupByElements(SqlNodeList<GroupByElement> groupByElements) {
        this.groupByElements = groupByElements;
    }
}
