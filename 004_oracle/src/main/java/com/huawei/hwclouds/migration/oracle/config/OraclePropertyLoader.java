/*
 * Holds string properties per thread. loadPropertyMap binds a map to the calling thread,
 * getStringProperty reads from it, and clearPropMapCxt removes it, so loading and reading must run
 * on the same thread.
 */
package com.huawei.hwclouds.migration.oracle.config;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OraclePropertyLoader {

    static ThreadLocal<Map<String, String>> propMapCxt = new ThreadLocal<>();
    private static final Logger LOGGER = LogManager.getLogger(OraclePropertyLoader.class);


    public static void loadPropertyMap(Map<String, String> inPropMap) {
        propMapCxt.set(inPropMap);
        LOGGER.info("Features from input parameter have been loaded successfully");
    }

    public static String getStringProperty(String propertyName) {
        Map<String, String> propMap = propMapCxt.get();
        // A missing map and a missing key both give an empty string, never null.
        if (propMap == null) {
            return "";
        }

        String value = propMap.get(propertyName);
        value = value != null ? value : "";
        return value;
    }

    public static void clearPropMapCxt() {
        propMapCxt.remove();
    }


}
