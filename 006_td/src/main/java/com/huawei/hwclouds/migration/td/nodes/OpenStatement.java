/*
 * Holds a cursor name and a parameter list made of expressions.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * OpenStatement
 *
 */
@Setter
@Getter
public class OpenStatement extends SqlCommentNode {
    private String cursorName;
    private SqlNodeList<Expression> parameterList;
}
