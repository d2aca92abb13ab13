/*
 * Writes a select statement by passing it to whichever of its three forms is set. No terminator is
 * added here.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectStatement;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * <p>  SqlSelectStatementUnParser类 </p>
 **/
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlSelectStatement.class)
public class SqlSelectStatementUnParser implements UnParser<SqlSelectStatement> {
    @Override
    public void unparse(final SqlSelectStatement sqlNode, final SqlWriter writer, final UnParserContext context) {
        // The forms are checked in the order simple, parenthesised, collection, and only the first
        // non-null one is written. If all three are null, nothing is output. SqlRootUnParser adds
        // the terminator after this statement.
        if (sqlNode.getSqlSimpleSelect() != null) {
            sqlNode.getSqlSimpleSelect().unparse(writer, context);
        } else if (sqlNode.getSqlParenthesisSelect() != null) {
            sqlNode.getSqlParenthesisSelect().unparse(writer, context);
        } else if (sqlNode.getSqlCollectionSelect() != null) {
            sqlNode.getSqlCollectionSelect().unparse(writer, context);
        }
    }
}
