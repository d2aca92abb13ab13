/*
 * Renders table partitioning clauses. The isOther flag chooses between a bare comma-joined list of
 * partition definitions and a full PARTITION BY clause built by createPartitionUsed. The full path
 * writes the function keyword and key columns. It then writes either a hash part inside a block
 * comment, or an optional INTERVAL part followed by the parenthesised definitions. For interval
 * partitioning the whole clause is also wrapped in a block comment. Both paths share
 * spellPartitionDefinition, which writes each partition's bounds in the form set by the partition
 * function.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.HashPartitionsByQuantity;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.Literal;
import com.huawei.hwclouds.migration.oracle.model.PartitionDefinition;
import com.huawei.hwclouds.migration.oracle.model.TablePartitioningClauses;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.util.SqlWriteUtil;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * PartitionDefinitionsUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = TablePartitioningClauses.class)
public class PartitionDefinitionsUnParser implements UnParser<TablePartitioningClauses> {
    @Override
    public void unParse(TablePartitioningClauses sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.isOther()) {
            alterPartitionUsed(sqlNode, writer, context);
        } else {
            createPartitionUsed(sqlNode, writer, context);
        }
    }

    /**
     * Writes only the definitions, comma-separated, with no enclosing parentheses or line breaks;
     * the clause's partition function still decides which VALUES form each definition uses.
     */
    private void alterPartitionUsed(TablePartitioningClauses sqlNode, SqlWriter writer, UnParserContext context) {
        List<PartitionDefinition> partitionDefinition = sqlNode.getPartitionDefinition().getNodes();
        for (int i = 0; i < partitionDefinition.size(); i++) {
            spellPartitionDefinition(partitionDefinition.get(i), writer, sqlNode.getPartitionFunction(), context);
            if (i != partitionDefinition.size() - 1) {
                writer.append(",");
            }
        }
    }

    /**
     * Nothing is written when the partition function is null, so the clause simply does not appear
     * in the output.
     */
    private void createPartitionUsed(TablePartitioningClauses sqlNode, SqlWriter writer, UnParserContext context) {
        TablePartitioningClauses.PartitionFunction partitionFunction = sqlNode.getPartitionFunction();
        if (partitionFunction != null) {
            writer.newLine();
            // Interval partitioning opens a block comment here and closes it at the end of this
            // method, so the whole clause ends up commented out.
            if (sqlNode.isInterval()) {
                writer.append(" /* ");
            }
            writer.append("PARTITION").writeSpace(1).append("BY").writeSpace(1);

            // Only RANGE, LIST and HASH produce a keyword; a value outside these three leaves
            // PARTITION BY followed directly by the column list.
            if (partitionFunction.equals(TablePartitioningClauses.PartitionFunction.RANGE)) {
                writer.append("RANGE");
            } else if (partitionFunction.equals(TablePartitioningClauses.PartitionFunction.LIST)) {
                writer.append("LIST");
            } else if (partitionFunction.equals(TablePartitioningClauses.PartitionFunction.HASH)) {
                writer.append("HASH");
            }

            writer.writeSpace(1).append("(").writeSpace(1);
            // Column names go through handleInsensitive with the writer before being written and
            // are joined by a comma and a space, e.g. columns a and b give ( a, b).
            List<Identifier> columnName = sqlNode.getColumnName().getNodes();
            for (int i = 0; i < columnName.size(); i++) {
                String identifier = SqlWriteUtil.handleInsensitive(columnName.get(i).getIdentifier(), writer);
                writer.append(identifier);
                if (i != columnName.size() - 1) {
                    writer.append(",").writeSpace(1);
                }
            }
            writer.append(")").newLine();
            // HASH partitions are written only inside a block comment; the other functions get the
            // interval part and the definition list instead.
            if (partitionFunction.equals(TablePartitioningClauses.PartitionFunction.HASH)) {
                writer.append("/* ");
                unParserHashPartition(sqlNode, writer);
                writer.append("*/ ");
            } else {
                dealWithIntervalClause(sqlNode, writer, context);
                dealWithPartitionDefinition(sqlNode, writer, context);
            }
            // Closes the comment opened for interval partitioning, after either branch has written
            // its content.
            if (sqlNode.isInterval()) {
                writer.append(" */ ");
            }
        }
    }

    /**
     * Writes hash partition details from one of two sources: the individually named partitions
     * when present, otherwise the quantity form with its optional tablespace, compression and
     * overflow parts.
     */
    private void unParserHashPartition(TablePartitioningClauses sqlNode, SqlWriter writer) {
        if (sqlNode.getIndividualHashPartitions() != null) {
            writer.append("( ");
            // Each named partition gets PARTITION, an optional name and optional storage text, so
            // two partitions p1 and p2 give ( PARTITION p1 , PARTITION p2 ) followed by a space.
            for (int i = 0; i < sqlNode.getIndividualHashPartitions().getNodes().size(); i++) {
                writer.append("PARTITION ");
                if (sqlNode.getIndividualHashPartitions().getNodes().get(i).getPartitionName() != null) {
                    writer.append(sqlNode.getIndividualHashPartitions().getNodes().get(i).getPartitionName())
                        .writeSpace(1);
                }
                if (sqlNode.getIndividualHashPartitions().getNodes().get(i).getPartitioningStorageClause()
                    != null) {
                    writer.append(sqlNode.getIndividualHashPartitions().getNodes().get(i)
                        .getPartitioningStorageClause()).writeSpace(1);
                }
                if (i != sqlNode.getIndividualHashPartitions().getNodes().size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(") ");
        } else {
            // This branch runs when there are no named partitions, and it reads the quantity
            // object without a null check, so every HASH node needs one of the two forms.
            HashPartitionsByQuantity hashPartitionsByQuantity = sqlNode.getHashPartitionsByQuantity();
            // For example, a quantity of 4 with tablespaces a and b gives PARTITIONS 4 STORE IN (
            // a , b ) followed by a space.
            writer.append("PARTITIONS ").append(hashPartitionsByQuantity.getHashPartitionQuantity()).writeSpace(1);
            if (hashPartitionsByQuantity.getTableSpaceList() != null) {
                spellTableSpaceList(writer, hashPartitionsByQuantity.getTableSpaceList());
            }
            if (hashPartitionsByQuantity.getCompression() != null) {
                writer.append(hashPartitionsByQuantity.getCompression()).writeSpace(1);
            }
            if (hashPartitionsByQuantity.getTableSpaceListForOverFlow() != null) {
                writer.append("OVERFLOW ");
                spellTableSpaceList(writer, hashPartitionsByQuantity.getTableSpaceListForOverFlow());
            }
        }
    }

    /**
     * Used for both the main and the overflow tablespace lists; each name is followed by a space
     * and names are joined by a comma.
     */
    private void spellTableSpaceList(SqlWriter writer, List<String> tableSpaceListForOverFlow) {
        writer.append("STORE IN ");
        writer.append("( ");
        for (int i = 0; i < tableSpaceListForOverFlow.size(); i++) {
            writer.append(tableSpaceListForOverFlow.get(i)).writeSpace(1);
            if (i != tableSpaceListForOverFlow.size() - 1) {
                writer.append(", ");
            }
        }
        writer.append(") ");
    }

    /**
     * Writes INTERVAL with its expression, plus an optional STORE IN list, only for interval
     * partitioning; for any other node it writes nothing.
     */
    private void dealWithIntervalClause(TablePartitioningClauses sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.isInterval()) {
            writer.append("INTERVAL (");
            sqlNode.getIntervalExpression().unParse(writer, context);
            writer.append(")");
            List<String> storeInTableSpaces = sqlNode.getStoreInTableSpaces();
            if (storeInTableSpaces != null) {
                // Here tablespaces are joined by a comma and a space with no padding after each
                // name, e.g. a and b give STORE IN ( a, b ), unlike spellTableSpaceList.
                writer.append("STORE IN ( ");
                for (int i = 0; i < storeInTableSpaces.size(); i++) {
                    writer.append(storeInTableSpaces.get(i));
                    if (i != storeInTableSpaces.size() - 1) {
                        writer.append(", ");
                    }
                }
                writer.append(" ) ");
            }
        }
    }

    /**
     * Writes the definitions one per line between an opening parenthesis line and a closing
     * parenthesis. Every definition except the last ends with a comma, and the line break comes
     * after the comma.
     */
    private void dealWithPartitionDefinition(TablePartitioningClauses sqlNode, SqlWriter writer,
        UnParserContext context) {
        List<PartitionDefinition> partitionDefinition = sqlNode.getPartitionDefinition().getNodes();
        TablePartitioningClauses.PartitionFunction partitionFunction = sqlNode.getPartitionFunction();
        writer.append("(").newLine();
        for (int i = 0; i < partitionDefinition.size(); i++) {
            spellPartitionDefinition(partitionDefinition.get(i), writer, partitionFunction, context);
            if (i != partitionDefinition.size() - 1) {
                writer.append(",");
            }
            writer.newLine();
        }
        writer.append(")");
    }

    /**
     * Writes one PARTITION entry: its optional name, a VALUES LESS THAN prefix for RANGE or a
     * VALUES prefix for LIST, then the bound values joined by a comma and a space, and a closing
     * parenthesis.
     */
    private void spellPartitionDefinition(PartitionDefinition sqlNode, SqlWriter writer,
        TablePartitioningClauses.PartitionFunction partitionFunction, UnParserContext context) {
        writer.append("PARTITION").writeSpace(1);
        if (sqlNode.getUid() != null) {
            sqlNode.getUid().unParse(writer, context);
        }
        // The partition function is dereferenced directly, so it must be non-null.
        // createPartitionUsed only calls this after a null check, while alterPartitionUsed passes
        // the node's value unchecked.
        if (partitionFunction.equals(TablePartitioningClauses.PartitionFunction.RANGE)) {
            writer.append("VALUES LESS THAN (").writeSpace(1);
        }

        if (partitionFunction.equals(TablePartitioningClauses.PartitionFunction.LIST)) {
            writer.append("VALUES (").writeSpace(1);
        }

        // Each bound value is written from the first source that is present: a string function,
        // then a system function, otherwise the raw literal text.
        List<Literal> literals = sqlNode.getExpressions().getNodes();
        for (int i = 0; i < literals.size(); i++) {
            if (literals.get(i).getStringFunction() != null) {
                literals.get(i).getStringFunction().unParse(writer, context);
            } else if (literals.get(i).getSystemFunction() != null) {
                literals.get(i).getSystemFunction().unParse(writer, context);
            } else {
                writer.append(literals.get(i).getLiteral());
            }

            // For example, RANGE bounds 10 and 20 give VALUES LESS THAN ( 10, 20).
            if (i != literals.size() - 1) {
                writer.append(",").writeSpace(1);
            }
        }
        writer.append(")");
    }
}
