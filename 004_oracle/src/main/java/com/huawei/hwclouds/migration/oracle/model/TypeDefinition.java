package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * TypeDefinition
 * 这个类表示 SQL 语句中的 TypeDefinition 节点。
 */
public class TypeDefinition implements SqlNode {
    private String typeName;
    /**
     * Raw string. Null when no OID was given.
     */
    private String oidString;
    /**
     * False both when FORCE is absent and when the setter was never called.
     */
    private boolean existForce;
    
    private ObjectTypeDef objectTypeDef;

    /**
     * `typeName` 字段的 setter 方法，用于设置 `typeName` 字段的值。
     * @param typeName 要设置的值，应该是一个字符串类型的表示类型名称的标识符。
     */
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * `oidString` 字段的 setter 方法，用于设置 `oidString` 字段的值。
     * @param oidString 要设置的值，应该是一个字符串类型的表示对象标识符的字符串。
     */
    public void setOidString(String oidString) {
        this.oidString = oidString;
    }

    /**
     * `existForce` 字段的 setter 方法，用于设置 `existForce` 字段的值。
     * @param existForce 要设置的值，应该是一个布尔类型的表示是否存在强制的标志。
     */
    public void setExistForce(boolean existForce) {
        this.existForce = existForce;
    }

    /**
     * `objectTypeDef` 字段的 setter 方法，用于设置 `objectTypeDef` 字段的值。
     * @param objectTypeDef 要设置的值，应该是一个 ObjectTypeDef 类型的对象。
     */
    public void setObjectTypeDef(ObjectTypeDef objectTypeDef) {
        this.objectTypeDef = objectTypeDef;
    }

    /**
     * `typeName` 字段的 getter 方法，用于获取 `typeName` 字段的值。
     * @return 返回一个字符串类型的表示类型名称的标识符。
     */
    public String getTypeName() {
        return typeName;
    }

    /**
     * `oidString` 字段的 getter 方法，用于获取 `oidString` 字段的值。
     * @return 返回一个字符串类型的表示对象标识符的字符串。
     */
    public String getOidString() {
        return oidString;
    }

    /**
     * `existForce` 字段的 getter 方法，用于获取 `existForce` 字段的值。
     * @return 返回一个布尔类型的表示是否存在强制的标志。
     */
    public boolean isExistForce() {
        return existForce;
    }

    /**
     * `objectTypeDef` 字段的 getter 方法，用于获取 `objectTypeDef` 字段的值。
     * @return 返回一个 ObjectTypeDef 对象，表示定义中的对象类型。
     */
    public ObjectTypeDef getObjectTypeDef() {
        return objectTypeDef;
    }
}
