/*
 * Writes the options of a single partition for the DWS dialect. Only a tablespace option produces
 * output, as TABLESPACE followed by the unparsed uid.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionOption;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * Convert {@link SqlPartitionOption}
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlPartitionOption.class)
public class SqlPartitionOptionUnParser implements UnParser<SqlPartitionOption> {
    /**
     * Convert {@link SqlPartitionOption}
     *
     * @param partitionOption partitionOption
     * @param writer writer
     * @param context context
     */
    @Override
    public void unparse(SqlPartitionOption partitionOption, SqlWriter writer, UnParserContext context) {
        // Every other option kind writes nothing, so it is dropped from the output instead of
        // raising an error.
        switch (partitionOption.getPartitionOption()) {
            case TABLESPACE:
                writer.append("TABLESPACE").writeSpace(1);
                partitionOption.getUid().unparse(writer, context);
                break;
            default:
                break;
        }
    }
}
