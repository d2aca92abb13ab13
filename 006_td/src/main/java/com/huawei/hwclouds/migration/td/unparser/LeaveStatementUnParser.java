/*
 * Writes a LEAVE statement as the target keyword EXIT.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.LeaveStatement;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * LeaveStatement Statement of Teradata
 * $LEAVE Label_name
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = LeaveStatement.class)
public class LeaveStatementUnParser implements UnParser<LeaveStatement> {
    @Override
    public void unParse(LeaveStatement sqlNode, SqlWriter writer, UnParserContext context) {
        // The node is not read, so any label in the source statement is dropped and the output is
        // always a bare EXIT.
        writer.append("EXIT");
    }
}
