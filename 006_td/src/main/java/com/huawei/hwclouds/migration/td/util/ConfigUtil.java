/*
 * Resolves a string setting by key. A value from TdPropertyLoader is preferred, and the given
 * ConvertConfig is the fallback.
 */
package com.huawei.hwclouds.migration.td.util;

import com.huawei.hwclouds.migration.common.config.ConvertConfig;
import com.huawei.hwclouds.migration.td.config.TdPropertyLoader;

public class ConfigUtil {

    public static String getConfigValue(ConvertConfig defaultConfig, String enumValue, String defaultValue) {
        // A non-empty property from TdPropertyLoader takes precedence over the given config
        String onlineProperty = TdPropertyLoader.getStringProperty(enumValue);
        if (onlineProperty.isEmpty()) {
            // A null defaultValue selects the one-argument lookup, so no default is passed to the
            // config.
            if (defaultValue != null) {
                return defaultConfig.getStringValue(enumValue, defaultValue);
            } else {
                return defaultConfig.getStringValue(enumValue);
            }
        } else {
            return onlineProperty;
        }
    }
}
