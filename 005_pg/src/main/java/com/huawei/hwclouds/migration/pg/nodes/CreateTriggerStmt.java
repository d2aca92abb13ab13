/*
 * Holds a parsed CREATE TRIGGER: the trigger name, the target, the action time, the list of
 * events, the FOR type, and the routine to call with its arguments. Names and keywords are kept as
 * strings exactly as stored, and the lists are kept by reference. Parts never set stay null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * Parse node for CREATE TRIGGER.
 */
public class CreateTriggerStmt extends SqlCommentNode {
    private String funcName;
    /**
     * Arguments passed to the called routine, each kept as a string.
     */
    private List<String> funcNameArgs;
    /**
     * Keyword text that introduces the called routine, kept as a string.
     */
    private String functionOrProcedure;
    private String targetName;
    private String triggerActionTime;
    /**
     * One CreateTriggerEvent per event of the trigger.
     */
    private List<CreateTriggerEvent> triggerEvents;
    /**
     * Kept as text, like triggerActionTime.
     */
    private String triggerForType;
    private String triggerName;

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public void setFuncNameArgs(List<String> funcNameArgs) {
        this.funcNameArgs = funcNameArgs;
    }

    public void setFunctionOrProcedure(String functionOrProcedure) {
        this.functionOrProcedure = functionOrProcedure;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTriggerActionTime(String triggerActionTime) {
        this.triggerActionTime = triggerActionTime;
    }

    public void setTriggerEvents(List<CreateTriggerEvent> triggerEvents) {
        this.triggerEvents = triggerEvents;
    }

    public void setTriggerForType(String triggerForType) {
        this.triggerForType = triggerForType;
    }

    public void setTriggerName(String triggerName) {
        this.triggerName = triggerName;
    }

    public String getFuncName() {
        return funcName;
    }

    public List<String> getFuncNameArgs() {
        return funcNameArgs;
    }

    public String getFunctionOrProcedure() {
        return functionOrProcedure;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTriggerActionTime() {
        return triggerActionTime;
    }

    public List<CreateTriggerEvent> getTriggerEvents() {
        return triggerEvents;
    }

    public String getTriggerForType() {
        return triggerForType;
    }

    public String getTriggerName() {
        return triggerName;
    }
}
