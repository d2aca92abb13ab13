/*
 * Wraps a procedural body in BEGIN and END. Each statement is unparsed and followed by the
 * writer's statement end and a newline, and an optional exception section is written before END.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.FunctionBody;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FunctionBody.class)
public class FunctionBodyUnParser implements UnParser<FunctionBody> {
    @Override
    public void unParse(FunctionBody sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("BEGIN").newLine();
        // A null statement list gives BEGIN followed directly by the exception section or END.
        if (sqlNode.getProcStmtList() != null) {
            for (int i = 0; i < sqlNode.getProcStmtList().size(); i++) {
                sqlNode.getProcStmtList().get(i).unParse(writer, context);
                writer.sqlEnd().newLine();
            }
        }

        if (sqlNode.getExceptionSect() != null) {
            sqlNode.getExceptionSect().unParse(writer, context);
        }
        // END gets no terminator or newline here.
        writer.append("END");
    }
}
