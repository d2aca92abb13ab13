package com.huawei.hwclouds.migration.oracle;

import com.huawei.hwclouds.migration.common.util.ParserException;
import com.huawei.hwclouds.migration.oracle.util.SqlString;

/**
 * 数据库转换器接口
 *
 */
public interface DatabaseConvertor {

    /**
     * 分析源SQL
     *
     * @param sql 源sql
     * @throws ParserException 解析异常
     */
    void parse(String sql) throws ParserException;

    /**
     * 获取转换后的sql
     *
     * @return 目标sql对象对象
     * @throws ParserException 生成异常
     */
    SqlString convert() throws ParserException;

    /**
     * 重置解析器 进行下一次解析
     */
    void reset();
}
