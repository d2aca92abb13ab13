/*
 * Writes a compound condition: the first concatenation, then, when a sub-expression exists, an
 * optional NOT and one of three forms checked in order. These are IN with the in-elements, a
 * LIKE-style operator with an optional ESCAPE operand, or BETWEEN ... AND ... as the fallback.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.CompoundExpression;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CompoundExpression.class)
public class CompoundExpressionUnParser implements UnParser<CompoundExpression> {

    @Override
    public void unParse(CompoundExpression sqlNode, SqlWriter writer, UnParserContext context) {
        sqlNode.getFConcatenation().unParse(writer, context);

        if(sqlNode.isExistSubExpression()) {
            if(sqlNode.isExistNot()) {
                writer.append(" NOT ");
            }
            if(sqlNode.getInElements() != null) {
                writer.append(" IN ");
                sqlNode.getInElements().unParse(writer,context);
            } else if(sqlNode.getLikeType() != null) {
                writer.append(sqlNode.getLikeType()).writeSpace(1);
                sqlNode.getSecConcatenation().unParse(writer,context);
                if(sqlNode.getTConcatenation() != null) {
                    writer.append(" ESCAPE ");
                    sqlNode.getTConcatenation().unParse(writer,context);
                }
            } else {
                writer.append(" BETWEEN ").writeSpace(1);
                sqlNode.getSecConcatenation().unParse(writer,context);
                writer.append(" AND ").writeSpace(1);
                sqlNode.getTConcatenation().unParse(writer,context);
            }
        }
    }
}
