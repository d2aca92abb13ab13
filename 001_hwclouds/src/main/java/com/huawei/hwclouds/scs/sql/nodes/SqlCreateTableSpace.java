/*
 * Holds a tablespace creation node as two strings, uid and datafile. Each is null until its setter
 * runs and is returned unchanged.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlCreateTableSpace extends SqlCommentNode {
    private String uid;

    private String datafile;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDatafile(String datafile) {
        this.datafile = datafile;
    }

    public String getUid() {
        return uid;
    }

    public String getDatafile() {
        return datafile;
    }
}
