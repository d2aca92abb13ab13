/*
 * Writes a loop statement back out as DWS SQL: an optional leading label, then an optional WHILE
 * condition and an optional FOR cursor parameter, the LOOP keyword, each nested statement in
 * order, END LOOP and an optional closing label.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.LoopStatement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = LoopStatement.class)
public class LoopStatementUnParser implements UnParser<LoopStatement> {
    @Override
    public void unParse(LoopStatement sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getLabelDeclaration() != null) {
            writer.append(sqlNode.getLabelDeclaration()).writeSpace(1);
        }
        if (sqlNode.getCondition() != null) {
            writer.append("WHILE ");
            sqlNode.getCondition().unParse(writer, context);
        }
        // The condition and the cursor parameter are checked separately, so a node carrying both
        // would produce WHILE ... FOR ... before LOOP.
        if (sqlNode.getCursorLoopParam() != null) {
            writer.append("FOR ");
            sqlNode.getCursorLoopParam().unParse(writer, context);
        }
        writer.append("LOOP ");
        // Nothing is written between the nested statements here, so any separators must come from
        // the statements' own unparsers.
        for (int i = 0; i < sqlNode.getSeqOfStatements().getNodes().size(); i++) {
            sqlNode.getSeqOfStatements().getNodes().get(i).unParse(writer, context);
        }
        writer.append("END LOOP ");
        if (sqlNode.getLabelName() != null) {
            writer.append(sqlNode.getLabelName()).writeSpace(1);
        }
    }
}
