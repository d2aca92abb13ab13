/*
 * Writes an IN predicate: the tested expression, an optional NOT, then IN and a body in
 * parentheses. The body comes from the first non-null of a subquery, an expression list or a table
 * element, checked in that order. If all three are null, empty parentheses are written.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlInPredicate;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlInPredicate.class)
public class SqlInPredicateUnParser implements UnParser<SqlInPredicate> {
    @Override
    public void unparse(SqlInPredicate sqlInPredicate, SqlWriter writer, UnParserContext context) {
        sqlInPredicate.getSqlPredicate().unparse(writer, context);

        if (sqlInPredicate.isIfHaveNot()) {
            writer.append("NOT").writeSpace(1);
        }
        writer.append("IN").writeSpace(1);

        writer.append("(");
        if (sqlInPredicate.getSqlSelectStatement() != null) {
            sqlInPredicate.getSqlSelectStatement().unparse(writer, context);
        } else if (sqlInPredicate.getSqlExpressionSqlNodeList() != null) {
            for (int i = 0; i < sqlInPredicate.getSqlExpressionSqlNodeList().getNodes().size(); i++) {
                sqlInPredicate.getSqlExpressionSqlNodeList().getNodes().get(i).unparse(writer, context);
                // A comma and a space go only between expressions, giving (1, 2, 3).
                if (i != sqlInPredicate.getSqlExpressionSqlNodeList().getNodes().size() - 1) {
                    writer.append(",").writeSpace(1);
                }
            }
        } else if (sqlInPredicate.getSqlTableElement() != null) {
            sqlInPredicate.getSqlTableElement().unparse(writer, context);
        }
        // A space follows the closing parenthesis to keep the next token apart from it.
        writer.append(")").writeSpace(1);
    }
}
