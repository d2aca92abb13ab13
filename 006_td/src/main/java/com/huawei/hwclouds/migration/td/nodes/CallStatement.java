/*
 * Node for a call statement, holding the called name and its argument expressions in list order.
 */
package com.huawei.hwclouds.migration.td.nodes;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CallStatement extends SqlCommentNode {
    private String functionName;
    private List<Expression> expressionList;
}
