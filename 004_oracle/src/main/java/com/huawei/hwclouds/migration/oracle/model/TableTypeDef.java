package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * TableTypeDef 类表示表类型定义。
 */
public class TableTypeDef implements SqlNode {
    /**
     * Each field defaults to null or false until set. There is no constructor to require any of
     * them.
     */
    private TypeSpec typeSpec;
    private TableIndexedByPart tableIndexedByPart;
    /**
     * False both when there was no NOT NULL and when the setter was never called. The two cases
     * cannot be told apart.
     */
    private boolean existNotNull;

    /**
     * `typeSpec` 字段的 setter 方法，用于设置 `typeSpec` 字段的值。
     * @param typeSpec 要设置的值，应该是一个 `TypeSpec` 类型的对象。
     */
    public void setTypeSpec(TypeSpec typeSpec) {
        this.typeSpec = typeSpec;
    }

    /**
     * `tableIndexedByPart` 字段的 setter 方法，用于设置 `tableIndexedByPart` 字段的值。
     * @param tableIndexedByPart 要设置的值，应该是一个 `TableIndexedByPart` 类型的对象。
     */
    public void setTableIndexedByPart(TableIndexedByPart tableIndexedByPart) {
        this.tableIndexedByPart = tableIndexedByPart;
    }

    /**
     * `existNotNull` 字段的 setter 方法，用于设置 `existNotNull` 字段的值。
     * @param existNotNull 要设置的值，应该是一个 `boolean` 类型的值。
     */
    public void setExistNotNull(boolean existNotNull) {
        this.existNotNull = existNotNull;
    }

    /**
     * 获取 `typeSpec` 字段的值。
     * @return 返回 `TypeSpec` 类型的对象，表示该 SQL 节点的类型规范。
     */
    public TypeSpec getTypeSpec() {
        return typeSpec;
    }

    /**
     * 获取 `tableIndexedByPart` 字段的值。
     * @return 返回 `TableIndexedByPart` 类型的对象，表示该 SQL 节点的表索引部分。
     */
    public TableIndexedByPart getTableIndexedByPart() {
        return tableIndexedByPart;
    }

    /**
     * 获取 `existNotNull` 字段的值。
     * @return 返回 `boolean` 类型的值，表示该 SQL 节点是否包含非空约束。
     */
    public boolean isExistNotNull() {
        return existNotNull;
    }
}
