/*
 * Holds the two bounds of a BETWEEN window frame, a front range and a behind range, each a
 * SqlFrameRange that starts null.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import lombok.Getter;

@Getter
public class SqlFrameBetween extends SqlCommentNode {
    private SqlFrameRange frontRange;
    private SqlFrameRange behindRange;

    public void setFrontRange(SqlFrameRange frontRange) {
        this.frontRange = frontRange;
    }

    public void setBehindRange(SqlFrameRange behindRange) {
        this.behindRange = behindRange;
    }
}
