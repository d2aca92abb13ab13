package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Ordered list of nodes, written with the separator of the unparser context.
 */
public class SqlNodeList<T extends SqlNode> implements SqlNode, Serializable {
    /**
     * The live list: callers add to and remove from what getNodes returns.
     */
    private List<T> nodes = new ArrayList<>();

    public void addNode(T node) {
        nodes.add(node);
    }

    public boolean isEmpty() {
        return nodes.isEmpty();
    }

    /**
     * Stores the given list itself, not a copy; a null list makes isEmpty and addNode throw.
     */
    public void setNodes(List<T> nodes) {
        this.nodes = nodes;
    }

    public List<T> getNodes() {
        return nodes;
    }
}
