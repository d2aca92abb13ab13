/*
 * Syntax-tree node for the framing part of an analytic window, holding the ROW or ROWS word and
 * the frame bounds in parse order. Bounds are appended one at a time through the add method into a
 * list that starts empty.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * The windowing_clause括号里面的内容, 例如
 * rows between 2 nextrow and 1 nextrow
 *
 */
public class WindowingClause implements SqlNode {


    /**
     * 类型 row 或者 rows
     */
    private String windowingType;

    /**
     * Created up front so the add method can be called without calling the setter first.
     */
    private SqlNodeList<WindowingElement> windowingElements = new SqlNodeList<>();

    /**
     * Appends after any earlier bound; for BETWEEN x AND y the first call stores x and the second
     * stores y.
     */
    public void addWindowingElements(WindowingElement windowingElement) {
        windowingElements.addNode(windowingElement);
    }

    public String getWindowingType() {
        return windowingType;
    }

    public SqlNodeList<WindowingElement> getWindowingElements() {
        return windowingElements;
    }

    public void setWindowingType(String windowingType) {
        this.windowingType = windowingType;
    }

    /**
     * Replaces the whole list, so earlier added bounds are dropped; passing null makes the next
     * add call throw NullPointerException.
     */
    public void setWindowingElements(SqlNodeList<WindowingElement> windowingElements) {
        this.windowingElements = windowingElements;
    }
}
