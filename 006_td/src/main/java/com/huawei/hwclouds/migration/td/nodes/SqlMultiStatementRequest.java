/*
 * Holds a list typed as SqlCommentNode, so any subclass of SqlCommentNode can be an entry.
 */
package com.huawei.hwclouds.migration.td.nodes;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * SqlMultiStatementRequest
 *
 */
@Setter
@Getter
public class SqlMultiStatementRequest extends SqlCommentNode {
    private List<SqlCommentNode> sqlStatementList;
}
