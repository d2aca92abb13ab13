/*
 * Writes one item of a select target list. The item is either the star text alone, or an
 * expression and/or sequence target followed by an optional AS keyword and column label.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.TargetLabel;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = TargetLabel.class)
public class TargetLabelUnParser implements UnParser<TargetLabel> {
    @Override
    public void unParse(TargetLabel sqlNode, SqlWriter writer, UnParserContext context) {
        // When star is set, the expression, sequence target, AS and label are not written.
        if (sqlNode.getStar() != null) {
            writer.append(sqlNode.getStar());
        } else {
            if (sqlNode.getExpression() != null) {
                sqlNode.getExpression().unParse(writer, context);
            }
            // The expression and the sequence target are checked independently; if both are set
            // they are written back to back.
            if (sqlNode.getSequenceTarget() != null) {
                sqlNode.getSequenceTarget().unParse(writer, context);
            }
            if (sqlNode.getAS() != null) {
                writer.writeSpace().append(sqlNode.getAS());
            }
            if (sqlNode.getColLabel() != null) {
                // As with table aliases, single quotes in the label become double quotes, so
                // 'total' is written as "total".
                writer.writeSpace().append(sqlNode.getColLabel().replace("\'","\""));
            }
        }
    }
}
