/*
 * Holds the top-level list of nodes in the order addNode is called. The list starts empty, and
 * setNodes replaces it with the reference passed in.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.ArrayList;
import java.util.List;

public class SqlRoot extends SqlCommentNode {
    /**
     * Starts as an empty ArrayList, so addNode works without a prior setNodes call.
     */
    private List<SqlNode> nodes = new ArrayList<>();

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
