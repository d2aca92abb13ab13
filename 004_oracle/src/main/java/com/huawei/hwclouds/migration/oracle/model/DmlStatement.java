/*
 * Wraps one DML statement, with one slot per statement kind plus an option string. Every slot
 * starts null, and the class does not stop more than one slot being set. A reader picks the
 * statement by finding the single non-null slot. The option text is kept separately from the
 * statement, so it can accompany any kind.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

/**
 * Dml内容语句
 * dml_statement
 * <p>
 * 对应javacc中单独的语句名称：dml_statement,
 * 在jjtree/parser文件中具体信息如下：
 * <p>
 * dml_statement
 * ：
 * select_statement  #SELECTSTATEMENT
 * |update_statement #UPDATESTATEMENT
 * |delete_statement #DELETESTATEMENT
 * |insert_statement #INSERTSTATEMENT
 * |merge_statement #MERGESTATEMENT
 * |lock_table_statement #LOCKTABLESTATEMENT
 * |explain_statement #EXPLAINSTATEMENT
 * ;

 */
public class DmlStatement extends SqlCommentNode {


    /**
     * 可能是WITH,
     */
    private String option;

    /**
     * 在规则中对应select_statement
     */
    private SelectStatement selectStatement;

    /**
     * 在规则中对应update_statement
     */
    private UpdateStatement updateStatement;

    /**
     * 在规则中对应delete_statement
     */
    private DeleteStatement deleteStatement;

    /**
     * 在规则中对应insert_statement
     */
    private InsertStatement insertStatement;

    /**
     * 在规则中对应merge_statement
     */
    private MergeStatement mergeStatement;

    /**
     * 在规则中对应lock_table_statement
     */
    private LockTableStatement lockTableStatement;

    /**
     * 在规则中对应explain_statement
     */
    private ExplainStatement explainStatement;

    /**
     * Returns the raw option text exactly as set, or null when no option was recorded. It is not
     * validated against any keyword list.
     */
    public String getOption() {
        return option;
    }

    /**
     * Each statement getter returns null for every kind except the one that was set. A caller that
     * dispatches on kind must test them one after another.
     */
    public SelectStatement getSelectStatement() {
        return selectStatement;
    }

    public UpdateStatement getUpdateStatement() {
        return updateStatement;
    }

    public DeleteStatement getDeleteStatement() {
        return deleteStatement;
    }

    public InsertStatement getInsertStatement() {
        return insertStatement;
    }

    public MergeStatement getMergeStatement() {
        return mergeStatement;
    }

    public LockTableStatement getLockTableStatement() {
        return lockTableStatement;
    }

    public ExplainStatement getExplainStatement() {
        return explainStatement;
    }

    public void setOption(String option) {
        this.option = option;
    }

    /**
     * Setters do not clear the other slots, so reusing one instance for a second statement can
     * leave two kinds set at once.
     */
    public void setSelectStatement(SelectStatement selectStatement) {
        this.selectStatement = selectStatement;
    }

    public void setUpdateStatement(UpdateStatement updateStatement) {
        this.updateStatement = updateStatement;
    }

    public void setDeleteStatement(DeleteStatement deleteStatement) {
        this.deleteStatement = deleteStatement;
    }

    public void setInsertStatement(InsertStatement insertStatement) {
        this.insertStatement = insertStatement;
    }

    public void setMergeStatement(MergeStatement mergeStatement) {
        this.mergeStatement = mergeStatement;
    }

    public void setLockTableStatement(LockTableStatement lockTableStatement) {
        this.lockTableStatement = lockTableStatement;
    }

    public void setExplainStatement(ExplainStatement explainStatement) {
        this.explainStatement = explainStatement;
    }
}
