/*
 * Chooses the value format of an automatic partition function from its data type or its
 * date-format literal. setAutoPartitionType checks for a numeric type, then a character type, then
 * the literal, and writes the chosen ValuePartitionFormat back into the definition.
 */
package com.huawei.hwclouds.scs.dws.util;

import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionFunctionDefinition;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionFunctionDefinition.ValuePartitionFormat;
import com.huawei.hwclouds.scs.sql.nodes.SqlTypeFamily;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;

import java.util.HashMap;

public class TableUtil {
    /**
     * Maps date-format strings to partition formats; any format not listed here falls back to DATE
     * in setAutoPartitionType.
     */
    private static final HashMap<String, ValuePartitionFormat> map = new HashMap<String, ValuePartitionFormat>();

    static {
        map.put("%Y%m%d", ValuePartitionFormat.DATE);
        map.put("%Y%m", ValuePartitionFormat.YEARMONTH);
        map.put("%Y", ValuePartitionFormat.YEAR);
    }

    /**
     * 设置自动分区函数的时间格式
     * @param partitionFunction 分区表达式
     */
    public static void setAutoPartitionType(SqlPartitionFunctionDefinition partitionFunction) {
        if (partitionFunction.getDataTypeSpecName() != null
            && partitionFunction.getDataTypeSpecName().getFamily() == SqlTypeFamily.NUMERIC) {
            partitionFunction.setValuePartitionFormat(ValuePartitionFormat.INTEGER);
        } else if (partitionFunction.getDataTypeSpecName() != null
            && partitionFunction.getDataTypeSpecName().getFamily() == SqlTypeFamily.CHARACTER) {
            partitionFunction.setValuePartitionFormat(ValuePartitionFormat.DATE);
        } else if (partitionFunction.getStringLiteral() == null) {
            partitionFunction.setValuePartitionFormat(ValuePartitionFormat.DATE);
        } else {
            // Quotes are stripped before the lookup, so '%Y%m' selects YEARMONTH and an unlisted
            // format such as '%d' selects DATE.
            String dateFormat = QuoteUtils.removeAllQuote(partitionFunction.getStringLiteral());
            partitionFunction.setValuePartitionFormat(map.getOrDefault(dateFormat, ValuePartitionFormat.DATE));
        }
    }
}
