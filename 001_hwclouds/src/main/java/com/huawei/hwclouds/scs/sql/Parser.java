/*
 * Declares one operation that turns SQL text into a SqlNode tree and throws ParserException on
 * failure.
 */
package com.huawei.hwclouds.scs.sql;

import com.huawei.db.migration.exception.ParserException;
import com.huawei.hwclouds.scs.sql.nodes.SqlNode;

public interface Parser {

    /**
     * 将sql解析为节点树
     * 
     * @return sql node
     */
    SqlNode parse(String sql) throws ParserException;

}
