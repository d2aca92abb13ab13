/*
 * Comment-capable node for altering a sequence. It holds an ifExists flag, the sequence name, and
 * its specification as a list of strings.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

import java.util.List;

public class AlterSequence extends SqlCommentNode {
    private boolean ifExists;
    private Identifier sequenceName;
    /**
     * The spec list has no default, so it is null until set; it is stored by reference, so later
     * changes by the caller show through.
     */
    private List<String> sequenceSpec;

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void setSequenceName(Identifier sequenceName) {
        this.sequenceName = sequenceName;
    }

    public void setSequenceSpec(List<String> sequenceSpec) {
        this.sequenceSpec = sequenceSpec;
    }

    public boolean isIfExists() {
        return ifExists;
    }

    public Identifier getSequenceName() {
        return sequenceName;
    }

    public List<String> getSequenceSpec() {
        return sequenceSpec;
    }
}
