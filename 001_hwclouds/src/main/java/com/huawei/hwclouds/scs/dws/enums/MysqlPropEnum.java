/*
 * Maps each MySQL or migration option to the exact string key used to look up its value. The
 * unparsers pass getValue() to PropertyLoader.getStringProperty, as the rename-column and
 * rename-index unparsers do.
 */
package com.huawei.hwclouds.scs.dws.enums;

/**
 * mysql相关参数配置枚举
 */
public enum MysqlPropEnum {
    MYSQL_OPTION_SQL_MODE("sql_mode"),
    MYSQL_OPTION_TIMEZONE("time_zone"),
    MYSQL_OPTION_AUTO_INCREMENT("auto_increment_increment"),
    MYSQL_OPTION_AUTO_INCREMENT_OFFSET("auto_increment_Offset"),
    MYSQL_OPTION_CLIENT_COLLATION("collation_connection"),
    MYSQL_OPTION_SERVER_COLLATION("collation_server"),
    MYSQL_OPTION_DEFAULT_COLLATION("default_collation_for_utf8mb4"),
    MYSQL_OPTION_EXPLICIT_DEFAULT_TIMESTAMP("explicit_defaults_for_timestamp"),
    MYSQL_OPTION_LC_TIME_NAMES("lc_time_names"),
    MYSQL_OPTION_TIMESTAMP("timestamp"),
    MYSQL_OPTION_LOWER_TABLE_NAMES("lower_case_table_names"),
    TABLE_ORIENTATION_FOR_DWS("table_orientation_for_dws"),
    TABLE_CREATE_COMMENT_CONSTRAINT("table_create_comment_constraint"),
    SCHEMA_NAME("schema_name"),
    /**
     * The rename-column unparser reads this key. A value of "true", in any case, writes the new
     * column name exactly as given.
     */
    TABLE_COLUMN_CASE_SENSITIVE("table_column_case_sensitive");

    private String param;

    MysqlPropEnum(String param) {
        this.param = param;
    }

    public String getValue() {
        return param;
    }
}
