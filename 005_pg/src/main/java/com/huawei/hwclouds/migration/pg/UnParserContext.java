/*
 * Holds mutable state for one render pass: a stack of node classes being rendered, a stack of list
 * separators, and a function name and distribution column set by the node writers. convert builds
 * a new instance for each pass, so nothing carries over between passes.
 */
package com.huawei.hwclouds.migration.pg;

import com.huawei.hwclouds.migration.pg.nodes.SqlNode;

import java.util.Stack;

public class UnParserContext {
    private static final String DEFAULT_NODE_LIST_SEPARATOR = ",";

    /**
     * Callers push on entry and pop on exit. Popping or peeking an empty stack returns null
     * instead of throwing.
     */
    private Stack<Class<? extends SqlNode>> parserStack = new Stack<>();

    /**
     * There is no pop here, so once a separator is pushed it stays on top for the rest of this
     * context. While the stack is empty, "," is used.
     */
    private Stack<String> nodeListSeparatorStack = new Stack<>();
    private String funcName;

    private String disKeyCol;

    public UnParserContext() {
    }

    public void enterCurrentParser(SqlNode node) {
        parserStack.push(node.getClass());
    }

    public Class<? extends SqlNode> exitCurrentParser() {
        if (!parserStack.isEmpty()) {
            return parserStack.pop();
        } else {
            return null;
        }
    }

    public Class<? extends SqlNode> getCurrentParser() {
        if (parserStack.isEmpty()) {
            return null;
        } else {
            return parserStack.peek();
        }
    }

    public String getNodeListSeparatorOrDefault() {
        return (nodeListSeparatorStack == null || nodeListSeparatorStack.isEmpty()) ? DEFAULT_NODE_LIST_SEPARATOR : nodeListSeparatorStack.peek();
    }

    public void setNodeListSeparator(String separator) {
        this.nodeListSeparatorStack.push(separator);
    }

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        // A single slot, so a later set overwrites the earlier name.
        this.funcName = funcName;
    }

    public String getDisKeyCol() {
        return disKeyCol;
    }

    public void setDisKeyCol(String disKeyCol) {
        this.disKeyCol = disKeyCol;
    }
}
