/*
 * Writes a DECLARE statement by delegating to whichever of its four parts is set, checked in the
 * order variable, condition, cursor, handler, and then ends the statement.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlDeclareStmt;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlDeclareStmt.class)

public class SqlDeclareStmtUnParser implements UnParser<SqlDeclareStmt> {

    @Override
    public void unparse(SqlDeclareStmt sqlNode, SqlWriter writer, UnParserContext context) {
        // Only the first non-null part is written. If none is set, nothing is written, not even a
        // statement end.
        if (sqlNode.getSqlDeclareVariable() != null) {
            sqlNode.getSqlDeclareVariable().unparse(writer, context);
            // The variable unparser leaves the end off its last declaration, so the end is added
            // here.
            writer.sqlEnd();
        } else if (sqlNode.getSqlDeclareCondition() != null) {
            sqlNode.getSqlDeclareCondition().unparse(writer, context);
            writer.sqlEnd();
        } else if (sqlNode.getSqlDeclareCursor() != null) {
            sqlNode.getSqlDeclareCursor().unparse(writer, context);
            writer.sqlEnd();
        } else if (sqlNode.getSqlDeclareHandler() != null) {
            sqlNode.getSqlDeclareHandler().unparse(writer, context);
            writer.sqlEnd();
        }
    }
}
