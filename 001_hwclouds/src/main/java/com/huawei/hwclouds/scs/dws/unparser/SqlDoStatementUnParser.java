/*
 * Rewrites a DO statement as a DWS SELECT of the same expressions, which are evaluated and
 * returned as a row.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlDoStatement;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlDoStatement.class)
public class SqlDoStatementUnParser implements UnParser<SqlDoStatement> {
    @Override
    public void unparse(SqlDoStatement doStatement, SqlWriter writer, UnParserContext context) {
        writer.append("SELECT").writeSpace(1);
        // The expression list must be non-null, and it is unparsed as a whole.
        doStatement.getExpressions().unparse(writer, context);
        writer.sqlEnd();
    }

}
