package com.huawei.hwclouds.migration.pg.config;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Holds per-thread input parameters, so each conversion thread sees only the map it loaded.
 */
public class PgPropertyLoader {
    static ThreadLocal<Map<String, String>> propMapCxt = new ThreadLocal<>();
    private static final Logger LOGGER = LogManager.getLogger(PgPropertyLoader.class);

    /**
     * This method loads the Features property key object with the value properties.
     * 存储input输入的参数
     *
     * @param inPropMap The map with the input properties from the input parameter
     */
    public static void loadPropertyMap(Map<String, String> inPropMap) {
        // The map is stored as given, so later changes by the caller show up in lookups.
        propMapCxt.set(inPropMap);
        LOGGER.info("Features from input parameter have been loaded successfully");
    }

    /**
     * This method returns the feature configuration value as String, or an empty string if absent.
     *
     * @param propertyName feature property name
     * @return String feature property value
     */
    public static String getStringProperty(String propertyName) {
        // Returns an empty string both when nothing was loaded on this thread and when the key is
        // absent; callers cannot tell the two apart.
        Map<String, String> propMap = propMapCxt.get();
        if (propMap == null) {
            return "";
        }

        String value = propMap.get(propertyName);
        value = value != null ? value : "";
        return value;
    }

    /**
     * Call when a thread's work ends; pooled threads otherwise keep the previous map.
     */
    public static void clearPropMapCxt() {
        propMapCxt.remove();
    }

}
