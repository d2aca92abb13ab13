/*
 * Holds variable names, a data type and a default value, along with a condition name, a sqlstate
 * code and an expression atom; each field stays null until it is set.
 */
package com.huawei.hwclouds.migration.td.nodes;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * LocalDeclaration
 *
 */
@Setter
@Getter
public class LocalDeclaration extends SqlCommentNode {
    private List<String> variableNameList;
    private DataType dataType;
    private String defaultValue;
    private String conditionName;
    private String sqlstateCode;
    private ExpressionAtom expressionAtom;
}
