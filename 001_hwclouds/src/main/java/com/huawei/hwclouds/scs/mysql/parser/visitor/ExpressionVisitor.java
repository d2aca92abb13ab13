/*
 * Converts the MySQL parser's expression alternatives (NOT, logical, IS and predicate) into
 * SqlExpression nodes. As with the atom visitor, each instance owns one result object, and a visit
 * method fills one slot and returns it. Every sub-expression is handed to a new ExpressionVisitor,
 * so results do not overwrite each other. Predicates are delegated to PredicateVisitor, and the IS
 * form is always rejected.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlLogicalExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlNotExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlPredicate;
import com.huawei.hwclouds.scs.sql.nodes.SqlPredicateExpression;

public class ExpressionVisitor extends AbstractVisitor<SqlExpression> {

    /**
     * Per-instance result filled by a single visit call, which is why nested expressions use new
     * instances.
     */
    protected SqlExpression sqlExpression;

    public ExpressionVisitor() {
        this.sqlExpression = new SqlExpression();
    }

    @Override
    public SqlExpression defaultResult() {
        return sqlExpression;
    }

    @Override
    public SqlExpression visitNotExpression(MySqlParser.NotExpressionContext ctx) {
        SqlNotExpression sqlNotExpression = new SqlNotExpression();
        // negation stays unset when the rule matched no operator token. Otherwise it holds the NOT
        // keyword or the exclamation symbol as written.
        if (ctx.notOperator != null) {
            if (ctx.NOT() != null) {
                sqlNotExpression.setNegation(ctx.NOT().getText());
            } else {
                sqlNotExpression.setNegation(ctx.EXCLAMATION_SYMBOL().getText());
            }
        }
        sqlNotExpression.setSqlExpression(new ExpressionVisitor().visit(ctx.expression()));
        sqlExpression.setSqlNotExpression(sqlNotExpression);
        return defaultResult();
    }

    @Override
    public SqlExpression visitLogicalExpression(MySqlParser.LogicalExpressionContext ctx) {
        SqlLogicalExpression sqlLogicalExpression = new SqlLogicalExpression();
        sqlLogicalExpression.setLogicalOperator(ctx.logicalOperator().getText());
        // expression(0) is the left operand and expression(1) the right. The operator is stored as
        // its source text.
        SqlExpression frontExpression = new ExpressionVisitor().visit(ctx.expression(0));
        SqlExpression behindExpression = new ExpressionVisitor().visit(ctx.expression(1));
        sqlLogicalExpression.setFrontExpression(frontExpression);
        sqlLogicalExpression.setBehindExpression(behindExpression);
        sqlExpression.setSqlLogicalExpression(sqlLogicalExpression);
        return defaultResult();
    }

    @Override
    public SqlExpression visitIsExpression(MySqlParser.IsExpressionContext ctx) {
        // Every IS expression fails with a DSC_NOT_SUPPORT ParserRuntimeException, and nothing is
        // converted.
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "IS NOT? BOOLEAN");
    }

    @Override
    public SqlExpression visitPredicateExpression(MySqlParser.PredicateExpressionContext ctx) {
        // The predicate is parsed by its own visitor and wrapped in a predicate-expression node.
        SqlPredicate sqlPredicate = new PredicateVisitor().visit(ctx.predicate());
        SqlPredicateExpression sqlPredicateExpression = new SqlPredicateExpression();
        sqlPredicateExpression.setSqlPredicate(sqlPredicate);
        sqlExpression.setSqlPredicateExpression(sqlPredicateExpression);
        return defaultResult();
    }
}
