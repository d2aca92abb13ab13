/*
 * Keeps a per-thread map of feature settings. loadPropertyMap stores the given map for the calling
 * thread, and getStringProperty reads it, returning an empty string when no map is set or the key
 * is absent. clearPropMapCxt removes the map.
 */
package com.huawei.hwclouds.scs.sql.config;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MySqlPropertyLoader {
    static ThreadLocal<Map<String, String>> propMapCxt = new ThreadLocal<>();
    private static final Logger LOGGER = LogManager.getLogger(MySqlPropertyLoader.class);

    public static void loadPropertyMap(Map<String, String> inPropMap) {
        propMapCxt.set(inPropMap);
        LOGGER.info("Features from input parameter have been loaded successfully");
    }

    public static String getStringProperty(String propertyName) {
        Map<String, String> propMap = propMapCxt.get();
        if (propMap == null) {
            return IGaussDBConstants.EMPTY;
        }
        String value = propMap.get(propertyName);
        value = value != null ? value : IGaussDBConstants.EMPTY;
        return value;
    }

    public static void clearPropMapCxt() {
        // Removing the entry stops a reused thread from seeing a map set for earlier work.
        propMapCxt.remove();
    }
}
