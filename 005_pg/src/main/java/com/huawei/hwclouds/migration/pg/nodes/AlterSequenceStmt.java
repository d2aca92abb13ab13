/*
 * SqlCommentNode for a sequence name, an if-exists flag and a plain List of SeqOptElem, unlike the
 * SqlNodeList used by the alter-table nodes.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

public class AlterSequenceStmt extends SqlCommentNode {
    private String sequenceName;
    private boolean ifExists;
    private List<SeqOptElem> seqOptList;

    public String getSequenceName() {
        return sequenceName;
    }

    public boolean isIfExists() {
        return ifExists;
    }

    public List<SeqOptElem> getSeqOptList() {
        return seqOptList;
    }

    public void setSequenceName(String sequenceName) {
        this.sequenceName = sequenceName;
    }

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    /**
     * The list reference is kept as given, not copied.
     */
    public void setSeqOptList(List<SeqOptElem> seqOptList) {
        this.seqOptList = seqOptList;
    }
}
