/*
 * Maps a SQL column type name to a fixed integer code. getColumnType ignores case by upper-casing
 * its input before the lookup. It returns -1 for a null or blank name and 17 for a name that is
 * not in the map. The UNSIGNED variants share the code of their signed types. VARBINARY and all
 * four TEXT names share 253.
 */
package com.huawei.hwclouds.drs.utils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ColumnTypeConvertUtils {
    /**
     * Public, so callers can read it directly. The static block fills it before any call to
     * getColumnType.
     */
    public static final Map<String, Integer> columnTypeMap = new HashMap<String, Integer>();

    /**
     * None of the map's values is 17, so this result can be told apart from every known name.
     */
    private static final int UNKNOWN_DATA_TYPE_CODE = 17;

    static{
        columnTypeMap.put("DECIMAL", 0);
        columnTypeMap.put("TINYINT", 1);
        columnTypeMap.put("TINYINT UNSIGNED", 1);
        columnTypeMap.put("SMALLINT", 2);
        columnTypeMap.put("SMALLINT UNSIGNED", 2);
        columnTypeMap.put("INT", 3);
        columnTypeMap.put("INT UNSIGNED", 3);
        columnTypeMap.put("FLOAT", 4);
        columnTypeMap.put("DOUBLE", 5);
        columnTypeMap.put("NULL", 6);
        columnTypeMap.put("TIMESTAMP", 7);
        columnTypeMap.put("BIGINT", 8);
        columnTypeMap.put("BIGINT UNSIGNED", 8);
        columnTypeMap.put("MEDIUMINT", 9);
        columnTypeMap.put("MEDIUMINT UNSIGNED", 9);
        columnTypeMap.put("DATE", 10);
        columnTypeMap.put("TIME", 11);
        columnTypeMap.put("DATETIME", 12);
        columnTypeMap.put("YEAR", 13);
        columnTypeMap.put("NEWDATE", 14);
        columnTypeMap.put("CHAR", 15);
        columnTypeMap.put("BIT", 16);
        columnTypeMap.put("JSON", 245);
        columnTypeMap.put("GEOMETRY", 255);
        columnTypeMap.put("VARCHAR", 254);
        columnTypeMap.put("VARBINARY", 253);
        columnTypeMap.put("BLOB", 252);
        columnTypeMap.put("LONGBLOB", 251);
        columnTypeMap.put("MEDIUMBLOB", 250);
        columnTypeMap.put("TINYBLOB", 249);
        columnTypeMap.put("SET", 248);
        columnTypeMap.put("ENUM", 247);
        columnTypeMap.put("NUMERIC", 246);
        columnTypeMap.put("TEXT", 253);
        columnTypeMap.put("MEDIUMTEXT", 253);
        columnTypeMap.put("LONGTEXT", 253);
        columnTypeMap.put("TINYTEXT", 253);
    }

    /**
     * For example, "int unsigned" becomes "INT UNSIGNED" and gives 3. "uuid" is not found and
     * gives 17. "  " gives -1. Only exact names match, so "VARCHAR(255)" gives 17.
     */
    public static int getColumnType(String columnType){
        if(StringUtils.isBlank(columnType)){
            return -1;
        }
        else{
            if(null != columnTypeMap.get(columnType.toUpperCase())){
                return columnTypeMap.get(columnType.toUpperCase());
            }
            else{
                return UNKNOWN_DATA_TYPE_CODE;
            }
        }
    }

}
