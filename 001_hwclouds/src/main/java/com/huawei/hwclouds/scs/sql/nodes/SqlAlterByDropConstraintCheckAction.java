/*
 * Alter action for dropping a constraint or check, holding the drop kind as free text, an
 * if-exists flag and the target uid. dropType is not checked against any set of allowed kinds, and
 * ifExist is false until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterByDropConstraintCheckAction extends SqlAlterAction {
    private String dropType;
    private boolean ifExist;
    private String uid;

    public void setDropType(String dropType) {
        this.dropType = dropType;
    }

    public void setIfExist(boolean ifExist) {
        this.ifExist = ifExist;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDropType() {
        return dropType;
    }

    public boolean isIfExist() {
        return ifExist;
    }

    public String getUid() {
        return uid;
    }
}
