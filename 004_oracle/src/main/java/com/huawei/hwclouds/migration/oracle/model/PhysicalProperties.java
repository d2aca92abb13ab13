/*
 * Stores two parts of a table's physical properties as a syntax-tree node: the deferred segment
 * creation setting kept as raw text and a list of SegmentAttributesClause nodes. Both start null,
 * and each setter stores the given value as is, with no checks.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class PhysicalProperties implements SqlNode {
    private String deferredSegmentCreation;
    /**
     * Stays null until its setter is called, so readers must handle an absent list as well as an
     * empty one.
     */
    private SqlNodeList<SegmentAttributesClause> segmentAttributesClauseSqlNodeList;

    public void setDeferredSegmentCreation(String deferredSegmentCreation) {
        this.deferredSegmentCreation = deferredSegmentCreation;
    }

    public void setSegmentAttributesClauseSqlNodeList(SqlNodeList<SegmentAttributesClause> segmentAttributesClauseSqlNodeList) {
        this.segmentAttributesClauseSqlNodeList = segmentAttributesClauseSqlNodeList;
    }

    public String getDeferredSegmentCreation() {
        return deferredSegmentCreation;
    }

    public SqlNodeList<SegmentAttributesClause> getSegmentAttributesClauseSqlNodeList() {
        return segmentAttributesClauseSqlNodeList;
    }
}
