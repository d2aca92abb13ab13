/*
 * List node whose elements may be any SqlNode.
 */
package com.huawei.hwclouds.scs.sql.nodes;

@SuppressWarnings("serial")
public class SqlNodeIndexList extends SqlNodeList<SqlNode> {
}
