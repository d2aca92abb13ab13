/*
 * Writes one comparison tail that follows a left operand. It is either an operator with its right
 * operand and an optional ESCAPE clause, or a subquery operator and kind applied to a
 * parenthesized select or expression.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.common.util.ConvertUtil;
import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.ExprCompareElem;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * exprCompareElem 元素
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ExprCompareElem.class)
public class ExprCompareElemUnParser implements UnParser<ExprCompareElem> {

    @Override
    public void unParse(ExprCompareElem sqlNode, SqlWriter writer, UnParserContext context) {
        // The leading space separates this tail from the left operand already written by the
        // caller.
        writer.writeSpace();
        if (sqlNode.getExprOperator() != null) {
            // The operator is mapped through ConvertUtil before output, and the right operand
            // follows it.
            writer.append(ConvertUtil.operatorConvert(sqlNode.getExprOperator())).writeSpace();
            sqlNode.getExprCaret().unParse(writer, context);
            if (sqlNode.isEscape()) {
                writer.append("ESCAPE ");
                sqlNode.getExpression().unParse(writer, context);
            }
        } else {
            // Without an operator, the node is the subquery form: the subquery operator and its
            // kind, each followed by a space.
            writer.append(sqlNode.getSubQueryOp()).writeSpace().append(sqlNode.getSubType()).writeSpace();
            if (sqlNode.getSelectWithParens() != null) {
                sqlNode.getSelectWithParens().unParse(writer, context);
            } else {
                // When there is no parenthesized select, the expression is wrapped as "( expr ) ".
                writer.append("( ");
                sqlNode.getExpression().unParse(writer, context);
                writer.append(") ");
            }
        }
    }

}
