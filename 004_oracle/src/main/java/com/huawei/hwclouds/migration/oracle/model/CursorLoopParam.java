/*
 * Describes a loop header that takes one of two shapes in a single class. The first is an index
 * name with an optional REVERSE flag and lower and upper bounds. The second is a record name
 * looping over either a named cursor with arguments or an inline select. Nothing in the class
 * enforces which shape is filled, so a reader tells them apart by which fields are non-null. For
 * example, a range loop leaves recordName, cursorName, expressions and selectStatement null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * CursorLoopParam.java
 *
 * javacc对应类名：cursor_loop_param
 * parser对应规则：cursor_loop_param:
 *
 * 对应语法：
 *    index_name IN [REVERSE]
 *       lower_bound..upper_bound
 *     | record_name IN
 *       ( cursor_name [ (argument[, argument]… ) ]
 *       | (select_statement)
 *       )
 *
 */
public class CursorLoopParam implements SqlNode {

    /**
     * index_name, 对应语法中的第一个参数
     */
    private String indexName;

    /**
     * REVERSE可能存在的关键字
     */
    private boolean existReverse;

    /**
     * 对应lower_bound
     */
    private Concatenation lowerBound;

    /**
     * 对应upper_bound
     */
    private Concatenation upperBound;

    /**
     * record_name, 语法中的第一个
     */
    private RecordName recordName;

    /**
     * 游标字段，对应general_element.
     * 或二选一，两个同时有值只会有一个
     */
    private CursorName cursorName;

    /**
     * 对应argument
     */
    private SqlNodeList<Expression> expressions;

    /**
     * 对应select_statement.
     */
    private SelectStatement selectStatement;

    public String getIndexName() {
        return indexName;
    }

    /**
     * Defaults to false, so a range loop without REVERSE needs no setter call.
     */
    public boolean isExistReverse() {
        return existReverse;
    }

    /**
     * Bounds are held as unevaluated Concatenation nodes rather than numbers, so they are not
     * range-checked here and the lower bound may exceed the upper.
     */
    public Concatenation getLowerBound() {
        return lowerBound;
    }

    public Concatenation getUpperBound() {
        return upperBound;
    }

    public RecordName getRecordName() {
        return recordName;
    }

    public CursorName getCursorName() {
        return cursorName;
    }

    /**
     * Arguments passed to the named cursor. The list stays null in the range form and in the
     * inline-select form.
     */
    public SqlNodeList<Expression> getExpressions() {
        return expressions;
    }

    public SelectStatement getSelectStatement() {
        return selectStatement;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public void setExistReverse(boolean existReverse) {
        this.existReverse = existReverse;
    }

    public void setLowerBound(Concatenation lowerBound) {
        this.lowerBound = lowerBound;
    }

    public void setUpperBound(Concatenation upperBound) {
        this.upperBound = upperBound;
    }

    public void setRecordName(RecordName recordName) {
        this.recordName = recordName;
    }

    public void setCursorName(CursorName cursorName) {
        this.cursorName = cursorName;
    }

    public void setExpressions(SqlNodeList<Expression> expressions) {
        this.expressions = expressions;
    }

    public void setSelectStatement(SelectStatement selectStatement) {
        this.selectStatement = selectStatement;
    }
}
