/*
 * Holds a parsed CREATE SEQUENCE: its qualified name, the list of sequence option elements and the
 * IF NOT EXISTS flag. The values are stored by reference and returned unchanged, and they stay
 * null or false when not set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * Parse node for CREATE SEQUENCE.
 */
public class CreateSeqStmt extends SqlCommentNode {
    private String qualifiedName;
    private SqlNodeList<SeqOptElem> seqOptList;
    private boolean ifNotExist;
    private String optTemp;

    public void setQualifiedName(String qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    public void setSeqOptList(SqlNodeList<SeqOptElem> seqOptList) {
        this.seqOptList = seqOptList;
    }

    public void setIfNotExist(boolean ifNotExist) {
        this.ifNotExist = ifNotExist;
    }

    public void setOptTemp(String optTemp) {
        this.optTemp = optTemp;
    }

    public String getQualifiedName() {
        return qualifiedName;
    }

    public SqlNodeList<SeqOptElem> getSeqOptList() {
        return seqOptList;
    }

    public boolean isIfNotExist() {
        return ifNotExist;
    }
}
