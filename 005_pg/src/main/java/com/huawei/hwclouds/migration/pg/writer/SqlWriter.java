package com.huawei.hwclouds.migration.pg.writer;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.util.SqlString;

/**
 * PG语法树节点，转换SQL文本实体用的Writer的接口
 *
 */
public interface SqlWriter {
    /**
     * 拼接SQL文本
     *
     * @param sql 拼接的SQl文本
     * @return SqlWriter
     */
    SqlWriter append(String sql);

    /**
     * append
     *
     * @param writer writer
     * @return SqlWriter
     */
    SqlWriter append(SqlWriter writer);

    /**
     * 拼接空格
     *
     * @return SqlWriter
     */
    SqlWriter writeSpace();

    /**
     * 拼接指定数量的空格
     *
     * @param size 空格数量
     * @return SqlWriter
     */
    SqlWriter writeSpace(int size);

    /**
     * 设置代码缩进
     *
     * @param level 代码缩进的层级
     * @return SqlWriter
     */
    SqlWriter indentation(int level);

    /**
     * 拼接回车换行符
     *
     * @return SqlWriter
     */
    SqlWriter newLine();

    /**
     * 拼接结束符号 分号
     *
     * @return SqlWriter
     */
    SqlWriter sqlEnd();

    /**
     * 获取转换后的SQL文本
     *
     * @return SqlString
     */
    SqlString toSqlString();

    /**
     * 获取SQL方言
     *
     * @return SqlDialect
     */
    SqlDialect getDialect();

    /**
     * get config by table name
     *
     * @param tableName tableName
     * @return config
     */
    ConvertConfig getConfig(String tableName);

    /**
     * copy an empty writer but keep the config and dialect
     *
     * @return empty SqlWriter
     */
    SqlWriter cloneEmpty();
}
