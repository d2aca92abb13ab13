/*
 * Parse node that records a name, an if-exists flag and a drop option count. It keeps only the
 * count, not the options themselves.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class DropDbStmt extends SqlCommentNode {

    private boolean ifExists;

    private String name;

    /**
     * The explicit 0 matches the int default, so a statement built without calling the setter
     * reports zero options.
     */
    private int dropOptionListCnt = 0;

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDropOptionListCnt(int dropOptionListCnt) {
        this.dropOptionListCnt = dropOptionListCnt;
    }

    public boolean isIfExists() {
        return ifExists;
    }

    public String getName() {
        return name;
    }

    public int getDropOptionListCnt() {
        return dropOptionListCnt;
    }


}
