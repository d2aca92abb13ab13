package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * TypeSpec
 * 这个类表示 SQL 语句中的 TypeSpec 节点。
 */
public class TypeSpec implements SqlNode {
    /**
     * dataType and typeName are separate fields, so a spec built by initType has a null typeName.
     */
    private DataType dataType;
    private boolean existRef;
    private String typeName;
    /**
     * Kept as raw text. Null when no percent form was used.
     */
    private String percent;

    /**
     * 初始化一个 TypeSpec 对象。
     * 
     * @param sqlTypeName SQL 的类型名称。
     * 
     * @return 返回一个初始化的 TypeSpec 对象。
     */
    public static TypeSpec initType(SqlTypeName sqlTypeName) {
        // Always builds fresh instances. Only the data type name is set, and every other field
        // keeps its default.
        DataType dataType = new DataType();
        dataType.setTypeName(sqlTypeName);

        TypeSpec typeSpec = new TypeSpec();
        typeSpec.setDataType(dataType);
        return typeSpec;
    }

    /**
     * `dataType` 字段的 setter 方法，用于设置 `dataType` 字段的值。
     * @param dataType 要设置的值，应该是一个 DataType 类型的对象。
     */
    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    /**
     * `existRef` 字段的 setter 方法，用于设置 `existRef` 字段的值。
     * @param existRef 要设置的值，应该是一个布尔类型的表示是否存在引用的标志。
     */
    public void setExistRef(boolean existRef) {
        this.existRef = existRef;
    }

    /**
     * `typeName` 字段的 setter 方法，用于设置 `typeName` 字段的值。
     * @param typeName 要设置的值，应该是一个字符串类型的表示类型名称的标识符。
     */
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * `percent` 字段的 setter 方法，用于设置 `percent` 字段的值。
     * @param percent 要设置的值，应该是一个字符串。
     */
    public void setPercent(String percent) {
        this.percent = percent;
    }

    /**
     * `dataType` 字段的 getter 方法，用于获取 `dataType` 字段的值。
     * @return 返回一个 DataType 对象，表示规范的类型。
     */
    public DataType getDataType() {
        return dataType;
    }

    /**
     * `existRef` 字段的 getter 方法，用于获取 `existRef` 字段的值。
     * @return 返回一个布尔类型的表示是否存在引用的标志。
     */
    public boolean isExistRef() {
        return existRef;
    }

    /**
     * `typeName` 字段的 getter 方法，用于获取 `typeName` 字段的值。
     * @return 返回一个字符串类型的表示类型名称的标识符。
     */
    public String getTypeName() {
        return typeName;
    }

    /**
     * `percent` 字段的 getter 方法，用于获取 `percent` 字段的值。
     * @return 返回 `percent` 字段的字符串值。
     */
    public String getPercent() {
        return percent;
    }
}
