/*
 * Node holding two identifier strings, uid and fullId, both null until set and stored without
 * checks.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterTableSpace extends SqlCommentNode{
    private String uid;
    private String fullId;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setFullId(String fullId) {
        this.fullId = fullId;
    }

    public String getUid() {
        return uid;
    }

    public String getFullId() {
        return fullId;
    }
}
