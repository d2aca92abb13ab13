/*
 * Writes a numeric function followed by at most one for-loop node: the single-column one when
 * present, otherwise the multi-column one, otherwise nothing.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.NumericFunctionWrapper;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = NumericFunctionWrapper.class)
public class NumericFunctionWrapperUnParser implements UnParser<NumericFunctionWrapper> {
    @Override
    public void unParse(NumericFunctionWrapper sqlNode, SqlWriter writer, UnParserContext context) {
        sqlNode.getNumericFunction().unParse(writer, context);
        // If both loop nodes are set, the multi-column one is never written, because the
        // single-column check comes first.
        if (sqlNode.getSingleColumnForLoop() != null) {
            sqlNode.getSingleColumnForLoop().unParse(writer, context);
        } else if (sqlNode.getMultiColumnForLoop() != null) {
            sqlNode.getMultiColumnForLoop().unParse(writer, context);
        }
    }
}
