/*
 * Top node of a parsed script, holding the statement nodes in the order they were added.
 */
package com.huawei.hwclouds.migration.oracle.nodes;

import java.util.ArrayList;
import java.util.List;

/**
 * nodes root
 *
 */
public class SqlRoot extends SqlCommentNode {

    private List<SqlNode> nodes = new ArrayList<>();

    /**
     * Appends to the end, so statement order matches the order of calls.
     */
    public void addNode(SqlNode node) {
        this.nodes.add(node);
    }

    public List<SqlNode> getNodes() {
        return nodes;
    }

    public void setNodes(List<SqlNode> nodes) {
        this.nodes = nodes;
    }
}
