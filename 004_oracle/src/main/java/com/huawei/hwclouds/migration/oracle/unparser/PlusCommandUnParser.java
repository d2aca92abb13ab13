/*
 * Matches PlusCommand nodes for the DWS dialect with an unParse that writes nothing, so any plus
 * command reaching the writer is dropped from the generated script and leaves no text behind.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.PlusCommand;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * PlusCommand
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = PlusCommand.class)
public class PlusCommandUnParser implements UnParser<PlusCommand> {

    @Override
    public void unParse(PlusCommand sqlNode, SqlWriter writer, UnParserContext unParserContext) {
        // ignore plus command.
    }
}
