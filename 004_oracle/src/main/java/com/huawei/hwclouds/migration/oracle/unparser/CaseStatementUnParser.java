/*
 * Writes a CASE statement or expression as DWS text. The order is: optional leading label, CASE,
 * optional selector expression, one WHEN ... THEN per list entry, optional ELSE, END, an optional
 * repeated CASE and an optional trailing label. THEN and ELSE follow the same rule: one expression
 * if present, otherwise a statement list with each statement on its own line.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.CaseStatement;
import com.huawei.hwclouds.migration.oracle.model.CaseWhenPart;
import com.huawei.hwclouds.migration.oracle.model.SeqOfStatement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CaseStatement.class)
public class CaseStatementUnParser implements UnParser<CaseStatement> {

    @Override
    public void unParse(CaseStatement sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getFLabelName() != null) {
            writer.append(sqlNode.getFLabelName()).writeSpace(1);
        }
        writer.append("CASE ");

        if (sqlNode.getExpression() != null) {
            sqlNode.getExpression().unParse(writer, context);
        }

        // The WHEN part list is read without a null check, so it must be non-null; an empty list
        // just writes no WHEN parts.
        for (int i = 0; i < sqlNode.getCaseWhenPartList().size(); i++) {
            unParseCaseWhenPart(sqlNode.getCaseWhenPartList().get(i), context, writer);
        }

        if (sqlNode.getCaseElsePart() != null) {
            writer.append("ELSE ");
            if (sqlNode.getCaseElsePart().getExpression() != null) {
                sqlNode.getCaseElsePart().getExpression().unParse(writer, context);
            } else {
                if (sqlNode.getCaseElsePart().getStatementList() != null) {
                    writer.newLine();
                    for (SeqOfStatement seqOfStatement : sqlNode.getCaseElsePart().getStatementList()) {
                        seqOfStatement.unParse(writer, context);
                        writer.newLine();
                    }
                }
            }
        }
        writer.append("END ");
        // The flag adds the CASE keyword after END, giving "END CASE ".
        if (sqlNode.isExistCase()) {
            writer.append("CASE ");
        }
        if (sqlNode.getSLabelName() != null) {
            writer.append(sqlNode.getSLabelName()).writeSpace(1);
        }
    }

    private void unParseCaseWhenPart(CaseWhenPart caseWhenPart, UnParserContext context, SqlWriter writer) {
        writer.append("WHEN ");
        // The WHEN expression is required, and THEN is appended right after it, so the spacing
        // depends on what the expression writes.
        caseWhenPart.getFExpression().unParse(writer, context);
        writer.append("THEN ");
        if (caseWhenPart.getSExpression() != null) {
            caseWhenPart.getSExpression().unParse(writer, context);
        } else {
            if (caseWhenPart.getStatementList() != null) {
                // A statement list starts on a new line, and a newline follows each statement.
                writer.newLine();
                for (SeqOfStatement seqOfStatement : caseWhenPart.getStatementList()) {
                    seqOfStatement.unParse(writer, context);
                    writer.newLine();
                }
            }
        }
    }
}
