/*
 * Writes a table operator call as its name followed by a parenthesised body. The body is built
 * from three optional sections in a fixed order: ON clauses, a USING block of parameter specs, and
 * a column clause. An alias, when present, is written after the closing parenthesis.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.ColumnClause;
import com.huawei.hwclouds.migration.td.nodes.OnClause;
import com.huawei.hwclouds.migration.td.nodes.TableOperator;
import com.huawei.hwclouds.migration.td.nodes.UsingSpec;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * TableOperatorUnparser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS,sqlNode = TableOperator.class)
public class TableOperatorUnparser implements
        UnParser<TableOperator> {

    /**
     * unparse
     *
     * @param sqlNode sqlNode
     * @param writer sqlWriter
     * @param context context
     */
    @Override
    public void unParse(TableOperator sqlNode, SqlWriter writer, UnParserContext context) {
        // The opening parenthesis is followed by a newline, so the body sections start on a fresh
        // line.
        writer.append(sqlNode.getName()).writeSpace(1);
        writer.append("(");
        writer.newLine();
        // ON clause entries are cast to OnClause, so every node in this list must be one. Entries
        // are written back to back, with no separator added here.
        if (sqlNode.getOnClause() != null) {
            int size = sqlNode.getOnClause().getNodes().size();
            for (int i = 0; i < size; i++) {
                ((OnClause) sqlNode.getOnClause().getNodes().get(i)).unParse(writer, context);
            }
        }
        // USING is placed on its own line, and then each spec is written followed by a newline.
        // For example, spec x with data type INTEGER gives a line reading "x(INTEGER)".
        if (sqlNode.getUsingSpec() != null) {
            writer.append("USING");
            writer.newLine();
            int size = sqlNode.getUsingSpec().getNodes().size();
            for (int i = 0; i < size; i++) {
                ((UsingSpec) sqlNode.getUsingSpec().getNodes().get(i)).unParse(writer, context);
                writer.newLine();
            }
        }
        if (sqlNode.getColumnClause() != null) {
            // The loop length comes from getUidList, but it also indexes getUids, so both lists
            // must be the same length. Uids [a] and uid list [b] give the line "a(b)".
            int size = sqlNode.getColumnClause().getUidList().size();
            ColumnClause columnClause = sqlNode.getColumnClause();
            for (int i = 0; i < size; i++) {
                writer.append(columnClause.getUids().get(i));
                writer.append("(");
                writer.append(columnClause.getUidList().get(i));
                writer.append(")");
                writer.newLine();
            }
        }
        writer.append(")");
        if (sqlNode.getAliasName() != null) {
            writer.append(sqlNode.getAliasName());
        }
    }
}
