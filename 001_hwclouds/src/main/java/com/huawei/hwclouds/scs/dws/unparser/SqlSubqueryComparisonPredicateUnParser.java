/*
 * Writes a quantified comparison against a subquery for the DWS dialect. The order is the left
 * predicate, the operator, the quantifier, then a parenthesised select statement or table element.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlSubqueryComparisonPredicate;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(sqlnode = SqlSubqueryComparisonPredicate.class, dialect = SqlDialect.DWS)
public class SqlSubqueryComparisonPredicateUnParser implements
        UnParser<SqlSubqueryComparisonPredicate> {
    @Override
    public void unparse(SqlSubqueryComparisonPredicate sqlNode, SqlWriter writer, UnParserContext context) {
        sqlNode.getSqlPredicate().unparse(writer, context);
        // No space is written between the predicate and the operator, so any separation must come
        // from the predicate's own unparse.
        writer.append(sqlNode.getComparisonOperator()).writeSpace(1);
        writer.append(sqlNode.getQuantifier()).writeSpace(1);
        writer.append("(");
        // The select statement takes precedence, and the table element is used only when it is
        // null. The closing parenthesis carries a trailing space.
        if (sqlNode.getSqlSelectStatement() != null) {
            sqlNode.getSqlSelectStatement().unparse(writer, context);
        } else {
            sqlNode.getSqlTableElement().unparse(writer, context);
        }
        writer.append(") ");
    }
}
