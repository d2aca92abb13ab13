/*
 * List node restricted to SqlCommentNode elements.
 */
package com.huawei.hwclouds.scs.sql.nodes;

@SuppressWarnings("serial")
public class SqlNodeIndexListExt extends SqlNodeList<SqlCommentNode> {
}
