package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlSynapsePartition;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.List;
import java.util.Locale;

/**
 * Synapse PARTITION (col RANGE RIGHT FOR VALUES (v1, v2, ...)) of a WITH clause, written as the
 * other range partitions: PARTITION BY RANGE (col) with one partition VALUES LESS THAN each
 * boundary value and a last one up to MAXVALUE. The column follows table.create.columnCase as the
 * Synapse distribution column does. RANGE LEFT, also when no side is given, keeps each boundary
 * value in the partition below it, which VALUES LESS THAN cannot say: it is not supported.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlSynapsePartition.class)
public class SqlSynapsePartitionUnParser implements UnParser<SqlSynapsePartition> {
    @Override
    public void unparse(SqlSynapsePartition sqlNode, SqlWriter writer, UnParserContext context) {
        // Compared case-sensitively; a null order type is treated like RANGE LEFT.
        if (!"RIGHT".equals(sqlNode.getOrderType())) {
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "partition RANGE LEFT");
        }
        ConvertConfig configForCase = writer.getConfig("param.config.flag");
        String column = sqlNode.getPartitionColumnName();
        // A missing setting counts as true. Locale.ROOT keeps the result independent of the
        // machine's locale.
        if (ConfigUtil.getConfigValue(configForCase, "table.create.columnCase", "true").equalsIgnoreCase("true")) {
            column = column.toLowerCase(Locale.ROOT);
        }
        writer.newLine().append("PARTITION BY RANGE (").append(QuoteUtils.addDoubleQuote(column)).append(")");
        writer.newLine().append("(");
        List<String> values = sqlNode.getPartitionValue();
        // Example: values (10, 20) give p1 below 10, p2 below 20 and pmax; null or no values give
        // pmax alone. Each line ends in a comma because pmax always follows.
        for (int i = 0; values != null && i < values.size(); i++) {
            writer.newLine().indentation(1).append("PARTITION p" + (i + 1) + " VALUES LESS THAN (")
                    .append(values.get(i)).append("),");
        }
        writer.newLine().indentation(1).append("PARTITION pmax VALUES LESS THAN (MAXVALUE)");
        writer.newLine().append(")");
    }
}
