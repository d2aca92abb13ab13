/*
 * Grouping element that can nest: it holds group-by items and child elements of its own type,
 * which form a tree, plus a brackets flag, a grouping-sets flag, a type string and select
 * elements. Both lists start empty and grow through the add methods; the setters swap in whole
 * lists.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import lombok.Getter;

@Getter
public class SqlGroupingElement extends SqlCommentNode {
    /**
     * Lombok generates isBrackets() and isGroupingSets() for these booleans, and both default to
     * false.
     */
    private boolean isBrackets;
    private boolean isGroupingSets;
    private String groupByType;
    /**
     * Unlike the two lists below it, this list starts null.
     */
    private SqlNodeList<SqlSelectElement> selectElementSqlNodeList;
    /**
     * Starts empty so addSqlGroupByItems can append at once; if a setter later stores null here,
     * the next add call throws NullPointerException.
     */
    private SqlNodeList<SqlGroupByItem> sqlGroupByItems=new SqlNodeList<>();
    private SqlNodeList<SqlGroupingElement> sqlGroupingElements = new SqlNodeList<>();


    /**
     * Appends to whatever list the field holds now, so a list passed earlier to
     * setSqlGroupingElements is the one that grows.
     */
    public void addGroupingElements(SqlGroupingElement groupingElement){
        this.sqlGroupingElements.addNode(groupingElement);
    }

    public void addSqlGroupByItems(SqlGroupByItem sqlGroupByItem){
        this.sqlGroupByItems.addNode(sqlGroupByItem);
    }

    public void setBrackets(boolean brackets) {
        isBrackets = brackets;
    }

    public void setGroupingSets(boolean groupingSets) {
        isGroupingSets = groupingSets;
    }

    public void setGroupByType(String groupByType) {
        this.groupByType = groupByType;
    }

    public void setSelectElementSqlNodeList(SqlNodeList<SqlSelectElement> selectElementSqlNodeList) {
        this.selectElementSqlNodeList = selectElementSqlNodeList;
    }

    public void setSqlGroupByItems(SqlNodeList<SqlGroupByItem> sqlGroupByItems) {
        this.sqlGroupByItems = sqlGroupByItems;
    }

    public void setSqlGroupingElements(SqlNodeList<SqlGroupingElement> sqlGroupingElements) {
        this.sqlGroupingElements = sqlGroupingElements;
    }
}
