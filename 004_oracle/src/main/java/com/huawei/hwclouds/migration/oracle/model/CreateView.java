/*
 * Holds the parts of one parsed CREATE VIEW statement as a plain mutable node: the view name,
 * optional view options, the defining subquery, and keyword and clause text around them. The class
 * has no logic of its own. Values go in through the setters and come back unchanged through the
 * getters. Every field stays null, or false for the replace flag, until its setter runs. Nothing
 * checks that the name or subquery was ever set, so readers must handle null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

/**
 * CreateView.java
 *
 * javacc中对应类名 create_view
 * parser对应规则：create_view:
 *
 * 对应语法：
 Create view [schema.] view_name
 [(alias [inline_constraintt]
 [, alias [inline_constraint]]…
 [, out_of_line_constraint]…)]
 as
 subquery
 [with[cascaded | local] check option [constraint]];
 *
 */
public class CreateView extends SqlCommentNode {

    /**
     * replace关键字
     */
    private boolean existReplace;

    /**
     * no force
     */
    private String noForceClause;

    /**
     * EDITIONING关键字,目前未进行处理,认为该参数无用
     */
    private String editioningClause;

    /**
     * tableview name对应的是create_view的tableview_name
     */
    private TableName tableviewName;

    /**
     * 对应于create_view的view_options
     */
    private ViewOptions viewOptions;

    /**
     * 对应于subquery
     */
    private SelectOnlyStatement selectOnlyStatement;

    /**
     * 对应于Create_view参数中
     * [with[cascaded | local] check option [constraint]];
     *
     * 建议：后续扩展如果修改则需新增一个类用于接收这三个属性
     */
    private String subQueryRestrictionClause;

    /**
     * A fresh instance reports false, so a CREATE VIEW without the replace keyword needs no setter
     * call.
     */
    public boolean isExistReplace() {
        return existReplace;
    }

    /**
     * Stored as text rather than as a flag, so a reader tests for null or compares the string
     * instead of reading a boolean.
     */
    public String getNoForceClause() {
        return noForceClause;
    }

    public String getEditioningClause() {
        return editioningClause;
    }

    public TableName getTableviewName() {
        return tableviewName;
    }

    public ViewOptions getViewOptions() {
        return viewOptions;
    }

    public SelectOnlyStatement getSelectOnlyStatement() {
        return selectOnlyStatement;
    }

    /**
     * The restriction is one raw string rather than a node. The cascaded or local choice and any
     * constraint name can only be recovered by reading that text. DmlTableExpressionClause, by
     * contrast, keeps its restriction as a SubQueryRestrictionClause node.
     */
    public String getSubQueryRestrictionClause() {
        return subQueryRestrictionClause;
    }

    public void setExistReplace(boolean existReplace) {
        this.existReplace = existReplace;
    }

    public void setNoForceClause(String noForceClause) {
        this.noForceClause = noForceClause;
    }

    public void setEditioningClause(String editioningClause) {
        this.editioningClause = editioningClause;
    }

    public void setTableviewName(TableName tableviewName) {
        this.tableviewName = tableviewName;
    }

    public void setViewOptions(ViewOptions viewOptions) {
        this.viewOptions = viewOptions;
    }

    public void setSelectOnlyStatement(SelectOnlyStatement selectOnlyStatement) {
        this.selectOnlyStatement = selectOnlyStatement;
    }

    public void setSubQueryRestrictionClause(String subQueryRestrictionClause) {
        this.subQueryRestrictionClause = subQueryRestrictionClause;
    }
}
