package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * 这个类表示 SQL 语句中的 TypeDeclaration 节点。
 *
 */
public class TypeDeclaration implements SqlNode {
    /**
     * The type-definition fields that follow are alternatives. Nothing here ensures exactly one is
     * set.
     */
    private String identifier;
    private TableTypeDef tableTypeDef;
    /**
     * A primitive flag, so it reads false until set, whatever kind of definition is held.
     */
    private boolean bulkCollect;
    private VarrayTypeDef varrayTypeDef;
    /**
     * The record form is held as a list of field specs rather than as a dedicated node type.
     */
    private SqlNodeList<FieldSpec> recordTypeDef;
    /**
     * Null unless a ref cursor type was declared.
     */
    private RefCursorTypeDef refCursorTypeDef;

    /**
     * 标识符的 setter 方法，用于设置 `identifier` 字段的值。
     * @param identifier 要设置的值。这应该是一个字符串，表示 SQL 语句中的标识符。
     */
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * 表类型定义的 setter 方法，用于设置 `tableTypeDef` 字段的值。
     * @param tableTypeDef 要设置的值。这应该是一个 `TableTypeDef` 类的实例。
     */
    public void setTableTypeDef(TableTypeDef tableTypeDef) {
        this.tableTypeDef = tableTypeDef;
    }

    /**
     * 批量收集的 setter 方法，用于设置 `bulkCollect` 字段的值。
     * @param bulkCollect 要设置的值。
     */
    public void setBulkCollect(boolean bulkCollect) {
        this.bulkCollect = bulkCollect;
    }

    /**
     * 可变数组类型定义的 setter 方法，用于设置 `varrayTypeDef` 字段的值。
     * @param varrayTypeDef 要设置的值。
     */
    public void setVarrayTypeDef(VarrayTypeDef varrayTypeDef) {
        this.varrayTypeDef = varrayTypeDef;
    }

    /**
     * 记录类型定义的 setter 方法，用于设置 `recordTypeDef` 字段的值。
     * @param recordTypeDef 要设置的值，应该是一个 SqlNodeList<FieldSpec> 类的实例。
     */
    public void setRecordTypeDef(SqlNodeList<FieldSpec> recordTypeDef) {
        this.recordTypeDef = recordTypeDef;
    }

    /**
     * 引用游标类型定义的 setter 方法，用于设置 `refCursorTypeDef` 字段的值。
     * @param refCursorTypeDef 要设置的值。
     */
    public void setRefCursorTypeDef(RefCursorTypeDef refCursorTypeDef) {
        this.refCursorTypeDef = refCursorTypeDef;
    }

    /**
     * 获取 SQL 语句中的标识符。
     * @return 返回一个字符串，表示 SQL 语句中的标识符。
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * 获取 `tableTypeDef` 属性的值。
     * @return 返回一个 `TableTypeDef` 类的实例。这是 SQL 语句中的表类型定义。
     */
    public TableTypeDef getTableTypeDef() {
        return tableTypeDef;
    }

    /**
     * 获取 `bulkCollect` 字段的值。
     * @return 返回 `bulkCollect` 字段的值。这是 SQL 语句中的批量收集标志。
     */
    public boolean isBulkCollect() {
        return bulkCollect;
    }

    /**
     * 获取 `varrayTypeDef` 属性的值。
     * @return 返回一个 `VarrayTypeDef` 类的实例。这是 SQL 语句中的可变数组类型定义。
     */
    public VarrayTypeDef getVarrayTypeDef() {
        return varrayTypeDef;
    }

    /**
     * 获取 `recordTypeDef` 属性的值。
     * @return 返回一个 SqlNodeList<FieldSpec> 类的实例。这是 SQL 语句中的记录类型定义。
     */
    public SqlNodeList<FieldSpec> getRecordTypeDef() {
        return recordTypeDef;
    }

    /**
     * 获取 `refCursorTypeDef` 属性的值。
     * @return 返回一个 `RefCursorTypeDef` 类的实例。这是 SQL 语句中的引用游标类型定义。
     */
    public RefCursorTypeDef getRefCursorTypeDef() {
        return refCursorTypeDef;
    }
}
