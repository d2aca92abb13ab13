package com.huawei.hwclouds.migration.oracle;

import com.huawei.db.migration.exception.ParserException;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * 执行解析的接口
 * 返回sql语法树的根节点
 *
 * @see SqlNode
 */
public interface Parser {
    /**
     * 解析字符串返回解析的SQL语法树
     * 语法错误则抛出异常
     *
     * @param sql SQL string
     * @return SQL Sytax Tree
     * @throws ParserException Parser Exception, If SQL is Grammatical error
     */
    SqlNode parse(String sql) throws ParserException;
}
