/*
 * Groups the table sources of a FROM clause with a Condition; the two are stored separately and
 * both start null.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import lombok.Getter;

@Getter
public class SqlFromClause extends SqlCommentNode {
    private SqlTableSources sqlTableSources;
    private Condition condition;

    public void setSqlTableSources(SqlTableSources sqlTableSources) {
        this.sqlTableSources = sqlTableSources;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }
}
