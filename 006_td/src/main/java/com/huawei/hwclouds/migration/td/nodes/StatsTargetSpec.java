package com.huawei.hwclouds.migration.td.nodes;

import lombok.Generated;

/**
 * <p>  COLUMN | UNIQUE | PRIMARY INDEX
 *
 */
public class StatsTargetSpec extends SqlCommentNode {

    private boolean isUnique;
    private boolean isPrimary;
    private StatsColumnSpec statsColumnSpec;

    @Generated
    public void setUnique(boolean unique) {
        isUnique = unique;
    }

    @Generated
    public void setPrimary(boolean primary) {
        isPrimary = primary;
    }

    @Generated
    public void setStatsColumnSpec(StatsColumnSpec statsColumnSpec) {
        this.statsColumnSpec = statsColumnSpec;
    }

    @Generated
    public boolean isUnique() {
        return isUnique;
    }

    @Generated
    public boolean isPrimary() {
        return isPrimary;
    }

    @Generated
    public StatsColumnSpec getStatsColumnSpec() {
        return statsColumnSpec;
    }
}
