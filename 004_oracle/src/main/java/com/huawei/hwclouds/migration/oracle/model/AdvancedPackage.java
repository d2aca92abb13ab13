/*
 * Lists six package names; each constant's getValue returns a string equal to its own constant
 * name.
 */
package com.huawei.hwclouds.migration.oracle.model;

public enum AdvancedPackage {
    DBMS_LOB("DBMS_LOB"),
    DBMS_RANDOM("DBMS_RANDOM"),
    DBMS_OUTPUT("DBMS_OUTPUT"),
    UTL_RAW("UTL_RAW"),
    DBMS_JOB("DBMS_JOB"),
    DBMS_SQL("DBMS_SQL");

    private String value;

    AdvancedPackage(String stringValue) {
        value = stringValue;
    }

    public String getValue() {
        return value;
    }
}
