package com.huawei.hwclouds.scs.sql.writer;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.util.SqlString;

/**
 * 基本的 SQL 写入器接口
 */
public interface SqlWriter {

    /**
     * 追加内容到当前 writer
     *
     * @param sql 内容
     * @return SqlWriter
     */
    SqlWriter append(String sql);

    /**
     * 追加内容到当前 writer
     *
     * @param writer 内容
     * @return SqlWriter
     */
    SqlWriter append(SqlWriter writer);

    /**
     * 输出指定数量的空格
     *
     * @param size size
     * @return SqlWriter
     */
    SqlWriter writeSpace(int size);

    /**
     * 输出一个空格
     *
     * @return SqlWriter
     */
    SqlWriter writeSpace();

    /**
     * 缩进
     *
     * @param level level
     * @return SqlWriter
     */
    SqlWriter indentation(int level);

    /**
     * 换行
     *
     * @return SqlWriter
     */
    SqlWriter newLine();

    /**
     * 添加 SQL 结束分号
     *
     * @return SqlWriter
     */
    SqlWriter sqlEnd();

    /**
     * 获取 SQL 字符串
     *
     * @return SqlString
     */
    SqlString toSqlString();

    /**
     * 获取 SQL 方言
     *
     * @return SqlDialect
     */
    SqlDialect getDialect();

    /**
     * 重新创建相同方言和转换配置的空 SqlWriter
     *
     * @return SqlWriter
     */
    SqlWriter cloneEmpty();

    /**
     * 根据表名获取转换配置
     *
     * @param tableName String
     * @return ConvertConfig
     */
    ConvertConfig getConfig(String tableName);

}
