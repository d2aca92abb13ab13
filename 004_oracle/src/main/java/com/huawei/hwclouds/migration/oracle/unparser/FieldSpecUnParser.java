/*
 * Writes a record field declaration: column name, optional type, optional NOT NULL and optional
 * default, in that fixed order.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.FieldSpec;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * FieldSpec
 *
 * FieldSpec sql  unparse processing class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FieldSpec.class)
public class FieldSpecUnParser implements UnParser<FieldSpec> {
    @Override
    public void unParse(FieldSpec sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getColumnName()).writeSpace(1);
        if (sqlNode.getTypeSpec() != null) {
            // Without a type, the name and its space are followed directly by NOT NULL or the
            // default form.
            sqlNode.getTypeSpec().unParse(writer, context);
        }
        if (sqlNode.isExistNotNull()) {
            writer.append("NOT NULL ");
        }
        if (sqlNode.getDefaultValuePart() != null) {
            // The stored default form is written verbatim before its expression, so the keyword
            // the source used is kept.
            writer.append(sqlNode.getDefaultValuePart().getDefaultForm()).writeSpace(1);
            sqlNode.getDefaultValuePart().getExpression().unParse(writer, context);
        }
    }
}
