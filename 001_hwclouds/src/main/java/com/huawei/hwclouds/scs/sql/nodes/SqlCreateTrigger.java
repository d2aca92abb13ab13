/*
 * Describes a CREATE TRIGGER node. fullId, triggerTime, triggerEvent, tableName and triggerPlace
 * are kept as plain strings, alongside the isNew flag and a routine body node. Unlike the table
 * creation nodes, the table here is a String rather than a SqlTableName node, so no name structure
 * is kept. Each part is set on its own and returned as stored.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlCreateTrigger extends SqlCommentNode {
    private String fullId;

    private String triggerTime;

    private String triggerEvent;

    private String tableName;

    private String triggerPlace;

    /**
     * Written by setNew and read by isNew, which together form the boolean property new. It is
     * false until set.
     */
    private boolean isNew;

    /**
     * The same routine body type that the function creation node uses.
     */
    private SqlRoutineBody sqlRoutineBody;

    public void setFullId(String fullId) {
        this.fullId = fullId;
    }

    public void setTriggerTime(String triggerTime) {
        this.triggerTime = triggerTime;
    }

    public void setTriggerEvent(String triggerEvent) {
        this.triggerEvent = triggerEvent;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setTriggerPlace(String triggerPlace) {
        this.triggerPlace = triggerPlace;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setSqlRoutineBody(SqlRoutineBody sqlRoutineBody) {
        this.sqlRoutineBody = sqlRoutineBody;
    }

    public String getFullId() {
        return fullId;
    }

    public String getTriggerTime() {
        return triggerTime;
    }

    public String getTriggerEvent() {
        return triggerEvent;
    }

    public String getTableName() {
        return tableName;
    }

    public String getTriggerPlace() {
        return triggerPlace;
    }

    public boolean isNew() {
        return isNew;
    }

    public SqlRoutineBody getSqlRoutineBody() {
        return sqlRoutineBody;
    }
}
