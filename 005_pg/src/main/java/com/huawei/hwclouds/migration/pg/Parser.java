/*
 * Contract for parsing a SQL string into a SqlNode, throwing ParserException on failure.
 */
package com.huawei.hwclouds.migration.pg;

import com.huawei.db.migration.exception.ParserException;
import com.huawei.hwclouds.migration.pg.nodes.SqlNode;

public interface Parser {

    SqlNode parse(String sql) throws ParserException;

}
