/*
 * Writes a SqlQueryExpressionNoInto node as a parenthesised query and recurses into itself for
 * nested expressions.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlQueryExpressionNoInto;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * <p>  SqlQueryExpressionNoIntoUnParser类 </p>
 **/
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlQueryExpressionNoInto.class)
public class SqlQueryExpressionNoIntoUnParser implements UnParser<SqlQueryExpressionNoInto> {
    @Override
    public void unparse(final SqlQueryExpressionNoInto sqlNode, final SqlWriter writer, final UnParserContext context) {
        writer.append("(").writeSpace(1);

        // A query specification takes precedence over a nested expression. If both are null, only
        // "( ) " is written. Each nesting level adds its own pair of brackets, so two levels yield
        // "( ( ... ) ) ".
        if (sqlNode.getSqlQuerySpecification() != null) {
            sqlNode.getSqlQuerySpecification().unparse(writer, context);
        } else if (sqlNode.getSqlQueryExpressionNoInto() != null) {
            sqlNode.getSqlQueryExpressionNoInto().unparse(writer, context);
        }

        writer.append(")").writeSpace(1);
    }
}
