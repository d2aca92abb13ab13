/*
 * Holds a list of ProcException nodes. The setter and getter pass the same list reference, so
 * edits made through the returned list change this node's contents.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

public class ExceptionSect implements SqlNode {

    private List<ProcException> procExceptions;

    public void setProcExceptions(List<ProcException> procExceptions) {
        this.procExceptions = procExceptions;
    }

    public List<ProcException> getProcExceptions() {
        return procExceptions;
    }
}
