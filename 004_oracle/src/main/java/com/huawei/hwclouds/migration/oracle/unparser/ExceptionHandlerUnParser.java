/*
 * Writes one exception handler as DWS SQL: WHEN, the exception names joined by OR, THEN, and the
 * handler's statements. The context's exception flag is true while these are written and is reset
 * afterwards. A GET DIAGNOSTICS block is emitted once, before the first statement that is a
 * function call.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ExceptionHandler;
import com.huawei.hwclouds.migration.oracle.model.SeqOfStatement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ExceptionHandler.class)
public class ExceptionHandlerUnParser implements UnParser<ExceptionHandler> {

    @Override
    public void unParse(ExceptionHandler sqlNode, SqlWriter writer, UnParserContext unParserContext) {

        unParserContext.setException(true);
        writer.append("WHEN ");
        for (int i = 0; i < sqlNode.getExceptionNameList().size(); i++) {
            // Each name is followed by a space, so two names A and B give "WHEN A OR B THEN ".
            if (i != 0) writer.append("OR ");
            writer.append(sqlNode.getExceptionNameList().get(i)).writeSpace(1);
        }

        writer.append("THEN ");

        // Records whether the diagnostics block is already written, so a handler with several
        // function calls gets it only once.
        boolean getDiagnosticsExisted = false;
        for (int i = 0; i < sqlNode.getSeqOfStatementSqlNodeList().getNodes().size(); i++) {

            SeqOfStatement seqOfStatement = sqlNode.getSeqOfStatementSqlNodeList().getNodes().get(i);

            if ((seqOfStatement.getStatement() != null &&
                    seqOfStatement.getStatement().getFunctionCall() != null) &&
                    !getDiagnosticsExisted) {

                // The block copies PG_EXCEPTION_CONTEXT, SQLSTATE and SQLERRM into
                // v_exception_context, v_sqlstate and v_sqlerrm, and those variables are not
                // declared here.
                writer.newLine().append("GET DIAGNOSTICS").newLine();
                writer.append("v_exception_context = PG_EXCEPTION_CONTEXT;").newLine();
                writer.append("v_sqlstate = SQLSTATE;").newLine();
                writer.append("v_sqlerrm = SQLERRM;").newLine();
                getDiagnosticsExisted = true;
            }

            seqOfStatement.unParse(writer, unParserContext);
        }

        // The flag is reset only on a normal return, so an exception thrown while writing the
        // statements leaves it true.
        unParserContext.setException(false);
    }
}
