/*
 * Writes a relational expression, optionally followed by a multiset operator word taken as stored
 * on the node, an optional OF keyword and the concatenation operand.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.MultisetExpression;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = MultisetExpression.class)
public class MultisetExpressionUnParser implements UnParser<MultisetExpression> {
    @Override
    public void unParse(MultisetExpression sqlNode, SqlWriter writer, UnParserContext context) {
        sqlNode.getRelationalExpression().unParse(writer, context);
        // The OF flag and the concatenation are read only when a multiset type is present; without
        // one, only the relational expression is written.
        if (sqlNode.getMultisetType() != null) {
            writer.append(sqlNode.getMultisetType()).writeSpace(1);
            if (sqlNode.isExistOf()) {
                writer.append("OF").writeSpace(1);
            }
            sqlNode.getConcatenation().unParse(writer, context);
        }
    }
}
