/*
 * Collects the property keys used by the DWS conversion as public string constants and builds
 * DWSConfig objects from property files. Each constant is a key string looked up in a features
 * file; features-mysql.properties is the file used when none is named. buildConfig starts from an
 * empty DWSConfig and merges two ConvertConfig sources into it, the base defaults and then the
 * named file. loadTableConfigs instead wraps every per-table ConvertConfig loaded from the default
 * features file in a new DWSConfig under the same map key.
 */
package com.huawei.hwclouds.scs.dws;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 配置文件适配器
 *
 */
public class DWSConfig extends ConvertConfig {

    /**
     * 转换器的，特性配置文件
     */
    public static final String DWS_CONVERTOR_PROPERTIES = "features-mysql.properties";

    /**
     * 以db为Schema，创建语句中，创建数据库，并将表签名为数据库名称
     */
    public static final String TABLE_DATABASE_AS_SCHEMA = "table.databaseAsSchema";

    /**
     * @link TABLE_DATABASE_AS_SCHEMA
     * 指定创建语句中，不带db名称签名的默认schema
     */
    public static final String TABLE_DEFAULT_SCHEMA = "table.defaultSchema";

    /**
     * 指定表签名时的公共schema
     */
    public static final String TABLE_SCHEMA = "table.schema";

    /**
     * 是否适配mysql列存表orientation
     */
    public static final String TABLE_ORIENTATION = "table.orientation";

    /**
     * 是否生成表的类型create type
     */
    public static final String TABLE_TYPE = "table.type";

    /**
     * 是否需要自动构建tablespace
     */
    public static final String TABLE_TABLESPACE = "table.tablespace";

    /**
     * tablespace的位置，最终为 {datadir}/{tablespace}，不需要全路径
     */
    public static final String TABLE_TABLESPACE_STORAGE = "table.tablespace.storage";

    /**
     * 为被标记为列存的表，创建一个分表压缩方式
     */
    public static final String TABLE_COMPRESS_MODE = "table.compress.mode";

    /**
     * 配置成0 就按照亲和机制来完成压缩
     * 配置成非0 按照配置的级别创建
     * 仅配置生效，不带压缩级别的不生效
     */
    public static final String TABLE_COMPRESS_LEVEL = "table.compress.level";

    /**
     * Key string in the table.compress group beside TABLE_COMPRESS_MODE and TABLE_COMPRESS_LEVEL;
     * only the key text is defined here, and its value is read from the features file.
     */
    public static final String TABLE_COMPRESS_ROW = "table.compress.row";

    public static final String TABLE_COMPRESS_COLUMN = "table.compress.column";

    /**
     * 表的分布键的策略
     * <p>
     * auto 自动选择primary key
     * auto-first 自动选择 primary 和 index 中的第一个
     * auto-col 自动选择 primary 和 index中 col最多的
     * <p>
     * DISTRIBUTE BY {strategy}(col_name)
     * <p>
     * indexkey 使用索引{name} 作为分布键
     * id_key index_{name} 自动转换，index使用指定的方式，id_key使用ignored
     */
    public static final String TABLE_PARTITION_KEY_CHOOSE_STRATEGY = "table.partition-key.choose.strategy";

    /**
     * 指定分表使用的列名，如果配置了，就不再自动查找
     * 定义成 #col_name1#,#col_n# 多个用 comma 分割，class属性，前面填充 # 后面填充#，列名前面生成行数
     * #bigint id# 列号 id，会自动转化为int/bigint/smallint
     */
    public static final String TABLE_PARTITION_KEY_NAME = "table.partition-key.name";

    /**
     * 数据库的编码设置
     */
    public static final String TABLE_DATABASE_ENCODING = "table.database.encoding";

    /**
     * 表的建库模板，暂时直接拷贝过来
     */
    public static final String TABLE_DATABASE_TEMPLATE = "table.database.template";

    /**
     * 是否修订索引命名
     * <p>
     * DGS 索引命令不可重复，而且最长是63，所以增加这个支持
     * <p>
     * 0 不处理
     * 1 index_table_col
     * <p>
     * 等后续丰富到模板
     */
    public static final String TABLE_INDEX_RENAME = "table.index.rename";

    /**
     * 是否将所有的 sql_mode 的 ONLY_FULL_GROUP_BY去掉
     * <p>
     * 如果开启，只要用户有写 ONLY_FULL_GROUP_BY sql_mode设置，就将其替换成 sql_mode = (replace(@@sql_mode,'ONLY_FULL_GROUP_BY',''))
     * 暂时开关
     */
    public static final String TABLE_DATABASE_ONLYFULLGROUPBY = "table.database.onlyFullGroupBy";

    /**
     * 是否在转换having语句的时候，将select的列不在group中的列增加到group
     * <p>
     * 开启后，分析 having中where的列在不在group中
     * 不在的话，增加到group
     * 在的话，就正常改造
     */
    public static final String TABLE_DATABASE_HAVING_ADD_GROUP_BY = "table.database.havingAddGroupBy";

    /**
     * real是否被适配成 DOUBLE/FLOAT
     */
    public static final String TABLE_DATABASE_REAL_AS_FLOAT = "table.database.realAsFloat";
    /**
     * 支持 create table a like b
     */
    public static final String TABLE_DATABASE_LIKE_TABLE = "table.database.likeTable";

    /**
     * rlike => regexp_like
     */
    public static final String TABLE_FUNCTION_REGEXP = "table.function.regexp";

    /**
     * split_part => split
     */
    public static final String TABLE_FUNCTION_SPLIT = "table.function.split";

