/*
 * Writes CREATE [OR REPLACE] [edit type] PROCEDURE and hands the rest to the procedure source's
 * unparser, with the context's procedure flag raised while it runs.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.CreateProcedureBody;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CreateProcedureBody.class)
public class CreateProcedureBodyUnParser implements UnParser<CreateProcedureBody> {
    @Override
    public void unParse(CreateProcedureBody sqlNode, SqlWriter writer, UnParserContext context) {
        // The flag is set before any nested unparsing so that code inside the procedure sees it.
        // Afterwards both it and the exception-handler flag, which nested code may have set, are
        // cleared for the next statement.
        context.setProcedure(true);
        writer.append("CREATE ");
        if (sqlNode.isExistReplace()) {
            writer.append("OR REPLACE ");
        }
        if (sqlNode.getEditType() != null) {
            writer.append(sqlNode.getEditType()).writeSpace(1);
        }
        writer.append("PROCEDURE ");
        sqlNode.getPlsqlProcedureSource().unParse(writer, context);
        context.setProcedure(false);
        context.setExceptionHandler(false);
    }
}
