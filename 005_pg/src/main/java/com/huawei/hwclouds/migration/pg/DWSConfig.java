/*
 * Defines the property keys read for PostgreSQL-to-DWS conversion, covering table storage options,
 * type length coefficients and output switches, and builds DWSConfig objects from a properties
 * file. buildConfig starts from an empty DWSConfig, then merges the generic ConvertConfig defaults
 * and the settings loaded from the given file, in that order. loadTableConfigs instead wraps each
 * table-level ConvertConfig from the default file in its own DWSConfig, with no defaults merged.
 */
package com.huawei.hwclouds.migration.pg;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Pg转Dws的配置类
 */
public class DWSConfig extends ConvertConfig {
    /**
     * DWS语法转换器配置文件
     */
    public static final String DWS_CONVERTOR_PROPERTIES = "features-pg.properties";

    /**
     * 参数配置标识
     */
    public static final String PARAM_CONFIG_FLAG = "param.config.flag";

    /**
     * 表的orientation
     */
    public static final String TABLE_ORIENTATION = "table.orientation";

    /**
     * 表类型
     */
    public static final String TABLE_TYPE = "table.type";

    /**
     * 表列的压缩级别
     */
    public static final String TABLE_COMPRESS_LEVEL = "table.compress.level";

    /**
     * 表列的版本控制版本
     */
    public static final String TABLE_COLVERSION_VERSION = "table.colversion.version";

    /**
     * 表是否开启delta功能
     */
    public static final String TABLE_ENALBE_DELTA = "table.enable.delta";

    /**
     * 来源数据库类型
     */
    public static final String TABLE_ORIGIN_DATABASE_TYPE = "table.origin.database.type";

    /**
     * 输出占位符格式
     */
    public static final String TABLE_OUTPUT_PLACEHOLDER_FORMAT = "table.output.placeholder.format";

    /**
     * 外部服务器
     */
    public static final String TABLE_OUTPUT_FOREIGN_SERVER = "table.output.foreign.server";

    /**
     * 外表OBS外部服务器
     */
    public static final String TABLE_OUTPUT_FOREIGN_OBS_SERVER = "table.output.foreign.obs.server";

    /**
     * char类型转换系数
     */
    public static final String TABLE_OUTPUT_CHAR_COEFFICIENT = "table.output.char.coefficient";

    /**
     * varchar类型转换系数
     */
    public static final String TABLE_OUTPUT_VARCHAR_COEFFICIENT = "table.output.varchar.coefficient";

    /**
     * bpchar类型转换系数
     */
    public static final String TABLE_OUTPUT_BPCHAR_COEFFICIENT = "table.output.bpchar.coefficient";

    /**
     * 字段关键字
     */
    public static final String TABLE_OUTPUT_COLUMN_KEYWORD = "table.output.column.keyword";
    /**
     * 是否生成CREATE SEQUENCE语句
     */
    public static final String TABLE_OUTPUT_GENERATE_SEQUENCE = "table.output.generate.sequence";
    /**
     * 列类型转换转换配置
     */
    public static final String TABLE_OUTPUT_COLUMN_TYPE_CONVERT = "table.output.column.type.convert";
    /**
     * 分区设置对应关键字是否转换设置
     */
    public static final String TABLE_OUTPUT_PARTITION_VALUESLESSTHAN = "table.output.partition.valueslessthan";
    /**
     * 角色名称是否转换
     */
    public static final String TABLE_OUTPUT_ROLE_NAME_CONVERT = "table.output.role.name.convert";
    /**
     * 设置语句参数是否忽略
     */
    public static final String TABLE_OUTPUT_SET_PARAM_IGNORE = "table.output.set.param.ignore";

    /**
     * 是否补充分号
     */
    public static final String TABLE_OUTPUT_SUPPLEMENT_SEMICOLON = "table.output.supplement.semicolon";
    /**
     * 是否仅对标识符添加转义字符
     */
    public static final String TABLE_OUTPUT_ESCAPE_CHARACTER = "table.output.escape.character";

    /**
     * 构建DWS配置
     *
     * @return DWSConfig
     */
    public static DWSConfig buildConfig() {
        // The no-argument form always reads features-pg.properties, so a caller that needs another
        // file uses the overload.
        return buildConfig(DWS_CONVERTOR_PROPERTIES);
    }

    /**
     * 根据传入的配置参数进行设置转换配置参数
     *
     * @param configFile 配置文件
     * @return DWSConfig
     */
    public static DWSConfig buildConfig(String configFile) {
        ConvertConfig defaults = ConvertConfig.buildConfig();
        ConvertConfig config = loadConfig(configFile);

        // A fresh instance is needed because the static loaders are declared to return
        // ConvertConfig, not the DWS subtype.
        DWSConfig dwsConfig = new DWSConfig();
        // Generic defaults go in first and the file-loaded settings second, so for a key set in
        // both, such as table.type, whichever value merge keeps on the second call decides the
        // final setting.
        dwsConfig.merge(defaults);
        dwsConfig.merge(config);
        return dwsConfig;
    }

    /**
     * 加载表级DWS配置
     *
     * @return DWSconfig集合
     */
    public static Map<String, DWSConfig> loadTableConfigs() {
        // The keys of the returned map are those loaded from the file, each mapped to a new
        // DWSConfig; an empty load gives an empty map.
        Map<String, DWSConfig> tableConfigs = new HashMap<String, DWSConfig>();
        Map<String, ConvertConfig> cfs = loadTableConfigs(DWS_CONVERTOR_PROPERTIES);
        // Each entry gets only its own table-level values, because unlike buildConfig no
        // ConvertConfig defaults are merged in here.
        cfs.entrySet().stream().forEach(et -> {
            DWSConfig dwsConfig = new DWSConfig();
            dwsConfig.merge(et.getValue());
            tableConfigs.put(et.getKey(), dwsConfig);
        });
        return tableConfigs;
    }
}
