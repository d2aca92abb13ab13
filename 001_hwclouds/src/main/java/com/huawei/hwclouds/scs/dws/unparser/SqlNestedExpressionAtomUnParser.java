/*
 * Writes an expression list in brackets with ", " between the items, so the items a, b and c
 * become "(a, b, c)" and an empty list gives "()".
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlNestedExpressionAtom;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * Unparses a parenthesized, comma separated expression list
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlNestedExpressionAtom.class)
public class SqlNestedExpressionAtomUnParser implements UnParser<SqlNestedExpressionAtom> {

    @Override
    public void unparse(SqlNestedExpressionAtom sqlNode, SqlWriter writer, UnParserContext context) {

        writer.append("(");
        for (int i = 0; i < sqlNode.getSqlExpressionSqlNodeList().getNodes().size(); i++) {
            sqlNode.getSqlExpressionSqlNodeList().getNodes().get(i).unparse(writer, context);
            // No separator follows the last item, so the closing bracket comes straight after it.
            if (i != sqlNode.getSqlExpressionSqlNodeList().getNodes().size() - 1) {
                writer.append(",").writeSpace(1);
            }
        }
        writer.append(")");
    }
}
