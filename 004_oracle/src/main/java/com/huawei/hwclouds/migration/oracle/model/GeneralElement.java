/*
 * Wraps an ordered list of GeneralElementPart nodes; the setter stores the caller's list by
 * reference and the getter returns that same object, so changes through either side are shared.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

public class GeneralElement implements SqlNode {

    private List<GeneralElementPart> generalElementPartList;

    public List<GeneralElementPart> getGeneralElementPartList() {
        return generalElementPartList;
    }

    public void setGeneralElementPartList(List<GeneralElementPart> generalElementPartList) {
        this.generalElementPartList = generalElementPartList;
    }
}
