package com.huawei.db.migration.interfaces;

import com.huawei.db.migration.exception.ParserException;

/**
 * Converts one statement at a time: reset, then parse, then convert.
 */
public interface DatabaseConvertor {

    /**
     * parse sql
     *
     * @param sql source statement
     */
    void parse(String sql) throws ParserException;

    /**
     * 转化为目标sql
     *
     * @return sql
     */
    ISqlString convert() throws ParserException;

    /**
     * 重置转化器
     */
    void reset();
}
