/*
 * Writes one parameter declaration as the name, an optional IN marker, an optional type and an
 * optional default part. Each part is separated by one space, and the type and default are
 * delegated to their own unparsers.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ParameterSpec;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * ParameterSpecUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ParameterSpec.class)
public class ParameterSpecUnParser implements UnParser<ParameterSpec> {
    @Override
    public void unParse(ParameterSpec sqlNode, SqlWriter writer, UnParserContext context) {
        // The name is written as its raw identifier text, with no case handling applied here.
        writer.append(sqlNode.getParameterName().getIdentifier());
        if (sqlNode.isExistIn()) {
            writer.writeSpace().append("IN");
        }
        if (sqlNode.getTypeSpec() != null) {
            writer.writeSpace();
            sqlNode.getTypeSpec().unParse(writer, context);
        }
        // The default part comes after the type, so a parameter p marked IN that has both renders
        // as p IN, then the type, then the default.
        if (sqlNode.getDefaultValuePart() != null) {
            writer.writeSpace();
            sqlNode.getDefaultValuePart().unParse(writer, context);
        }
    }
}
