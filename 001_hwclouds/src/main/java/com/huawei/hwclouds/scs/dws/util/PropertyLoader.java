/*
 * Holds configuration properties for each thread: loadPropertyMap stores the given map for the
 * calling thread, getStringProperty reads from it, and clearPropMapCxt drops that thread's entry.
 */
package com.huawei.hwclouds.scs.dws.util;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PropertyLoader {
    /**
     * Each thread sees only the map it loaded itself, and the map reference is stored as passed.
     */
    static ThreadLocal<Map<String, String>> propMapCxt = new ThreadLocal<>();
    private static final Logger logger = LogManager.getLogger(PropertyLoader.class);

    /**
     * PropertyLoader load properties. 将传入的配置保存到当前线程
     * @param inPropMap 加载自定义配置
     */
    public static void loadPropertyMap(Map<String, String> inPropMap) {
        propMapCxt.set(inPropMap);
        logger.info("Features from input parameter have been loaded successfully");
    }

    public static String getStringProperty(String propertyName) {
        Map<String, String> propMap = propMapCxt.get();
        // A thread with no loaded map and a missing key both yield an empty string, never null.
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
