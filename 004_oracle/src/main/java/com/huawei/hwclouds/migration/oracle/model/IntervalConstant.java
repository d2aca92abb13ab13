/*
 * Holds the pieces of an interval literal: a quoted string, a bind variable or an element part as
 * its source, a date type string, a list of bind-variable-or-digit values, four TO flags and a
 * separate secBindOrDigit value. There is no constructor logic and no check between fields.
 * Several sources, or several TO flags, may therefore be set together, and readers test each field
 * on its own.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

/**
 * IntervalConstant
 *
 */
public class IntervalConstant implements SqlNode {
    private String intervalString;
    private BindVariable intervalVariable;
    private GeneralElementPart intervalPart;
    private String dateType;
    /**
     * Starts null; the setter stores the caller's list by reference, so later changes to that list
     * show up here.
     */
    private List<BindVariableOrDigit> bindVariableOrDigits;
    /**
     * The four TO flags default to false and are set one at a time; nothing keeps them mutually
     * exclusive.
     */
    private boolean isToDay;
    private boolean isToHour;
    private boolean isToMinute;
    private boolean isToSecond;
    /**
     * Independent of bindVariableOrDigits; setting one does not fill or clear the other.
     */
    private BindVariableOrDigit secBindOrDigit;

    public String getIntervalString() {
        return intervalString;
    }

    public BindVariable getIntervalVariable() {
        return intervalVariable;
    }

    public GeneralElementPart getIntervalPart() {
        return intervalPart;
    }

    public String getDateType() {
        return dateType;
    }

    public List<BindVariableOrDigit> getBindVariableOrDigits() {
        return bindVariableOrDigits;
    }

    public boolean isToDay() {
        return isToDay;
    }

    public boolean isToHour() {
        return isToHour;
    }

    public boolean isToMinute() {
        return isToMinute;
    }

    public boolean isToSecond() {
        return isToSecond;
    }

    public BindVariableOrDigit getSecBindOrDigit() {
        return secBindOrDigit;
    }

    public void setIntervalString(String intervalString) {
        this.intervalString = intervalString;
    }

    public void setIntervalVariable(BindVariable intervalVariable) {
        this.intervalVariable = intervalVariable;
    }

    public void setIntervalPart(GeneralElementPart intervalPart) {
        this.intervalPart = intervalPart;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setBindVariableOrDigits(List<BindVariableOrDigit> bindVariableOrDigits) {
        this.bindVariableOrDigits = bindVariableOrDigits;
    }

    public void setToDay(boolean toDay) {
        isToDay = toDay;
    }

    public void setToHour(boolean toHour) {
        isToHour = toHour;
    }

    public void setToMinute(boolean toMinute) {
        isToMinute = toMinute;
    }

    public void setToSecond(boolean toSecond) {
        isToSecond = toSecond;
    }

    public void setSecBindOrDigit(BindVariableOrDigit secBindOrDigit) {
        this.secBindOrDigit = secBindOrDigit;
    }
}
