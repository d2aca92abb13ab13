/*
 * Writes a concatenation node in one of two forms. The first is a model expression with an
 * optional AT TIME ZONE, AT LOCAL or interval suffix, plus an optional ON OVERFLOW clause. The
 * second is two concatenations joined by a keyword or operator.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Concatenation;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Concatenation.class)
public class ConcatenationUnParser implements UnParser<Concatenation> {
    @Override
    public void unParse(Concatenation sqlNode, SqlWriter writer, UnParserContext context) {
        if(sqlNode.getModelExpression() != null) {
            sqlNode.getModelExpression().unParse(writer, context);
            // AT takes precedence over the interval expression. With AT set, TIME ZONE and its
            // operand are written when a first concatenation exists; otherwise LOCAL is written.
            if(sqlNode.isExistAt()){
                writer.append("AT").writeSpace(1);
                if(sqlNode.getFConcatenation() != null){
                    writer.append("TIME ZONE").writeSpace(1);
                    sqlNode.getFConcatenation().unParse(writer,context);
                } else {
                    writer.append("LOCAL").writeSpace(1);
                }
            } else if (sqlNode.getIntervalExpression() != null) {
                sqlNode.getIntervalExpression().unParse(writer,context);
            }

            if(sqlNode.getOverFlowOperation() != null) {
                writer.append("ON OVERFLOW").writeSpace(1).append(sqlNode.getOverFlowOperation());
            }
        } else {
            sqlNode.getFConcatenation().unParse(writer, context);
            // The keyword MOD between two operands is rewritten as the % operator, so a MOD b
            // becomes a % b. Any other keyword or operator is copied as is, and the comparison is
            // case-sensitive.
            if(sqlNode.getKeywordOrOp().equals("MOD")){
                writer.append("%").writeSpace(1);
            } else {
                writer.append(sqlNode.getKeywordOrOp()).writeSpace(1);
            }
            sqlNode.getSConcatenation().unParse(writer, context);
        }
    }
}
