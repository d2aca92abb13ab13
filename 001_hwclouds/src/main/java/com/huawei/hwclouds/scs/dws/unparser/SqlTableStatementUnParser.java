/*
 * Writes a TABLE statement node back out as SQL text: the keyword, the table name, then optional
 * ORDER BY and LIMIT clauses. Each part is delegated to its own node's unparse. For example, table
 * t with a limit clause gives "TABLE t", then a single space and the limit clause's own text.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableElement;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * merge : TABLE
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlTableElement.class)
public class SqlTableStatementUnParser implements UnParser<SqlTableElement> {

    @Override
    public void unparse(SqlTableElement sqlTableStatement, SqlWriter writer, UnParserContext context) {

        writer.append("TABLE").writeSpace(1);

        //表名
        sqlTableStatement.getTableName().unparse(writer, context);
        //order by子句
        if (sqlTableStatement.getSqlOrderByClause() != null) {
            writer.writeSpace(1);
            sqlTableStatement.getSqlOrderByClause().unparse(writer, context);
        }
        //limit子句
        if (sqlTableStatement.getSqlLimitClause() != null) {
            writer.writeSpace(1);
            sqlTableStatement.getSqlLimitClause().unparse(writer, context);
        }

        // The statement end is written only when the source statement carried a semicolon, so a
        // node nested inside another statement adds no terminator.
        if (sqlTableStatement.isWithSemicolon()) {
            writer.sqlEnd();
        }
    }
}
