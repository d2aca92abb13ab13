/*
 * Gathers the parts of a rename as independent fields: an identifier list, an if-exists flag, two
 * RenameElement nodes separated by an onOrUsing string, a keyword string, old and new names and a
 * drop-behavior string. Each is filled by its own setter in any order; nothing checks that the
 * fields fit together, and unset ones read back null or false.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * RENAME语句
 */
public class RenameStmt extends SqlCommentNode {
    private List<String> identifier;
    private boolean ifExists;
    /**
     * fElement and sElement are separate fields; giving both the same RenameElement would make
     * changes through one getter visible through the other.
     */
    private RenameElement fElement;
    private String onOrUsing;
    private RenameElement sElement;
    private String renameEleKeyWord;
    private String oldName;
    private String newName;
    private String optDropBehavior;

    /**
     * Stores the list reference given, not a copy.
     */
    public void setIdentifier(List<String> identifier) {
        this.identifier = identifier;
    }

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void setFElement(RenameElement fElement) {
        this.fElement = fElement;
    }

    public void setOnOrUsing(String onOrUsing) {
        this.onOrUsing = onOrUsing;
    }

    public void setSElement(RenameElement sElement) {
        this.sElement = sElement;
    }

    public void setRenameEleKeyWord(String renameEleKeyWord) {
        this.renameEleKeyWord = renameEleKeyWord;
    }

    public void setOldName(String oldName) {
        this.oldName = oldName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public void setOptDropBehavior(String optDropBehavior) {
        this.optDropBehavior = optDropBehavior;
    }

    public List<String> getIdentifier() {
        return identifier;
    }

    public boolean isIfExists() {
        return ifExists;
    }

    public RenameElement getFElement() {
        return fElement;
    }

    public String getOnOrUsing() {
        return onOrUsing;
    }

    public RenameElement getSElement() {
        return sElement;
    }

    public String getRenameEleKeyWord() {
        return renameEleKeyWord;
    }

    public String getOldName() {
        return oldName;
    }

    public String getNewName() {
        return newName;
    }

    public String getOptDropBehavior() {
        return optDropBehavior;
    }
}
