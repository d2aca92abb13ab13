/*
 * Writes one variable declaration: the name, an optional CONSTANT, and the type through its own
 * unparser. After that come any NOT NULL text, kept only inside a block comment, the default part,
 * and the writer's statement end.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.VariableDeclaration;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * variable_declaration:
 * identifier
 * (CONSTANT)?
 * type_spec
 * (NOT NULL)?
 * (DEFAULT expression ) ? ';'
 * ;
 * 转：
 * identifier (CONSTANT)? type_spec (注释形式的NOT NULL)? default_value_part? ';'
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = VariableDeclaration.class)
public class VariableDeclarationUnParser implements UnParser<VariableDeclaration> {
    @Override
    public void unParse(VariableDeclaration sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getIdentifier()).writeSpace(1);
        if (sqlNode.isExistConstant()) {
            writer.append("CONSTANT ");
        }
        // The type spec unparser may rename package-level types, so the written type can differ
        // from the declared one.
        sqlNode.getTypeSpec().unParse(writer, context);
        if (sqlNode.getNullValue() != null) {
            writer.append("/* ");
            writer.append(sqlNode.getNullValue()).writeSpace(1).append("*/ ");
        }
        if (sqlNode.getDefaultValuePart() != null) {
            sqlNode.getDefaultValuePart().unParse(writer, context);
        }
        writer.sqlEnd();
    }
}
