/*
 * Emits a VARRAY type body for DWS: the type word, the bracketed size expression, and OF with the
 * element type, plus NOT NULL when flagged.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.VarrayTypeDef;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Writes the VARRAY(size) OF type part of a TYPE declaration, spaced like the TABLE OF form
 * beside it.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = VarrayTypeDef.class)
public class VarrayTypeDefUnParser implements UnParser<VarrayTypeDef> {
    @Override
    public void unParse(VarrayTypeDef sqlNode, SqlWriter writer, UnParserContext context) {
        // No space goes before the bracket, so a size of 10 gives VARRAY(10) OF and then the
        // element type.
        writer.append(sqlNode.getVarType()).append("(");
        sqlNode.getExpression().unParse(writer, context);
        writer.append(") OF ");
        sqlNode.getTypeSpec().unParse(writer, context);
        if (sqlNode.isExistNotNull()) {
            writer.append(" NOT NULL ");
        }
    }
}
