/*
 * Writes a set query back to SQL text for the SqlDialect.DWS writer: an optional opening bracket,
 * a first query, any chained set-operation statements, an optional extra operator with its query,
 * the closing bracket, and then ORDER BY, LIMIT and lock clauses. Each child renders itself
 * through its own unparse with the same writer and context, so this class only fixes the order and
 * picks which optional parts appear. The closing bracket comes before the trailing clauses, so
 * those clauses follow the whole bracketed query.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlCollectionSelect;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * The util for sql collection select
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlCollectionSelect.class)
public class SqlCollectionSelectUnParser implements UnParser<SqlCollectionSelect> {

    @Override
    public void unparse(SqlCollectionSelect sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.isIfHaveLBracket()) {
            writer.append("(").writeSpace(1);
        }
        // The query specification wins when set; otherwise the no-into query expression is
        // written, and it must then be non-null.
        if (sqlNode.getFSqlQuerySpecification() != null) {
            sqlNode.getFSqlQuerySpecification().unparse(writer, context);
        } else {
            sqlNode.getSqlQueryExpressionNoInto().unparse(writer, context);
        }
        // Each chained statement writes its own operator and query, so nothing is written between
        // items here.
        for (int i = 0; i < sqlNode.getSqlCollectionStatementSqlNodeList().getNodes().size(); i++) {
            sqlNode.getSqlCollectionStatementSqlNodeList().getNodes().get(i).unparse(writer, context);
        }
        if (sqlNode.getOperator() != null) {
            writer.append(sqlNode.getOperator()).writeSpace(1);
            if (sqlNode.getOperatorType() != null) {
                writer.append(sqlNode.getOperatorType()).writeSpace(1);
            }
            // If neither second query is set, only the operator and its type are written.
            if (sqlNode.getSSqlQuerySpecification() != null) {
                sqlNode.getSSqlQuerySpecification().unparse(writer, context);
            } else if (sqlNode.getSqlQueryExpression() != null) {
                sqlNode.getSqlQueryExpression().unparse(writer, context);
            }
        }
        if (sqlNode.isIfHaveRBracket()) {
            writer.append(")").writeSpace(1);
        }
        if (sqlNode.getSqlOrderByClause() != null) {
            sqlNode.getSqlOrderByClause().unparse(writer, context);
        }
        if (sqlNode.getSqlLimitClause() != null) {
            sqlNode.getSqlLimitClause().unparse(writer, context);
        }
        if (sqlNode.getSqlLockClause() != null) {
            sqlNode.getSqlLockClause().unparse(writer, context);
        }
    }
}
