/*
 * Writes an optional negation keyword followed by a space, then the optional inner expression;
 * when both are absent nothing is written.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlNotExpression;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * Sql not NOT Expression statement 解析器
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlNotExpression.class)
public class SqlNotExpressionUnParser implements UnParser<SqlNotExpression> {

    @Override
    public void unparse(SqlNotExpression sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getNegation() != null) {
            writer.append(sqlNode.getNegation()).writeSpace(1);
        }
        // Example: negation NOT over x gives "NOT " followed by the output of x's own unparser.
        if (sqlNode.getSqlExpression() != null) {
            sqlNode.getSqlExpression().unparse(writer, context);
        }
    }
}
