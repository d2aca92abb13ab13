package com.huawei.hwclouds.scs.sql.nodes;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordered list of nodes; written by its own unparser with the separator of the unparser context.
 */
public class SqlNodeList<T extends SqlNode> implements SqlNode {
    /**
     * The live list: callers add to and read from what getNodes returns.
     */
    private List<T> nodes = new ArrayList<>();

    /**
     * Order of addition is the written order; nulls and duplicates are kept as given.
     */
    public void addNode(T node) {
        nodes.add(node);
    }

    public List<T> getNodes() {
        return nodes;
    }
}
