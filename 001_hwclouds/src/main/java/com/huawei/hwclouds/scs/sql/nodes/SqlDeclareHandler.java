/*
 * Holds a declared handler: the list of condition values it responds to and the routine body it
 * runs. The list is stored by reference, so changes made to it after setHandlerConditionValues
 * show through the getter.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlDeclareHandler implements SqlNode {

    private List<String> handlerConditionValues;

    private SqlRoutineBody routineBody;

    public void setHandlerConditionValues(List<String> handlerConditionValues) {
        this.handlerConditionValues = handlerConditionValues;
    }

    public void setRoutineBody(SqlRoutineBody routineBody) {
        this.routineBody = routineBody;
    }

    public List<String> getHandlerConditionValues() {
        return handlerConditionValues;
    }

    public SqlRoutineBody getRoutineBody() {
        return routineBody;
    }
}
