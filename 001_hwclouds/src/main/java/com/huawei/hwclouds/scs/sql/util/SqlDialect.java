/*
 * Names the SQL dialects the converter knows, each holding its own upper-case name as its value.
 * getDialect maps free text to a constant by trimming it and comparing without regard to case, so
 * " dws " gives DWS. Null, empty or unknown text is logged and yields null, which callers must
 * check.
 */
package com.huawei.hwclouds.scs.sql.util;

import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public enum SqlDialect {
    MYSQL("MYSQL"),
    POSTGRESQL("POSTGRESQL"),
    DWS("DWS"),
    ADB("ADB"),
    BIGQUERY("BIGQUERY"),
    DORIS("DORIS"),
    STARROCKS("STARROCKS"),
    SYNAPSE("SYNAPSE"),
    SQLSERVER("SQLSERVER");

    private static final Logger LOGGER = LogManager.getLogger(SqlDialect.class);
    private String value;

    SqlDialect(String value){
       this.value = value;
    }

    public String getValue(){
        return value;
    }

    public static SqlDialect getDialect(String value){
        if(value == null || value.isEmpty()){
            LOGGER.error("Failed to parse dialect when input is null.");
            return null;
        }
        String formattedValue = value.trim().toUpperCase(Locale.US);
        for(SqlDialect d : SqlDialect.values()){
            if(d.getValue().equalsIgnoreCase(formattedValue)){
                return d;
            }
        }
        LOGGER.error("Can not matched sql dialect.");
        return null;
    }
}
