/*
 * Renders the whole partition clause of a DWS table: the PARTITION BY function, an optional
 * partition count, optional subpartition settings, the parenthesised list of partition definitions
 * and, when configured, the source partition SQL as a comment. The function kind decides the shape
 * of the output. For LIST, RANGE, PERIOD and VALUE, the count and subpartition text are each
 * wrapped in their own comment. KEY, HASH and HASH_KEY instead open a single comment that covers
 * everything up to the closing mark written after the definition list. Count and subpartition text
 * are built in separate empty writers and then copied in as strings.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionDefinition;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionDefinitions;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionFunctionDefinition;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 *
 * Convert {@link SqlPartitionDefinitions}
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlPartitionDefinitions.class)
public class SqlPartitionDefinitionsUnParser implements UnParser<SqlPartitionDefinitions> {

    /**
     * Convert {@link SqlPartitionDefinitions}
     *
     * @param partitionDefinitions partitionDefinitions
     * @param writer writer
     * @param context context
     */
    @Override
    public void unparse(SqlPartitionDefinitions partitionDefinitions, SqlWriter writer, UnParserContext context) {
        // Stays true for the function kinds written as live SQL; KEY, HASH and HASH_KEY set it
        // false. It is also true when there is no function definition at all.
        boolean isSupPartition = true;
        if (partitionDefinitions.getPartitionFunctionDefinition() != null) {
            SqlPartitionFunctionDefinition.PartitionFunction partitionFunction = partitionDefinitions
                    .getPartitionFunctionDefinition().getPartitionFunction();
            switch (partitionFunction) {
                case LIST:
                case RANGE:
                case PERIOD:
                    // LIST, RANGE and PERIOD end with a new line, so the definition list starts on
                    // its own line; VALUE does not.
                    writer.newLine().append("PARTITION BY ");
                    partitionDefinitions.getPartitionFunctionDefinition().unparse(writer, context);
                    writer.newLine();
                    break;
                case VALUE:
                    writer.newLine().append("PARTITION BY ");
                    partitionDefinitions.getPartitionFunctionDefinition().unparse(writer, context);
                    break;
                case KEY:
                case HASH:
                case HASH_KEY:
                    isSupPartition = false;
                    // This comment stays open across the count, subpartition and definition
                    // output, and it is closed only after the definition list.
                    writer.newLine().append("/* PARTITION BY ");
                    partitionDefinitions.getPartitionFunctionDefinition().unparse(writer, context);
                    break;
                default:
                    break;
            }
        }
        if (partitionDefinitions.getCount() != null) {
            writer.newLine();
            SqlWriter oriWriter = writer.cloneEmpty();
            oriWriter.append(partitionDefinitions.getPartitions()).writeSpace(1);
            oriWriter.append(partitionDefinitions.getCount());
            commentPartitionByArg(isSupPartition, writer, oriWriter);
        }
        // Subpartition settings take the same path as the count: they are rendered in a separate
        // writer and then commented out or left bare, depending on the flag.
        if (partitionDefinitions.getSubPartitionFunctionDefinition() != null) {
            writer.newLine();
            SqlWriter subWriter = writer.cloneEmpty();
            mergeSubPartitionContent(partitionDefinitions, subWriter, context);
            commentPartitionByArg(isSupPartition, writer, subWriter);
        }
        if ((partitionDefinitions.getPartitionDefinition() != null)
                && !partitionDefinitions.getPartitionDefinition().getNodes().isEmpty()) {
            writer.append("(");
            SqlNodeList<SqlPartitionDefinition> definitionList = partitionDefinitions.getPartitionDefinition();
            // Each definition goes on its own indented line, with a comma after every entry but
            // the last. Two definitions therefore give an opening parenthesis, then p0 ..., then
            // p1 ..., then a closing parenthesis on its own line.
            for (int i = 0; i < definitionList.getNodes().size(); i++) {
                writer.newLine();
                writer.indentation(1);
                definitionList.getNodes().get(i).unparse(writer, context);

                if (i != (definitionList.getNodes().size() - 1)) {
                    writer.append(",");
                }
            }
            writer.newLine().append(")");
        }
        // Closes the comment opened for the KEY, HASH and HASH_KEY function kinds.
        if (!isSupPartition) {
            writer.append(" */");
        }
        // Only the exact string "true" enables echoing the source partition SQL; a missing setting
        // falls back to "false".
        String partitionCommentEnable = context.getConfigValue(writer,
                "table.partition.comment.enable", "false");
        if ("true".equals(partitionCommentEnable)) {
            writer.append("/* ").append(partitionDefinitions.getOriginPartitionSql()).append(" */");
        }
    }

    /**
     * Writes SUBPARTITION BY with its function, if any. It then adds a SUBPARTITIONS count, or,
     * when only the other count is set, a SUBPARTITION OPTIONS (AVAILABLE_PARTITION_NUM = n)
     * clause; the plain count takes priority when both are present.
     */
    private void mergeSubPartitionContent(SqlPartitionDefinitions partitionDefinitions, SqlWriter writer,
                                          UnParserContext context) {
        if (partitionDefinitions.getSubPartitionFunctionDefinition() != null) {
            writer.append("SUBPARTITION BY").writeSpace(1);
            partitionDefinitions.getSubPartitionFunctionDefinition().unparse(writer, context);
        }
        if (partitionDefinitions.getSubCount() != null) {
            writer.newLine().append("SUBPARTITIONS ").append(partitionDefinitions.getSubCount());
        } else if (partitionDefinitions.getSubCountAdb() != null) {
            writer.newLine()
                    .append("SUBPARTITION OPTIONS (").append("AVAILABLE_PARTITION_NUM")
                    .append(" = ");
            writer.append(partitionDefinitions.getSubCountAdb()).append(")");
        }
    }

    /**
     * Copies the separately rendered text into the main writer. It wraps the text in its own
     * comment only when the outer clause is not already inside one, which keeps one comment from
     * being nested in another.
     */
    private void commentPartitionByArg(boolean isSupPartition, SqlWriter sqlWriter, SqlWriter oriWriter) {
        if (isSupPartition) {
            sqlWriter.append("/* ");
        }
        sqlWriter.append(oriWriter.toSqlString().getSql());
        if (isSupPartition) {
            sqlWriter.append(" */");
        }
    }
}
