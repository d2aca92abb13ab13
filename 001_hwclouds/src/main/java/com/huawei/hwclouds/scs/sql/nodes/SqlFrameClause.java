/*
 * Window frame clause holding the frame units as text, plus a single range and a BETWEEN pair as
 * separate slots; nothing here keeps both from being set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import lombok.Getter;

@Getter
public class SqlFrameClause extends SqlCommentNode {
    private String frameUnits;
    private SqlFrameRange sqlFrameRange;
    private SqlFrameBetween sqlFrameBetween;

    public void setFrameUnits(String frameUnits) {
        this.frameUnits = frameUnits;
    }

    public void setSqlFrameRange(SqlFrameRange sqlFrameRange) {
        this.sqlFrameRange = sqlFrameRange;
    }

    public void setSqlFrameBetween(SqlFrameBetween sqlFrameBetween) {
        this.sqlFrameBetween = sqlFrameBetween;
    }
}
