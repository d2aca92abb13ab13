/*
 * Reads converter settings, preferring a value from the property loader and falling back to the
 * supplied ConvertConfig when that value is the empty string. isDbTypeMatched compares a database
 * type with the configured origin type, passing MYSQL's name as the fallback for the config
 * lookup.
 */
package com.huawei.hwclouds.scs.sql.util;

import com.huawei.hwclouds.scs.sql.DbType;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.dws.util.PropertyLoader;

import java.util.Locale;

public class ConfigUtil {

    private static final String TABLE_ORIGIN_DATABASE_TYPE = "table.origin.database.type";

    public static String getConfigValue(ConvertConfig defaultConfig, String enumValue, String defaultValue) {
        String onlineProperty = PropertyLoader.getStringProperty(enumValue);

        // get configurations from configuration file , if configuration does not exist
        // , using the default value
        if (onlineProperty.equals("") && defaultValue != null) {
            return defaultConfig.getStringValue(enumValue, defaultValue);
        } else if (onlineProperty.equals("")) {
            return defaultConfig.getStringValue(enumValue);
        } else {
            return onlineProperty;
        }
    }

    public static boolean isDbTypeMatched(ConvertConfig config, DbType dbType) {

        if (config != null && dbType != null) {
            return dbType.name().toLowerCase(Locale.ROOT)
                    .equalsIgnoreCase(config.getStringValue(TABLE_ORIGIN_DATABASE_TYPE, DbType.MYSQL.name()));
        }
        return false;
    }
}
