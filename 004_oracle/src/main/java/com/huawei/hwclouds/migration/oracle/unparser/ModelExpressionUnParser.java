/*
 * Writes a model cell reference: the unary expression, then, when an element is present, that
 * element inside square brackets, with a space after each bracket, as in name "[ " element "] ".
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ModelExpression;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ModelExpression.class)
public class ModelExpressionUnParser implements UnParser<ModelExpression> {
    @Override
    public void unParse(ModelExpression sqlNode, SqlWriter writer, UnParserContext context) {
        sqlNode.getUnaryExpression().unParse(writer, context);
        // Without an element only the unary expression is written, with no brackets.
        if (sqlNode.getModelExpressionElement() != null) {
            writer.append("[").writeSpace(1);
            sqlNode.getModelExpressionElement().unParse(writer, context);
            writer.append("]").writeSpace(1);
        }
    }
}
