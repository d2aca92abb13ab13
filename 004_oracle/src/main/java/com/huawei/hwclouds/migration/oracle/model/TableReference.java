package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * TableReference
 */
public class TableReference implements SqlNode {
    /**
     * Plain holder for one table reference. Any field may be null and the boolean defaults to
     * false, because nothing is validated on set.
     */
    private QueryTableExpression queryTableExpression;
    private boolean isOnly;
    private FlashbackQuery flashbackQuery;
    private PivotClause pivotClause;
    /**
     * Both pivotClause and unpivotClause can be set together, since nothing here prevents it.
     */
    private UnpivotClause unpivotClause;
    /**
     * Kept as a raw string, with no fixed set of values enforced here.
     */
    private String preViewNameType;
    private TableName viewName;
    /**
     * Null when the reference has no alias.
     */
    private Identifier tableAlias;

    /**
     * 获取查询表达式。
     *
     * @return 返回 QueryTableExpression 对象，表示查询表达式。
     */
    public QueryTableExpression getQueryTableExpression() {
        return queryTableExpression;
    }

    /**
     * 检查是否带有 ONLY 标志。
     *
     * @return 如果带有 ONLY 标志，则返回 true；否则返回 false。
     */
    public boolean isOnly() {
        return isOnly;
    }

    /**
     * 获取闪回查询。
     *
     * @return 返回 FlashbackQuery 对象，表示闪回查询。
     */
    public FlashbackQuery getFlashbackQuery() {
        return flashbackQuery;
    }

    /**
     * 获取 PIVOT 子句。
     *
     * @return 返回 PivotClause 对象，表示 PIVOT 子句。
     */
    public PivotClause getPivotClause() {
        return pivotClause;
    }

    /**
     * 获取 UNPIVOT 子句。
     *
     * @return 返回 UnpivotClause 对象，表示 UNPIVOT 子句。
     */
    public UnpivotClause getUnpivotClause() {
        return unpivotClause;
    }

    /**
     * 获取前一个视图名称的类型。
     *
     * @return 返回一个字符串，表示前一个视图名称的类型。
     */
    public String getPreViewNameType() {
        return preViewNameType;
    }

    /**
     * 获取视图名称。
     *
     * @return 返回 TableName 对象，表示视图名称。
     */
    public TableName getViewName() {
        return viewName;
    }

    /**
     * 获取表的别名。
     *
     * @return 返回一个 Identifier 对象，表示表的别名。
     */
    public Identifier getTableAlias() {
        return tableAlias;
    }

    /**
     * 设置查询表达式。
     *
     * @param queryTableExpression 要设置的 QueryTableExpression 对象。
     */
    public void setQueryTableExpression(QueryTableExpression queryTableExpression) {
        this.queryTableExpression = queryTableExpression;
    }

    /**
     * 设置是否带有 ONLY 标志。
     *
     * @param only 要设置的布尔值。
     */
    public void setOnly(boolean only) {
        isOnly = only;
    }

    /**
     * 设置闪回查询。
     *
     * @param flashbackQuery 要设置的 FlashbackQuery 对象。
     */
    public void setFlashbackQuery(FlashbackQuery flashbackQuery) {
        this.flashbackQuery = flashbackQuery;
    }

    /**
     * 设置 PIVOT 子句。
     *
     * @param pivotClause 要设置的 PivotClause 对象。
     */
    public void setPivotClause(PivotClause pivotClause) {
        this.pivotClause = pivotClause;
    }

    /**
     * 设置 UNPIVOT 子句。
     *
     * @param unpivotClause 要设置的 UnpivotClause 对象。
     */
    public void setUnpivotClause(UnpivotClause unpivotClause) {
        this.unpivotClause = unpivotClause;
    }

    /**
     * 设置前一个视图名称的类型。
     *
     * @param preViewNameType 要设置的类型字符串。
     */
    public void setPreViewNameType(String preViewNameType) {
        this.preViewNameType = preViewNameType;
    }

    /**
     * 设置视图名称。
     *
     * @param viewName 要设置的 TableName 对象。
     */
    public void setViewName(TableName viewName) {
        this.viewName = viewName;
    }

    /**
     * 设置表的别名。
     *
     * @param tableAlias 要设置的 Identifier 对象。
     */
    public void setTableAlias(Identifier tableAlias) {
        this.tableAlias = tableAlias;
    }
}
