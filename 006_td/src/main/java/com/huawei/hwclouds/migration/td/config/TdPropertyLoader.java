/*
 * Keeps a per-thread map of string properties. loadPropertyMap stores a copy of the caller's map
 * for the current thread, getStringProperty reads from that copy, and clearPropMapCxt removes it.
 * Values are seen only on the thread that loaded them, so a thread must load before it reads.
 * Clearing when done stops a reused pooled thread from keeping the previous map.
 */
package com.huawei.hwclouds.migration.td.config;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TdPropertyLoader {

    static ThreadLocal<Map<String, String>> propMapCxt = new ThreadLocal<>();
    private static final Logger LOGGER = LogManager.getLogger(TdPropertyLoader.class);

    public static void loadPropertyMap(Map<String, String> inPropMap) {
        Objects.requireNonNull(inPropMap, "Input property map must not be null");
        // Storing a copy means later changes to the caller's map are not seen here.
        var copy = new HashMap<>(inPropMap);
        propMapCxt.set(copy);
        LOGGER.info("Features from input parameter have been loaded successfully");
    }

    public static String getStringProperty(String propertyName) {
        var propMap = propMapCxt.get();
        if (propMap == null) {
            // If this thread loaded no map, every lookup returns an empty string, not null.
            return "";
        }
        var value = propMap.get(propertyName);
        // A missing key and a key mapped to null both come back as an empty string.
        value = value != null ? value : "";
        return value;
    }

    /**
     * Method to clean up the thread local variable
     */
    public static void clearPropMapCxt() {
        propMapCxt.remove();
    }
}
