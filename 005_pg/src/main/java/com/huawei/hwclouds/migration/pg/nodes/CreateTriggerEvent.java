/*
 * Holds one trigger event word and, for an event given with columns, the list of column names.
 * columnList stays null when not set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * One event of CREATE TRIGGER (INSERT, UPDATE [OF columns], DELETE, TRUNCATE).
 */
public class CreateTriggerEvent implements SqlNode {
    private List<String> columnList;
    private String triggerEvent;

    public void setColumnList(List<String> columnList) {
        this.columnList = columnList;
    }

    public void setTriggerEvent(String triggerEvent) {
        this.triggerEvent = triggerEvent;
    }

    public List<String> getColumnList() {
        return columnList;
    }

    public String getTriggerEvent() {
        return triggerEvent;
    }
}
