/*
 * Writes one chained set-operation piece: the operator keyword, an optional operator type, then
 * the query it joins. Operator text is matched case-insensitively, a null operator writes no
 * keyword, and any text other than UNION or INTERSECT is written as EXCEPT.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlCollectionStatement;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * The util for sql collection statement
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlCollectionStatement.class)
public class SqlCollectionStatementUnParser implements UnParser<SqlCollectionStatement> {

    @Override
    public void unparse(SqlCollectionStatement sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getOperator() != null) {
            // Matching ignores case, so 'union' becomes UNION; other text such as 'minus' falls
            // through to EXCEPT.
            if (sqlNode.getOperator().equalsIgnoreCase("UNION")) {
                writer.append("UNION").writeSpace(1);
            } else if (sqlNode.getOperator().equalsIgnoreCase("INTERSECT")) {
                writer.append("INTERSECT").writeSpace(1);
            } else {
                writer.append("EXCEPT").writeSpace(1);
            }
        }
        if (sqlNode.getOperatorType() != null) {
            writer.append(sqlNode.getOperatorType()).writeSpace(1);
        }
        // The query specification is preferred; otherwise the query expression is written and must
        // be non-null.
        if (sqlNode.getSqlQuerySpecificationNoInto() != null) {
            sqlNode.getSqlQuerySpecificationNoInto().unparse(writer, context);
        } else {
            sqlNode.getSqlQueryExpressionNoInto().unparse(writer, context);
        }
    }
}