    /**
     * TRY_CAST => DECODE
     */
    public static final String TABLE_FUNCTION_TRY_CAST = "table.function.tryCast";

    /**
     * generate_uuid => uuid
     */
    public static final String TABLE_FUNCTION_UUID = "table.function.uuid";

    /**
     * 配置 遇见Set NAMES 时是否需要替换为client_encode
     */
    public static final String TABLE_SQL_SET_NAMES = "table.sql.set.names";

    /**
     * These four keys share the table.sql.set prefix with TABLE_SQL_SET_NAMES; as with every
     * constant here, only the key text is fixed in this class.
     */
    public static final String TABLE_SQL_SET_PASSWORD = "table.sql.set.password";


    public static final String TABLE_SQL_SET_RESOURCE_GROUP = "table.sql.set.resource.group";

    public static final String TABLE_SQL_SET_ROLE = "table.sql.set.role";

    public static final String TABLE_SQL_SET_VARIABLE = "table.sql.set.variable";

    /**
     * 配置整体的转换类型
     */
    public static final String SQL_CONVERSION_TYPE = "sql.conversion.type";

    /**
     * 是否配置化工具，就是将工具中默认设置的规则关闭
     * 所有的行为都要依赖配置文件来完成，
     */
    public static final String PARAM_CONFIG_FLAG = "param.config.flag";

    /**
     * Keys from here to TABLE_OPTION_COLVERSION carry no description; their meaning comes from the
     * code that reads them, so changing a key string breaks any features file that still uses the
     * old text.
     */
    public static final String TABLE_INSERT_CONVERT_UPSERT = "table.insert.convert.upsert";

    public static final String TABLE_ALTER_ADD_INDEX = "table.alter.add.index";

    public static final String TABLE_CREATE_COMMENT_CONSTRAINT = "table.create.comment.constraint";

    public static final String TABLE_CREATE_TYPE_SET = "table.create.type.set";

    public static final String TABLE_CREATE_TYPE_ENUM = "table.create.type.enum";

    public static final String TABLE_ORIGIN_DATABASE_TYPE = "table.origin.database.type";

    public static final String TABLE_CREATE_COLUMN = "table.create.columnCase";

    public static final String TABLE_OPTION_COLVERSION = "table.option.colversion";

    /**
     * 重新建表模板，开启后dsc将使用如下的参数去构建create table语句
     * dsc将按照如下的参数依次组装
     */
    public static final String TABLE_ENABLE_HSTORE = "table.enable.hstore";

    /**
     * 重新建表模板，开启后dsc将使用如下的参数去构建create table语句
     * dsc将按照如下的参数依次组装
     */
    public static final String TABLE_ENABLE_HSTORE_OPT = "table.enable.hstore.opt";

    /**
     * The string value, not the constant name, is what must match the features file; this
     * constant, for example, looks up table.output.placeholder.format.
     */
    public static final String TABLE_OUTPUT_PLACEHOLDER_FORMAT = "table.output.placeholder.format";

    public static final String TABLE_PARTITION_COMMENT_ENABLE = "table.partition.comment.enable";

    public static final String TABLE_TYPE_SCHEMA_PREFIX = "table.type.schema.prefix";

    public static final String TABLE_OPTION_PARTITION_TTL = "table.option.partition.ttl";
    
    /**
     * 用于确认转换的基础日期
     */
    public static final String DATE_TEST = "date.test";

    /**
     * 自定义分区字段year
     */
    public static final String PARTITION_YEAR = "partition.year";

    /**
     * 自定义分区字段month
     */
    public static final String PARTITION_MONTH = "partition.month";

    /**
     * 自定义分区字段day
     */
    public static final String PARTITION_DAY = "partition.day";

    /**
     * 说明，使用默认的特性配置文件构建配置。
     */
    public static DWSConfig buildConfig() {
        // Delegates to buildConfig(String) with DWS_CONVERTOR_PROPERTIES, so this call and
        // buildConfig("features-mysql.properties") give the same result.
        return buildConfig(DWS_CONVERTOR_PROPERTIES);
    }

    /**
     * 说明，合并默认配置与指定配置文件构建配置
     */
    public static DWSConfig buildConfig(String configFile) {
        // The defaults come from ConvertConfig.buildConfig() and the file settings from the
        // inherited loadConfig; both are loaded before the new DWSConfig is created.
        ConvertConfig defaults = ConvertConfig.buildConfig();
        ConvertConfig config = loadConfig(configFile);
        // A fresh DWSConfig is made on each call, so each caller gets its own object and later
        // changes to it do not reach other results.
        DWSConfig dwsConfig = new DWSConfig();
        // Defaults are merged first and the file second; how a key present in both is resolved is
        // up to merge, so swapping these two calls can change which value the result holds.
        dwsConfig.merge(defaults);
        dwsConfig.merge(config);
        return dwsConfig;
    }

    /**
     * 说明：获取全部的表定义文件
     */
    public static Map<String, DWSConfig> loadTableConfigs() {
        // Unlike buildConfig, no defaults are merged here; each table entry holds only what the
        // loader returned for it, and an empty loader result gives an empty map.
        Map<String, DWSConfig> tableConfigs = new HashMap<>();
        Map<String, ConvertConfig> cfs = loadTableConfigs(DWS_CONVERTOR_PROPERTIES);
        cfs.entrySet().stream().forEach(et -> {
            DWSConfig dwsConfig = new DWSConfig();
            // Copying each ConvertConfig into a new DWSConfig lets the map be typed by DWSConfig
            // while keeping the loader's key for every entry.
            dwsConfig.merge(et.getValue());
            tableConfigs.put(et.getKey(), dwsConfig);
        });
        return tableConfigs;
    }

}
