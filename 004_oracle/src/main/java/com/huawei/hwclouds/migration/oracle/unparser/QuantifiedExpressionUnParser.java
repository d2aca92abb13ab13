/*
 * Writes a quantified comparison operand: the quantifier word, then a parenthesised subquery or
 * expression, so a quantifier such as ANY over an expression gives "ANY ( ... ) ". For a subquery
 * it saves the context's select-list child count and scalar status, sets the count to zero while
 * the subquery is written, and then puts both values back. Select-list state from an enclosing
 * query therefore does not reach the subquery, and changes the subquery makes do not leak back
 * out.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.QuantifiedExpression;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * QuantifiedExpression
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = QuantifiedExpression.class)
public class QuantifiedExpressionUnParser implements UnParser<QuantifiedExpression> {

    @Override
    public void unParse(QuantifiedExpression sqlNode, SqlWriter writer, UnParserContext unParserContext) {
        writer.append(sqlNode.getQuantizedValue()).writeSpace(1);
        writer.append("( ");
        if (sqlNode.getSelectOnlyStatement() != null) {
            // The subquery belongs to a condition, so it is written as given in a select list too,
            // not taken for a select-list scalar subquery.
            int selectListChildCount = unParserContext.getSelectListChildCount();
            // Scalar status is saved but not reset, so restoring it only undoes whatever the
            // nested select changed.
            int statusForScalar = unParserContext.getStatusForScalar();
            unParserContext.setSelectListChildCount(0);
            sqlNode.getSelectOnlyStatement().unParse(writer, unParserContext);
            // Restoring both values lets the enclosing select list carry on with its own count and
            // status.
            unParserContext.setSelectListChildCount(selectListChildCount);
            unParserContext.setStatusForScalar(statusForScalar);
        } else {
            // The plain expression branch does not save or change any context state.
            sqlNode.getExpression().unParse(writer, unParserContext);
        }
        writer.append(") ");
    }

}
