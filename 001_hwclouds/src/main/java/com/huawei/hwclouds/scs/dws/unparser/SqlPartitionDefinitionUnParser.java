/*
 * Renders one partition entry of a DWS partitioned table as PARTITION followed by the unquoted
 * name and a bound clause chosen by the definition kind. Range comparisons and fixed ranges become
 * VALUES LESS THAN (...), and list atoms become VALUES (...). Two kinds are rejected with an
 * exception. Bound values are written by their own node unparsers, which are joined through the
 * context's node list separator that this class sets before each list. Partition options are
 * handled only for range comparisons, through a helper that also rejects subpartitions.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionDefinition;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Convert {@link SqlPartitionDefinition}
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlPartitionDefinition.class)
public class SqlPartitionDefinitionUnParser implements UnParser<SqlPartitionDefinition> {
    private static final Logger LOGGER = LogManager.getLogger(SqlPartitionDefinitionUnParser.class);

    /**
     * Convert {@link SqlPartitionDefinition}
     *
     * @param partitionDefinition partitionDefinition
     * @param writer writer
     * @param context context
     */
    @Override
    public void unparse(SqlPartitionDefinition partitionDefinition, SqlWriter writer, UnParserContext context) {
        writer.append("PARTITION").writeSpace(1);
        // The uid value is turned into a string and stripped of quotes, so a quoted partition name
        // is written bare.
        String partitionName = partitionDefinition.getUid().getValue().toString();
        partitionName = QuoteUtils.removeQuote(partitionName);
        writer.append(partitionName);
        writer.writeSpace(1);
        // Each branch writes after the name and its trailing space; the default branch leaves only
        // that space.
        switch (partitionDefinition.getDefinition()) {
            case COMPARISION:
                writer.append("VALUES")
                    .writeSpace(1)
                    .append("LESS")
                    .writeSpace(1)
                    .append("THAN")
                    .writeSpace(1);
                writer.append("(");
                // The bound atoms are written with ", " between them, so two atoms 10 and 20 give
                // (10, 20).
                context.setNodeListSeparator(", ");
                partitionDefinition.getPartitionDefinerAtom().unparse(writer, context);
                writer.append(")");
                // Options and the subpartition check follow only this comparison form, after the
                // closing parenthesis.
                getOptionAndSubFun(partitionDefinition, writer, context);
                break;
            case LIST_ATOM:
                writer.append("VALUES").writeSpace(1);
                writer.append("(");
                context.setNodeListSeparator(", ");
                partitionDefinition.getPartitionDefinerAtom().unparse(writer, context);
                writer.append(")");
                break;
            case LIST_VECTOR:
            // Both kinds stop the conversion with a DSC_NOT_SUPPORT error instead of writing a
            // partial clause; the error is logged first.
            case SIMPLE:
                LOGGER.error("No Support the type of partitioning message.");
                throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "LIST_VECTOR | SIMPLE");
            case FIXED_RANGE:
                writer.append("VALUES LESS THAN").writeSpace(1);
                writer.append("(");
                context.setNodeListSeparator(", ");
                // A fixed range writes only its end atom as the upper bound; no start value
                // appears in the output.
                partitionDefinition.getPartitionDefinerAtomEnd().unparse(writer, context);
                writer.append(")");
                break;
            default:
                break;
        }
    }

    /**
     * Appends a space and the partition options only when they are present and non-empty. The
     * options are written with an empty separator, which is reset afterwards so that later lists
     * get the default separator again. The method then throws if any subpartition definitions
     * exist, at which point the options have already been written.
     */
    private void getOptionAndSubFun(SqlPartitionDefinition partitionDefinition, SqlWriter writer,
                                    UnParserContext context) {
        if ((partitionDefinition.getPartitionOption() != null)
                && !partitionDefinition.getPartitionOption().getNodes().isEmpty()) {
            writer.writeSpace(1);
            context.setNodeListSeparator("");
            partitionDefinition.getPartitionOption().unparse(writer, context);
            context.resetNodeListSeparator();
        }
        if ((partitionDefinition.getSubpartitionDefinition() != null)
                && !partitionDefinition.getSubpartitionDefinition().getNodes().isEmpty()) {
            LOGGER.error("Subpartition is not supported in DSC");
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Subpartition");
        }
    }
}
