/*
 * Writes a loop EXIT statement as DWS SQL with an optional label and an optional WHEN condition.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ExitStatement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ExitStatement.class)
public class ExitStatementUnParser implements UnParser<ExitStatement> {
    @Override
    public void unParse(ExitStatement sqlNode, SqlWriter writer, UnParserContext unParserContext) {
        writer.append("EXIT ");
        // The label follows EXIT with one space, so a label outer and a condition done give "EXIT
        // outer WHEN done".
        if (sqlNode.getLabelName() != null) writer.append(sqlNode.getLabelName()).writeSpace(1);
        // Without a condition the output is just EXIT and any label, each followed by a space.
        if (sqlNode.getCondition() != null) {
            writer.append("WHEN ");
            sqlNode.getCondition().unParse(writer, unParserContext);
        }
    }
}
