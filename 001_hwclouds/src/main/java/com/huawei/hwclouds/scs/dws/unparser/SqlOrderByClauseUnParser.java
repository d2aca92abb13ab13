/*
 * Starts a new line and writes ORDER BY followed by the list of order expressions, each written by
 * its own unparser.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlOrderByClause;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 *
 * DWS sql语句Order by子句解析。提供order by子句解析。
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlOrderByClause.class)
public class SqlOrderByClauseUnParser implements UnParser<SqlOrderByClause> {

    @Override
    public void unparse(SqlOrderByClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.newLine().append("ORDER BY ");
        sqlNode.getSqlOrderByExpressionSqlNodeList().unparse(writer, context);
        writer.writeSpace();
        // A WITH ROLLUP modifier is kept only as a block comment, so it reaches the output without
        // changing the DWS query.
        if (sqlNode.isRollup()) {
            writer.append("/* WITH ROLLUP */");
        }
        writer.writeSpace(1);
    }
}
