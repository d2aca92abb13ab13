/*
 * Rejects ALTER RESOURCE GROUP for the DWS dialect. Any such node raises an unsupported-feature
 * error rather than writing output.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterResourceGroup;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * SqlAlterResourceGroupUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlAlterResourceGroup.class)
public class SqlAlterResourceGroupUnParser implements UnParser<SqlAlterResourceGroup> {

    @Override
    public void unparse(SqlAlterResourceGroup sqlNode, SqlWriter writer, UnParserContext context) {
        // This uses the DSC_NOT_SUPPORT code with one argument, unlike the database unparser,
        // which uses DWS_NOT_SUPPORT with two.
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "alter resource group");
    }
}
