/*
 * Renders a table's segment attributes for DWS. The id expression goes out as plain SQL, and the
 * physical, compression, logging and read/write parts follow as block comments in that fixed
 * order. Each piece ends in a space, so the caller can write the next clause straight after it.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.PhysicalAttributesClause;
import com.huawei.hwclouds.migration.oracle.model.SegmentAttributesClause;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Writes a segment attribute of a table. TABLESPACE is kept; physical attributes, compression,
 * logging and READ ONLY/WRITE have no DWS form and are kept as comments, as deferred segment
 * creation is.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SegmentAttributesClause.class)
public class SegmentAttributesClauseUnParser implements UnParser<SegmentAttributesClause> {
    @Override
    public void unParse(SegmentAttributesClause sqlNode, SqlWriter writer, UnParserContext context) {
        // Written first and only when set; with every field null the method writes nothing.
        if (sqlNode.getIdExpression() != null) {
            writer.append(sqlNode.getIdExpression()).writeSpace(1);
        }
        if (sqlNode.getPhysicalAttributesClauseList() != null) {
            // Every physical attribute gets its own comment, and an empty list writes none.
            for (PhysicalAttributesClause clause : sqlNode.getPhysicalAttributesClauseList().getNodes()) {
                writer.append("/* ").append(clause.getPhyClause()).append("*/ ");
            }
        }
        if (sqlNode.getTableCompression() != null) {
            // The compression node is unwrapped to its text rather than unparsed.
            writer.append("/* ").append(sqlNode.getTableCompression().getTableCompression()).append(" */ ");
        }
        if (sqlNode.getLoggingClause() != null) {
            writer.append("/* ").append(sqlNode.getLoggingClause()).append(" */ ");
        }
        if (sqlNode.getTransactionRead() != null) {
            writer.append("/* ").append(sqlNode.getTransactionRead()).append(" */ ");
        }
    }
}
