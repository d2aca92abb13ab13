/*
 * Top of a parsed tree that collects top-level nodes in the order addNode receives them, alongside
 * a comment list kept in a field of its own.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.ArrayList;
import java.util.List;

public class SqlRoot extends SqlCommentNode {
    private List<SqlNode> nodes = new ArrayList<>();

    private List<String> comments;

    public void addNode(SqlNode node) {
        nodes.add(node);
    }

    public List<SqlNode> getNodes() {
        return nodes;
    }

    public void setNodes(List<SqlNode> nodes) {
        this.nodes = nodes;
    }

    /**
     * Both comment accessors use this class's own field, so getComments returns null until
     * setComments has been called.
     */
    @Override
    public List<String> getComments() {
        return comments;
    }

    @Override
    public void setComments(List<String> comments) {
        this.comments = comments;
    }
}
