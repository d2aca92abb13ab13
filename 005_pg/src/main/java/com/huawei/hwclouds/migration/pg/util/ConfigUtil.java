package com.huawei.hwclouds.migration.pg.util;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.migration.pg.config.PgPropertyLoader;

/**
 * configuration util
 *
 */
public class ConfigUtil {
    /**
     * get config value, the enum value will override the convertConfig value if it exist
     *
     * @param defaultConfig convert defaultConfig
     * @param enumValue     @link PgPropertyLoader
     * @param defaultValue  default value
     * @return new string value
     */
    public static String getConfigValue(ConvertConfig defaultConfig, String enumValue, String defaultValue) {
        // A non-empty value from PgPropertyLoader wins over the ConvertConfig value; an empty
        // string means the property is not set online.
        String onlineProperty = PgPropertyLoader.getStringProperty(enumValue);
        if (onlineProperty.equals("") && defaultValue != null) {
            // With a default given, the config lookup falls back to it; with a null default, the
            // one-argument lookup is used instead.
            return defaultConfig.getStringValue(enumValue, defaultValue);
        } else if (onlineProperty.equals("")) {
            return defaultConfig.getStringValue(enumValue);
        }
        return onlineProperty;
    }

}
