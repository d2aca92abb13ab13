/*
 * Node holding the tablespace name in uid, which stays null until setUid runs.
 */
package com.huawei.hwclouds.scs.sql.nodes;

/**
 * DROP TABLESPACE name.
 */
public class SqlDropTableSpace extends SqlCommentNode {

    private String uid;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
