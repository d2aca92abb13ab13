/*
 * Holds one slot for each kind of type: generic, numeric, bit, character, interval, time and
 * other. Each slot has its own setter, and setting one slot does not clear the others, so more
 * than one can be non-null if a caller sets several. A reader that needs the type in use has to
 * test the slots for null one by one.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class SimpleTypeName implements SqlNode {
    /**
     * The field and its accessors spell it generictype with a lower-case t, unlike the GenericType
     * class, so getGenerictype and setGenerictype are the names to call.
     */
    private GenericType generictype;
    private NumericType numericType;
    private BitType bitType;
    private CharacterType characterType;
    private IntervalType intervalType;
    private TimeType timeType;
    private OtherType otherType;

    public void setGenerictype(GenericType generictype) {
        this.generictype = generictype;
    }

    public void setNumericType(NumericType numericType) {
        this.numericType = numericType;
    }

    public void setBitType(BitType bitType) {
        this.bitType = bitType;
    }

    public void setCharacterType(CharacterType characterType) {
        this.characterType = characterType;
    }

    public void setIntervalType(IntervalType intervalType) {
        this.intervalType = intervalType;
    }

    public void setTimeType(TimeType timeType) {
        this.timeType = timeType;
    }

    public void setOtherType(OtherType otherType) {
        this.otherType = otherType;
    }

    public GenericType getGenerictype() {
        return generictype;
    }

    public NumericType getNumericType() {
        return numericType;
    }

    public BitType getBitType() {
        return bitType;
    }

    public CharacterType getCharacterType() {
        return characterType;
    }

    public IntervalType getIntervalType() {
        return intervalType;
    }

    public TimeType getTimeType() {
        return timeType;
    }

    public OtherType getOtherType() {
        return otherType;
    }
}
