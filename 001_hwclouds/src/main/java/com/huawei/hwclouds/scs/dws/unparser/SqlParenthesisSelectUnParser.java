/*
 * Writes a bracketed query followed by an optional locking clause. Inside the brackets, a nested
 * query expression takes precedence over a plain query specification.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlParenthesisSelect;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlParenthesisSelect.class)
public class SqlParenthesisSelectUnParser implements UnParser<SqlParenthesisSelect> {
    @Override
    public void unparse(SqlParenthesisSelect sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("(").writeSpace(1);

        // When neither query form is set, the brackets are written empty, as "( ) ".
        if (sqlNode.getSqlQueryExpression().getSqlQueryExpression() != null) {
            sqlNode.getSqlQueryExpression().getSqlQueryExpression().unparse(writer, context);
        } else if (sqlNode.getSqlQueryExpression().getSqlQuerySpecification() != null) {
            sqlNode.getSqlQueryExpression().getSqlQuerySpecification().unparse(writer, context);
        }

        writer.append(")").writeSpace(1);
        // The lock clause follows the closing bracket and its space, as in "( ... ) FOR UPDATE",
        // and no space is written after it.
        if (sqlNode.getSqlLockClause() != null) {
            // The lock value "FORUPDATE" (in any case) maps to FOR UPDATE. Every other lock value is
            // written as FOR SHARE.
            if (sqlNode.getSqlLockClause().getLockClause().equalsIgnoreCase("FORUPDATE")) {
                writer.append("FOR UPDATE");
            } else {
                writer.append("FOR SHARE");
            }
        }

    }
}
