/*
 * Writes an ANALYZE-style statement for the DWS dialect. It writes the analyze keyword as given,
 * an optional verbose word, then a table name converted by the relation unparser's partition-name
 * helper, with an optional column list.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.AnalyzeStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * AnalyzeStmtUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AnalyzeStmt.class)
public class AnalyzeStmtUnParser implements UnParser<AnalyzeStmt> {
    @Override
    public void unParse(AnalyzeStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getAnalyzeWord()).writeSpace();
        if (sqlNode.getVerbose() != null) {
            writer.append(sqlNode.getVerbose()).writeSpace();
        }
        if (sqlNode.getTableName() != null) {
            writer.append(RelationExprUnParser.convertPartitionTableName(sqlNode.getTableName()));
            // The column list is appended as raw text straight after the table name with no space,
            // and it is skipped when there is no table name.
            if (sqlNode.getColumnList() != null) {
                writer.append(sqlNode.getColumnList());
            }
        }
    }
}
