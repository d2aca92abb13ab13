/*
 * Matches ProcedureSpec nodes for the DWS dialect with an empty unParse, whereas
 * ProcedureBodyUnParser writes a procedure's full definition through its PlsqlProcedureSource.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ProcedureSpec;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * <ProcedureSpec>
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ProcedureSpec.class)
public class ProcedureSpecUnParser implements UnParser<ProcedureSpec> {

    @Override
    public void unParse(ProcedureSpec sqlNode, SqlWriter writer, UnParserContext unParserContext) {
        // procedure specs produce no output.
    }
}
