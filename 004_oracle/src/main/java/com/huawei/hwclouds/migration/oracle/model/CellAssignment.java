/*
 * Holds a cell assignment as a SqlNode: a UnaryExpression in measureColumn, a MultiColumnForLoop
 * and a SqlNodeList of SubCellAssignment. Each is set and read by reference with no checks, so any
 * of them may be null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 *cellAssignment
 */
public class CellAssignment implements SqlNode {
    private UnaryExpression measureColumn;

    private MultiColumnForLoop multiColumnForLoop;

    /**
     * The getter returns this same list, so adding to it changes this node; the field is null, not
     * empty, until set.
     */
    private SqlNodeList<SubCellAssignment> sqlSubCellAssignments;

    public UnaryExpression getMeasureColumn() {
        return measureColumn;
    }

    public MultiColumnForLoop getMultiColumnForLoop() {
        return multiColumnForLoop;
    }

    public SqlNodeList<SubCellAssignment> getSqlSubCellAssignments() {
        return sqlSubCellAssignments;
    }

    public void setMeasureColumn(UnaryExpression measureColumn) {
        this.measureColumn = measureColumn;
    }

    public void setMultiColumnForLoop(MultiColumnForLoop multiColumnForLoop) {
        this.multiColumnForLoop = multiColumnForLoop;
    }

    public void setSqlSubCellAssignments(SqlNodeList<SubCellAssignment> sqlSubCellAssignments) {
        this.sqlSubCellAssignments = sqlSubCellAssignments;
    }
}
