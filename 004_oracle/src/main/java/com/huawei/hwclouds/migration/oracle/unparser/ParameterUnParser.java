/*
 * Writes a parameter as its name followed by each type keyword string in list order, then the
 * optional type spec and default part. Each piece is preceded by one space.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Parameter;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * ParameterUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Parameter.class)
public class ParameterUnParser implements UnParser<Parameter> {
    @Override
    public void unParse(Parameter sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getParameterName());
        if (sqlNode.getParameterType() != null) {
            // Keywords are written exactly as stored, so a list holding IN and OUT gives name IN
            // OUT; a null list writes nothing here.
            for (int i = 0; i < sqlNode.getParameterType().size(); i++) {
                writer.writeSpace().append(sqlNode.getParameterType().get(i));
            }
        }
        // The type spec and default value are delegated to their own unparsers, each after a
        // separating space.
        if (sqlNode.getTypeSpec() != null) {
            writer.writeSpace();
            sqlNode.getTypeSpec().unParse(writer, context);
        }
        if (sqlNode.getDefaultValuePart() != null) {
            writer.writeSpace();
            sqlNode.getDefaultValuePart().unParse(writer, context);
        }
    }
}
