/*
 * Holds one query block of a select as a syntax-tree node: query type, star flag, select list, and
 * optional INTO, FROM, WHERE, hierarchical, GROUP BY, MODEL, ORDER BY, OFFSET and FETCH parts. The
 * select list is built up through addSelectListElements or replaced whole through
 * setSelectListElements. Every other part is a single reference that stays null or false until its
 * setter is called.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class QueryBlock implements SqlNode {
    private Identifier queryType;
    /**
     * False until setStar is called. It is kept apart from selectListElements and is not derived
     * from it.
     */
    private boolean isStar;
    /**
     * Created empty so that addSelectListElements works without an earlier setter call, and so
     * that a fresh block reports an empty list rather than null.
     */
    private SqlNodeList<SelectListElement> selectListElements = new SqlNodeList<>();
    private IntoClause intoClause;
    private FromClause fromClause;
    private WhereClause whereClause;
    private HierarchicalQuery hierarchicalQuery;
    private GroupByClause groupByClause;
    private ModelClause modelClause;
    private OrderByClause orderByClause;
    private OffsetClause offsetClause;
    private FetchClause fetchClause;


    /**
     * Appends to whatever list is current. If setSelectListElements was given null before, this
     * call throws NullPointerException.
     */
    public void addSelectListElements(SelectListElement selectListElement) {
        this.selectListElements.addNode(selectListElement);
    }

    public Identifier getQueryType() {
        return queryType;
    }

    public boolean isStar() {
        return isStar;
    }

    /**
     * Returns the list object itself, so nodes added through it also show up in this block.
     */
    public SqlNodeList<SelectListElement> getSelectListElements() {
        return selectListElements;
    }

    public IntoClause getIntoClause() {
        return intoClause;
    }

    public FromClause getFromClause() {
        return fromClause;
    }

    public WhereClause getWhereClause() {
        return whereClause;
    }

    public HierarchicalQuery getHierarchicalQuery() {
        return hierarchicalQuery;
    }

    public GroupByClause getGroupByClause() {
        return groupByClause;
    }

    public ModelClause getModelClause() {
        return modelClause;
    }

    public OrderByClause getOrderByClause() {
        return orderByClause;
    }

    public OffsetClause getOffsetClause() {
        return offsetClause;
    }

    public FetchClause getFetchClause() {
        return fetchClause;
    }

    public void setQueryType(Identifier queryType) {
        this.queryType = queryType;
    }

    public void setStar(boolean star) {
        isStar = star;
    }

    /**
     * Replaces the whole list, which drops nodes added earlier unless the new list holds them. The
     * getter then returns this same object.
     */
    public void setSelectListElements(SqlNodeList<SelectListElement> selectListElements) {
        this.selectListElements = selectListElements;
    }

    public void setIntoClause(IntoClause intoClause) {
        this.intoClause = intoClause;
    }

    public void setFromClause(FromClause fromClause) {
        this.fromClause = fromClause;
    }

    public void setWhereClause(WhereClause whereClause) {
        this.whereClause = whereClause;
    }

    public void setHierarchicalQuery(HierarchicalQuery hierarchicalQuery) {
        this.hierarchicalQuery = hierarchicalQuery;
    }

    public void setGroupByClause(GroupByClause groupByClause) {
        this.groupByClause = groupByClause;
    }

    public void setModelClause(ModelClause modelClause) {
        this.modelClause = modelClause;
    }

    public void setOrderByClause(OrderByClause orderByClause) {
        this.orderByClause = orderByClause;
    }

    public void setOffsetClause(OffsetClause offsetClause) {
        this.offsetClause = offsetClause;
    }

    public void setFetchClause(FetchClause fetchClause) {
        this.fetchClause = fetchClause;
    }
}
