/*
 * Writes the statements of a procedure block for DWS in order. Each plain SQL statement is
 * followed by ";" and a line break, unless the output already ends in ";". Each compound statement
 * is written as RETURN with its expression. A null list writes nothing; otherwise a blank line
 * follows the block.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlBlockStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlProcedureSqlStatement;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.List;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlBlockStatement.class)
public class SqlBlockStatementUnParser implements UnParser<SqlBlockStatement> {
    
    /**
     * Unparse method, implemented to unparse target abstract syntax tree node.
     *
     * @param sqlNode abstract syntax tree node
     * @param writer target writer
     * @param context unParser context
     */
    @Override
    public void unparse(SqlBlockStatement sqlNode, SqlWriter writer, UnParserContext context) {
        List<SqlProcedureSqlStatement> procedureSqlStatements = sqlNode.getProcedureSqlStatements();
        if (procedureSqlStatements != null) {
            for (int i = 0; i < procedureSqlStatements.size(); i++) {
                SqlProcedureSqlStatement sqlProcedureSqlStatement = procedureSqlStatements.get(i);
                if (sqlProcedureSqlStatement.getSqlStatement() != null) {
                    sqlProcedureSqlStatement.getSqlStatement().unparse(writer, context);
                    // The test looks at the writer's whole content, not just this statement. A
                    // statement that writes nothing after output ending in ";" gets no extra
                    // semicolon.
                    if (!writer.toSqlString().getSql().endsWith(";")) {
                        writer.append(";");
                        writer.newLine();
                    }
                }
                // An entry may hold both parts, in which case its statement is written before its
                // RETURN.
                if (sqlProcedureSqlStatement.getCompoundStatement() != null) {
                    writer.append("RETURN").writeSpace(1);
                    sqlNode.getProcedureSqlStatements()
                            .get(i)
                            .getCompoundStatement()
                            .getSqlExpression()
                            .unparse(writer, context);
                    writer.append(";");
                }
                // A line break is written for each entry, so an entry with neither part set still
                // produces a blank line.
                writer.newLine();
            }
            writer.newLine();
        }
    }
}
