/*
 * Writes the body of a window specification: an optional partition clause, then an optional sort
 * clause, each followed by a space. When neither is present, nothing is written.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.WindowSpecification;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * unparser for window specification
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = WindowSpecification.class)
public class WindowSpecificationUnParser implements UnParser<WindowSpecification> {

    @Override
    public void unParse(WindowSpecification sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getOptPartitionClause() != null) {
            sqlNode.getOptPartitionClause().unParse(writer, context);
            writer.writeSpace();
        }
        if (sqlNode.getSortClause() != null) {
            sqlNode.getSortClause().unParse(writer, context);
            writer.writeSpace();
            // A frame clause is written only inside the sort branch, so a frame with no sort
            // clause is dropped from the output.
            if (sqlNode.getFrameClause() != null) {
                sqlNode.getFrameClause().unParse(writer, context);
            }
        }
    }
}
