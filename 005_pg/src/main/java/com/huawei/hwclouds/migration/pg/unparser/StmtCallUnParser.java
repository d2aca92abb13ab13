/*
 * Writes a procedure or function call as an optional call keyword, the function name, and the
 * argument list in parentheses.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.StmtCall;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(sqlNode = StmtCall.class, dialect = SqlDialect.DWS)
public class StmtCallUnParser implements UnParser<StmtCall> {
    @Override
    public void unParse(StmtCall sqlNode, SqlWriter writer, UnParserContext context) {
        // The call type is written only when present, followed by one space.
        if (sqlNode.getCallType() != null) {
            writer.append(sqlNode.getCallType()).writeSpace();
        }
        writer.append(sqlNode.getFunctionName()).append("(");
        // A null argument list still yields empty parentheses, for example f().
        if (sqlNode.getExprList() != null) {
            sqlNode.getExprList().unParse(writer, context);
        }
        writer.append(")");
    }
}
