/*
 * Node with no fields of its own; it adds only a public no-argument constructor to SqlCommentNode.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlIsExpression extends SqlCommentNode {

    public SqlIsExpression() {
    }
}
