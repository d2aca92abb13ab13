/*
 * Node type with no fields or methods beyond those inherited from SqlCommentNode.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlUnsupportParse extends SqlCommentNode {
}
