/*
 * Holds application settings in a static map shared by all threads and answers lookups from it.
 * loadProperty reads the map once and must run before either getter, since both read the map
 * without a null check.
 */
package com.huawei.hwclouds.scs.sql.config;

import com.huawei.hwclouds.migration.common.util.ParserException;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ApplicationPropertyLoader {

    private static final Logger logger = LogManager.getLogger(ApplicationPropertyLoader.class);
    static Map<String, String> propertyMap = null;

    public static void loadProperty(String propertyFile) throws ParserException {
        propertyMap = PropertyLoader.loadPropertyFile(propertyFile);
        logger.info("Application properties have been loaded Successfully");
    }

    public static boolean getBooleanProperty(String propName) {
        boolean isTrue = false;
        // Only a value equal to true, in any letter case, counts; a missing key or any other text
        // gives false.
        isTrue = IGaussDBConstants.BOOLEANTRUE.equalsIgnoreCase(propertyMap.get(propName));
        return isTrue;
    }

    public static String getStringProperty(String propName) {
        String value = propertyMap.get(propName);
        value = value != null ? value : IGaussDBConstants.EMPTY;
        return value;
    }
}
