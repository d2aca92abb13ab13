/*
 * Writes a logical expression in one of two forms. When a multiset expression is present, it
 * writes an optional NOT, that expression, and each following IS test through its own unparser.
 * Otherwise it treats the node as binary: the first operand, the operator in upper case, then the
 * second operand.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.LogicalExpression;
import com.huawei.hwclouds.migration.oracle.model.LogicalOperation;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;
import java.util.Locale;

/**
 * UnParser for {@link LogicalExpression}
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = LogicalExpression.class)
public class LogicalExpressionUnParser implements UnParser<LogicalExpression> {

    @Override
    public void unParse(LogicalExpression sqlNode, SqlWriter writer, UnParserContext context) {
        // The multiset branch is taken whenever that expression is set, and the binary operands
        // are then ignored.
        if (sqlNode.getMultisetExpression() != null) {
            if (sqlNode.isExistNot()) {
                writer.append(" NOT ");
            }
            sqlNode.getMultisetExpression().unParse(writer, context);
            List<LogicalOperation> logicalOperationList = sqlNode.getLogicalOperationList();
            // A null list means no IS tests. Each test is followed by one space.
            if (logicalOperationList != null) {
                for (int i = 0; i < logicalOperationList.size(); i++) {
                    logicalOperationList.get(i).unParse(writer, context);
                    writer.writeSpace(1);
                }
            }

        } else {
            sqlNode.getFLogicalExpression().unParse(writer, context);
            // Upper-casing uses Locale.ROOT so the result does not depend on the default locale:
            // and becomes AND even under a Turkish locale.
            writer.writeSpace(1).append(sqlNode.getOperator().toUpperCase(Locale.ROOT)).writeSpace(1);
            sqlNode.getSLogicalExpression().unParse(writer, context);
        }
    }
}
