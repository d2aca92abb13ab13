/*
 * Gathers a frame type string, a start and an end FrameBound, and an exclusion string. The
 * FrameBound objects carry the per-bound detail.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * The frame of a window: ROWS, RANGE or GROUPS with its bounds and exclusion.
 */
public class FrameClause implements SqlNode {
    private String exclusion;
    /**
     * Readers must test frameEnd for null, since nothing requires it to be set alongside
     * frameStart.
     */
    private FrameBound frameEnd;
    private FrameBound frameStart;
    /**
     * Frame type kept as text; no check limits it to particular keywords.
     */
    private String type;

    public void setExclusion(String exclusion) {
        this.exclusion = exclusion;
    }

    public void setFrameEnd(FrameBound frameEnd) {
        this.frameEnd = frameEnd;
    }

    public void setFrameStart(FrameBound frameStart) {
        this.frameStart = frameStart;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExclusion() {
        return exclusion;
    }

    public FrameBound getFrameEnd() {
        return frameEnd;
    }

    public FrameBound getFrameStart() {
        return frameStart;
    }

    public String getType() {
        return type;
    }
}
