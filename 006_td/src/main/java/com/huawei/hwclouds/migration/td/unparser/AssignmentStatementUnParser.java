/*
 * Renders an AssignmentStatement for DWS as the target name, a space, ":=", a space, and then the
 * source expression, which unparses itself into the same writer with the same context.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.AssignmentStatement;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * AssignmentStatementUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AssignmentStatement.class)
public class AssignmentStatementUnParser implements UnParser<AssignmentStatement> {

    @Override
    public void unParse(AssignmentStatement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getAssignmentTarget()).writeSpace();
        writer.append(":=").writeSpace();
        // The source is written last, with no trailing space or terminator, so any statement end
        // is left to the caller.
        sqlNode.getAssignmentSource().unParse(writer, context);
    }
}
