/*
 * Writes a parameter declaration from up to three optional parts: type, name and data type. Each
 * part is written only when present.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.ParameterSpecification;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * ParameterSpecificationUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ParameterSpecification.class)
public class ParameterSpecificationUnParser implements UnParser<ParameterSpecification> {
    @Override
    public void unParse(ParameterSpecification sqlNode, SqlWriter writer, UnParserContext context) {
        // The type and the name each carry a trailing space. For example, type IN, name p and an
        // INTEGER data type give "IN p INTEGER". With no data type, the output ends in the name
        // followed by its space.
        if (sqlNode.getParameterType() != null) {
            writer.append(sqlNode.getParameterType()).writeSpace();
        }
        if (sqlNode.getParameterName() != null) {
            writer.append(sqlNode.getParameterName()).writeSpace();
        }

        if (sqlNode.getDataType() != null) {
            sqlNode.getDataType().unParse(writer, context);
        }
    }
}
