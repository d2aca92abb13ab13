/*
 * Writes one ORDER BY item: the expression, then its sort direction and its null ordering, each
 * followed by a space.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlOrderByExpression;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 *
 * DWS sql语句Order by table_expression子句解析。提供order by table_expression子句解析。
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlOrderByExpression.class)
public class SqlOrderByExpressionUnParser implements UnParser<SqlOrderByExpression> {

    @Override
    public void unparse(SqlOrderByExpression sqlNode, SqlWriter writer, UnParserContext context) {
        sqlNode.getSqlExpression().unparse(writer, context);
        // Example: x with DESC and NULLS LAST gives x's output followed by "DESC NULLS LAST ".
        writer.append(sqlNode.getOrder()).writeSpace(1)
                .append(sqlNode.getNullOrder()).writeSpace(1);
    }
}
