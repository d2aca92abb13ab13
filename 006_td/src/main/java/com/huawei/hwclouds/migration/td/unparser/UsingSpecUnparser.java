/*
 * Writes one USING parameter as its identifier immediately followed by the data type in
 * parentheses. The data type node renders itself.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.UsingSpec;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * UsingSpecUnparser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS,sqlNode = UsingSpec.class)
public class UsingSpecUnparser implements
        UnParser<UsingSpec> {

    /**
     * unparse
     *
     * @param sqlNode sqlNode
     * @param writer sqlWriter
     * @param context context
     */
    @Override
    public void unParse(UsingSpec sqlNode, SqlWriter writer, UnParserContext context) {
        // The output has no spaces, so id x with an INTEGER data type gives "x(INTEGER)". Neither
        // the identifier nor the data type is null-checked.
        writer.append(sqlNode.getId());
        writer.append("(");
        sqlNode.getDataType().unParse(writer, context);
        writer.append(")");
    }
}
