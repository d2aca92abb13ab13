/*
 * Writes a procedure body by handing the embedded PlsqlProcedureSource to its own unparser with
 * the same writer and context, so the complete definition text comes from
 * PlsqlProcedureSourceUnParser.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ProcedureBody;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * <p>ProcedureBodyUnParser</p>
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ProcedureBody.class)
public class ProcedureBodyUnParser implements UnParser<ProcedureBody> {

    @Override
    public void unParse(ProcedureBody sqlNode, SqlWriter writer, UnParserContext context) {
        sqlNode.getPlsqlProcedureSource().unParse(writer, context);
    }
}
