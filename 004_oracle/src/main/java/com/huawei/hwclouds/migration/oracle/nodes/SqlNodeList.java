package com.huawei.hwclouds.migration.oracle.nodes;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of nodes written one after another by its own unparser.
 *
 * @param <T> node type of the elements
 */
public class SqlNodeList<T extends SqlNode> implements SqlNode {
    /**
     * Starts empty so addNode works right away.
     */
    private final List<T> nodes = new ArrayList<>();

    public void addNode(T node) {
        this.nodes.add(node);
    }

    /**
     * Returns the live list, so changes made through it change this node; it is never null.
     */
    public List<T> getNodes() {
        return nodes;
    }
}
