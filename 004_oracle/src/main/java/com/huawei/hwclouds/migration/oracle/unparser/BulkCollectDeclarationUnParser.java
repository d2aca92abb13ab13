/*
 * Writes a bulk collect declaration as the variable name, one space, then the type spec, each
 * passed to its own unParse.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.BulkCollectDeclaration;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = BulkCollectDeclaration.class)
public class BulkCollectDeclarationUnParser implements UnParser<BulkCollectDeclaration> {

    private static final String RESOURCE_NAME = "_bulk_resource";

    @Override
    public void unParse(BulkCollectDeclaration sqlNode, SqlWriter writer, UnParserContext context) {
        // The variable name and type spec are not null-checked, so both must be set before this
        // runs.
        sqlNode.getVariableName().unParse(writer, context);
        writer.writeSpace();
        sqlNode.getTypeSpec().unParse(writer, context);
    }
}
