/*
 * Writes a function body by passing its wrapped create-function body node to that node's own
 * unparser, with the same writer and context. Nothing is added around it.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.FunctionBody;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * FunctionBody
 *
 * FunctionBody sql  unparse processing class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FunctionBody.class)
public class FunctionBodyUnParser implements UnParser<FunctionBody> {
    @Override
    public void unParse(FunctionBody sqlNode, SqlWriter writer, UnParserContext context) {
        // The wrapped body is dereferenced directly, so it must be set.
        sqlNode.getCreateFunctionBody().unParse(writer, context);
    }
}
