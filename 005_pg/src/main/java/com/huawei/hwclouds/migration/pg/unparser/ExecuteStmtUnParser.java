/*
 * Writes an EXECUTE statement as a DWS CALL: the name, then the argument list inside parentheses.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.ExecuteStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * Exec语句解析
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ExecuteStmt.class)
public class ExecuteStmtUnParser implements UnParser<ExecuteStmt> {
    @Override
    public void unParse(ExecuteStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CALL");
        writer.writeSpace().append(sqlNode.getExecuteName()).append("(");
        // When there is no expression list, the call gets empty parentheses, as in CALL p().
        if (sqlNode.getExprList() != null) {
            sqlNode.getExprList().unParse(writer, context);
        }
        writer.append(")");
    }
}
