/*
 * Holds the three optional parts of a window: a PARTITION BY clause, an ORDER BY sort clause and a
 * frame clause. Each part is stored independently and stays null when the source window leaves it
 * out. A consumer therefore has to check each part for null before using it.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * A window: partition, order and frame.
 */
public class WindowSpecification implements SqlNode {
    private FrameClause frameClause;
    private OptPartitionClause optPartitionClause;
    private SortClause sortClause;

    public void setFrameClause(FrameClause frameClause) {
        this.frameClause = frameClause;
    }

    public void setOptPartitionClause(OptPartitionClause optPartitionClause) {
        this.optPartitionClause = optPartitionClause;
    }

    public void setSortClause(SortClause sortClause) {
        this.sortClause = sortClause;
    }

    public FrameClause getFrameClause() {
        return frameClause;
    }

    public OptPartitionClause getOptPartitionClause() {
        return optPartitionClause;
    }

    public SortClause getSortClause() {
        return sortClause;
    }
}
