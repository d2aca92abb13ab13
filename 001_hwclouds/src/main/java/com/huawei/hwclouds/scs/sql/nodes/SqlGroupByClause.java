/*
 * GROUP BY clause node holding a rollup flag, an operator type string, one grouping element, the
 * plain group-by items and a list of select elements. Each setter replaces its field, and every
 * field except rollup starts null until it is set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import lombok.Getter;

@Getter
public class SqlGroupByClause extends SqlCommentNode {
    /**
     * Plain boolean, so Lombok's getter is isRollup and the value defaults to false.
     */
    private boolean rollup;
    private String operatorType;
    private SqlGroupingElement sqlGroupingElement;
    private SqlNodeList<SqlGroupByItem> sqlGroupByItems;
    /**
     * groupByClause -> selectElement
     * */
    private SqlNodeList<SqlSelectElement> selectElementSqlNodeList;

    public void setRollup(boolean rollup) {
        this.rollup = rollup;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public void setSqlGroupingElement(SqlGroupingElement sqlGroupingElement) {
        this.sqlGroupingElement = sqlGroupingElement;
    }

    public void setSqlGroupByItems(SqlNodeList<SqlGroupByItem> sqlGroupByItems) {
        this.sqlGroupByItems = sqlGroupByItems;
    }

    public void setSelectElementSqlNodeList(SqlNodeList<SqlSelectElement> selectElementSqlNodeList) {
        this.selectElementSqlNodeList = selectElementSqlNodeList;
    }
}
