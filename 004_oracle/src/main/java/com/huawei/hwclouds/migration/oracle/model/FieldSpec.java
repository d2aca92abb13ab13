/*
 * Node for one field: a column name, its TypeSpec, a NOT NULL flag that defaults to false, and a
 * default value part.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class FieldSpec implements SqlNode {
    private String columnName;
    private TypeSpec typeSpec;
    private boolean existNotNull;
    private DefaultValuePart defaultValuePart;
}
