/*
 * Writes a function's SQL body between $$ quotes after AS, terminating every statement. A BEGIN
 * ... END; block wraps the statements only when the node reports utility statements.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.FunctionSqlBody;
import com.huawei.hwclouds.migration.pg.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FunctionSqlBody.class)
public class FunctionSqlBodyUnParser implements UnParser<FunctionSqlBody> {
    @Override
    public void unParse(FunctionSqlBody sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("AS").writeSpace().append("$$").newLine();
        // BEGIN and the END; line test the same flag, so the block is always balanced.
        if (sqlNode.isExistUtilityStatements()) {
            writer.append("BEGIN").newLine();
        }
        // The statement list is iterated directly and must be non-null. Each node is followed by
        // the statement terminator and a newline, and the closing $$ comes after the last one.
        for (SqlCommentNode sqlCommentNode : sqlNode.getProcStmtList()) {
            sqlCommentNode.unParse(writer, context);
            writer.sqlEnd().newLine();
        }

        if (sqlNode.isExistUtilityStatements()) {
            writer.append("END").sqlEnd().newLine();
        }
        writer.append("$$").newLine();
    }
}
