/*
 * Writes CREATE SEQUENCE with the name and, in a fixed order, each option the node carries: START
 * WITH, INCREMENT BY, MINVALUE or NO MINVALUE, MAXVALUE or NO MAXVALUE, and a cycle keyword.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.CreateSequenceStmt;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * CreateSequenceStmtUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CreateSequenceStmt.class)
public class CreateSequenceStmtUnParser implements UnParser<CreateSequenceStmt> {

    @Override
    public void unParse(CreateSequenceStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CREATE SEQUENCE");
        writer.writeSpace().append(sqlNode.getSequenceName());
        // Each option is written only when present, with a space before it, so a node with start 1
        // and increment 2 gives "CREATE SEQUENCE s START WITH 1 INCREMENT BY 2".
        if (sqlNode.getStart() != null) {
            writer.writeSpace().append("START WITH ").append(sqlNode.getStart());
        }
        if (sqlNode.getIncrement() != null) {
            writer.writeSpace().append("INCREMENT BY ").append(sqlNode.getIncrement());
        }
        if (sqlNode.getMinValue() != null) {
            writer.writeSpace().append("MINVALUE ").append(sqlNode.getMinValue());
        }
        // The value and the NO flag are checked separately, so if both are set both clauses
        // appear.
        if (sqlNode.isNoMinValue()) {
            writer.writeSpace().append("NO MINVALUE");
        }
        if (sqlNode.getMaxValue() != null) {
            writer.writeSpace().append("MAXVALUE ").append(sqlNode.getMaxValue());
        }
        if (sqlNode.isNoMaxValue()) {
            writer.writeSpace().append("NO MAXVALUE");
        }
        // The cycle value is copied as it is, so the node holds the whole keyword text.
        if (sqlNode.getCycle() != null) {
            writer.writeSpace().append(sqlNode.getCycle());
        }
    }
}
