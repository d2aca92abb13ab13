/*
 * Writes a CallStmt for the DWS dialect as the CALL keyword followed by the function application,
 * which renders itself through its own unParse call.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.CallStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * CallStmtUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CallStmt.class)
public class CallStmtUnParser implements UnParser<CallStmt> {
    @Override
    public void unParse(CallStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CALL ");
        // The function application is used without a null check, so it must be set.
        sqlNode.getFuncApplication().unParse(writer, context);
    }
}
