/*
 * Writes one cursor manipulation statement as DWS SQL by handing the node's populated part to that
 * part's own unParse, and only the CLOSE form gets a keyword written here.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.CursorManipulationStatements;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * 游标语句转换
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CursorManipulationStatements.class)
public class CursorManipulationStatementsUnParser implements UnParser<CursorManipulationStatements> {

    @Override
    public void unParse(CursorManipulationStatements sqlNode, SqlWriter writer, UnParserContext unParserContext) {
        // The checks run in a fixed order and only the first non-null part is written, so a node
        // with none of them set writes nothing.
        if (sqlNode.getCloseStatement() != null) {
        	// The space keeps CLOSE apart from the first text the close part writes.
        	writer.append("CLOSE").writeSpace();
            sqlNode.getCloseStatement().unParse(writer, unParserContext);
        } else if (sqlNode.getOpenStatement() != null) {
            sqlNode.getOpenStatement().unParse(writer, unParserContext);
        } else if (sqlNode.getFetchStatement() != null) {
            sqlNode.getFetchStatement().unParse(writer, unParserContext);
        } else if (sqlNode.getOpenForStatement() != null) {
            sqlNode.getOpenForStatement().unParse(writer, unParserContext);
        }
    }
}
