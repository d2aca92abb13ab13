/*
 * Reads a string setting, preferring the online property source and falling back to the given
 * ConvertConfig when that source returns an empty string.
 */
package com.huawei.hwclouds.migration.oracle.util;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.migration.oracle.config.OraclePropertyLoader;

/**
 * 读取配置工具类
 *
 */
public class ConfigUtil {
    /**
     * 从online或者配置文件获取参数
     * @param defaultConfig 配置文件中的配置
     * @param enumValue 参数名
     * @param defaultValue 默认值，可为null
     * @return 参数值
     */
    public static String getConfigValue(ConvertConfig defaultConfig, String enumValue, String defaultValue) {
        String onlineProperty = OraclePropertyLoader.getStringProperty(enumValue);
        // An empty online value means unset: the local config answers, with the default only when
        // one is given.
        if (onlineProperty.equals("") && defaultValue != null) {
            return defaultConfig.getStringValue(enumValue, defaultValue);
        } else if (onlineProperty.equals("")) {
            return defaultConfig.getStringValue(enumValue);
        } else {
            return onlineProperty;
        }
    }
}
