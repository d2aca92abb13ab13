/*
 * Writes a PL/SQL CONTINUE for DWS, adding the label and WHEN condition only when each is present.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ContinueStatement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Writes CONTINUE as EXIT is written, with its optional label and WHEN condition.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ContinueStatement.class)
public class ContinueStatementUnParser implements UnParser<ContinueStatement> {
    @Override
    public void unParse(ContinueStatement sqlNode, SqlWriter writer, UnParserContext unParserContext) {
        // The trailing space is written even when neither label nor condition follows.
        writer.append("CONTINUE ");
        // The label is followed by one space so WHEN can follow; with label L and condition x > 0
        // the text is CONTINUE L WHEN x > 0.
        if (sqlNode.getLabelName() != null) writer.append(sqlNode.getLabelName().getIdentifier()).writeSpace(1);
        if (sqlNode.getCondition() != null) {
            writer.append("WHEN ");
            sqlNode.getCondition().unParse(writer, unParserContext);
        }
    }
}
