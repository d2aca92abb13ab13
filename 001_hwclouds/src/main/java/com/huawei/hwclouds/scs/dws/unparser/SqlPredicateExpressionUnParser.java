package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlPredicateExpression;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * convert sqlNode SqlPredicateExpression
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlPredicateExpression.class)
public class SqlPredicateExpressionUnParser implements UnParser<SqlPredicateExpression> {
    /**
     * convert sqlNode SqlPredicateExpression
     *
     * @param sqlNode  an instance of SqlNode
     * @param writer a writer to store the processed elements.
     * @param context the context of programming
     */
    @Override
    public void unparse(SqlPredicateExpression sqlNode, SqlWriter writer, UnParserContext context) {
        // The expression only wraps a predicate, so output comes wholly from that predicate's
        // unparser.
        sqlNode.getSqlPredicate().unparse(writer, context);
    }
}
