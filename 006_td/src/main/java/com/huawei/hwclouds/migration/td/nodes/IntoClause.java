/*
 * Implements SqlNode directly rather than extending SqlCommentNode, and holds only a list of
 * names.
 */
package com.huawei.hwclouds.migration.td.nodes;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * IntoClause
 *
 */
@Setter
@Getter
public class IntoClause implements SqlNode {
    private List<String> intoList;
}
