/*
 * Implements SqlNode directly, and holds an expression atom and a list of dotted identifier
 * strings.
 */
package com.huawei.hwclouds.migration.td.nodes;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * JsonConstructorExpression
 *
 */
@Setter
@Getter
public class JsonConstructorExpression implements SqlNode {
    private ExpressionAtom expressionAtom;
    private List<String> dottedIdList;
}
