/*
 * Declares the parse, convert and reset operations of a converter that takes SQL text and yields
 * an SqlString; parse and convert may throw ParserException.
 */
package com.huawei.hwclouds.scs.sql;

import com.huawei.hwclouds.migration.common.util.ParserException;
import com.huawei.hwclouds.scs.sql.util.SqlString;

public interface DatabaseConvertor {

    /**
     * parse sql
     *
     * @param sql
     */
    void parse(String sql) throws ParserException;

    /**
     * 转化为目标sql
     *
     * @return sql
     */
    SqlString convert() throws ParserException;

    /**
     * 重置转化器
     */
    void reset();
}
