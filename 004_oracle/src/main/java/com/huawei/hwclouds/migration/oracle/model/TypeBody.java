package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * 表示 SQL 语句中的 TypeBody 节点。
 *
 */
public class TypeBody implements SqlNode {
    /**
     * Kept as a plain string, so no schema qualification is split out.
     */
    private String typeName;
    /**
     * Holds the keyword text as written. No check limits it to one of two values.
     */
    private String isOrAs;

    private SqlNodeList<TypeBodyElements> typeBodyElementsSqlNodeList;

    /**
     * `typeName` 字段的 setter 方法，用于设置 `typeName` 字段的值。
     * @param typeName 要设置的值，应该是一个字符串类型的表示类型名称的名称。
     */
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * `isOrAs` 字段的 setter 方法，用于设置 `isOrAs` 字段的值。
     * @param isOrAs 要设置的值，应该是一个字符串，表示类型是通过 IS 还是通过 AS 定义的。
     */
    public void setIsOrAs(String isOrAs) {
        this.isOrAs = isOrAs;
    }

    /**
     * `typeBodyElementsSqlNodeList` 字段的 setter 方法，用于设置 `typeBodyElementsSqlNodeList` 字段的值。
     * @param typeBodyElementsSqlNodeList 要设置的值，应该是一个表示类型体元素列表的列表。
     */
    public void setTypeBodyElementsSqlNodeList(SqlNodeList<TypeBodyElements> typeBodyElementsSqlNodeList) {
        this.typeBodyElementsSqlNodeList = typeBodyElementsSqlNodeList;
    }

    /**
     * 获取 `typeName` 字段的值。
     * @return 返回 `typeName` 字段的值。
     */
    public String getTypeName() {
        return typeName;
    }

    /**
     * 获取 `isOrAs` 字段的值。
     * @return 返回 `isOrAs` 字段的值。
     */
    public String getIsOrAs() {
        return isOrAs;
    }

    /**
     * 获取 `typeBodyElementsSqlNodeList` 字段的值。
     * @return 返回 `typeBodyElementsSqlNodeList` 字段的值。
     */
    public SqlNodeList<TypeBodyElements> getTypeBodyElementsSqlNodeList() {
        return typeBodyElementsSqlNodeList;
    }
}
