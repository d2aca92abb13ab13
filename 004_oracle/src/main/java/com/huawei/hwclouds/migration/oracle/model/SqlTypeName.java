/*
 * Lists the SQL data type names this model recognises. A static table maps each name's text form
 * back to its constant. find looks up types case-insensitively by that text.
 */
package com.huawei.hwclouds.migration.oracle.model;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum SqlTypeName {
    INT("INT"),
    INTEGER("INTEGER"),
    SMALLINT("SMALLINT"),
    LONG("LONG"),
    /**
     * Multi-word types drop their spaces in the key, so "long raw" upper-cases to "LONG RAW" and
     * returns null, while "longraw" matches LONG_RAW.
     */
    LONG_RAW("LONGRAW"),
    RAW("RAW"),
    BOOLEAN("BOOLEAN"),
    DECIMAL("DECIMAL"),
    NUMERIC("NUMERIC"),
    DEC("DEC"),
    CHARACTER("CHARACTER"),
    CHAR("CHAR"),
    NCHAR("NCHAR"),
    VARCHAR2("VARCHAR2"),
    VARCHAR("VARCHAR"),
    NVARCHAR2("NVARCHAR2"),
    STRING("STRING"),
    NUMBER("NUMBER"),
    FLOAT("FLOAT"),
    /**
     * BINARY_FLOAT and BINARY_DOUBLE keep the underscore in their keys, unlike LONG_RAW and
     * DOUBLE_PRECISION.
     */
    BINARY_FLOAT("BINARY_FLOAT"),
    BINARY_DOUBLE("BINARY_DOUBLE"),
    REAL("REAL"),
    DOUBLE_PRECISION("DOUBLEPRECISION"),
    DATE("DATE"),
    TIMESTAMP("TIMESTAMP"),
    ROWID("ROWID"),
    UROWID("UROWID"),
    CLOB("CLOB"),
    NCLOB("NCLOB"),
    BLOB("BLOB"),
    BFILE("BFILE"),
    ANY("ANY"),
    UNKOWN("UNKOWN"),
    TEXT("TEXT");

    private final String name;

    private static Map<String, SqlTypeName> sqlTypeNameMap;


    SqlTypeName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    static {
        sqlTypeNameMap = new HashMap<>();
        for (SqlTypeName value : SqlTypeName.values()) {
            sqlTypeNameMap.put(value.name, value);
        }
    }

    public static SqlTypeName find(String name) {
        // Upper-cases with Locale.ROOT so that, for example, "varchar2" finds VARCHAR2 under any
        // default locale; a null name throws NullPointerException, and an unknown name returns
        // null.
        return sqlTypeNameMap.get(name.toUpperCase(Locale.ROOT));
    }
}
