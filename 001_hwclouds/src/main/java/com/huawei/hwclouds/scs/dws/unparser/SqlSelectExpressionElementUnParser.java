/*
 * Writes a select-list expression, followed by its optional AS and alias, for DWS.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectExpressionElement;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * <p>  SqlSelectExpressionElementUnParser类 </p>
 **/
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlSelectExpressionElement.class)
public class SqlSelectExpressionElementUnParser implements UnParser<SqlSelectExpressionElement> {
    @Override
    public void unparse(final SqlSelectExpressionElement sqlNode, final SqlWriter writer,
                        final UnParserContext context) {
        // getSqlExpression is read without a check, so it must be non-null. Only the first
        // non-null of the predicate, logical and NOT forms is written. If all three are null, the
        // expression writes nothing.
        if (sqlNode.getSqlExpression().getSqlPredicateExpression() != null) {
            sqlNode.getSqlExpression().getSqlPredicateExpression().unparse(writer, context);
        } else if (sqlNode.getSqlExpression().getSqlLogicalExpression() != null) {
            sqlNode.getSqlExpression().getSqlLogicalExpression().unparse(writer, context);
        } else if (sqlNode.getSqlExpression().getSqlNotExpression() != null) {
            sqlNode.getSqlExpression().getSqlNotExpression().unparse(writer, context);
        }

        // AS and the alias are checked separately, so AS can appear without an alias, and an alias
        // can appear without AS.
        if (sqlNode.isIfHaveAS()) {
            writer.append("AS").writeSpace(1);
        }

        if (sqlNode.getUid() != null) {
            // The alias has its quotes changed to double quotes and is followed by one space.
            writer.append(QuoteUtils.changeQuoteToDouble(sqlNode.getUid())).writeSpace(1);
        }
    }
}
