package com.huawei.hwclouds.migration.pg.nodes;

/**
 * node type in postgreSql StmtNull.
 */
public class StmtNull extends SqlCommentNode {
}
