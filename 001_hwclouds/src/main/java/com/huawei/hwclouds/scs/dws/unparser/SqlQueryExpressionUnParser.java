/*
 * Writes a SqlQueryExpression node as a parenthesised query and recurses into itself when
 * expressions are nested.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlQueryExpression;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * <p>  SqlQueryExpressionUnParser类 </p>
 **/
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlQueryExpression.class)
public class SqlQueryExpressionUnParser implements UnParser<SqlQueryExpression> {
    @Override
    public void unparse(final SqlQueryExpression sqlNode, final SqlWriter writer, final UnParserContext context) {
        writer.append("(").writeSpace(1);

        // The query specification wins over a nested expression. If both are null, "( ) " is
        // written. Every recursion level wraps its own output in brackets.
        if (sqlNode.getSqlQuerySpecification() != null) {
            sqlNode.getSqlQuerySpecification().unparse(writer, context);
        } else if (sqlNode.getSqlQueryExpression() != null) {
            sqlNode.getSqlQueryExpression().unparse(writer, context);
        }

        writer.append(")").writeSpace(1);
    }
}
