/*
 * Builds a SqlPredicate tree from a MySQL predicate parse tree, with one visit method for each
 * predicate form. Each visitor instance owns a single SqlPredicate. A visit method creates the
 * node for its form, fills it from the parse context, attaches it to that SqlPredicate through the
 * matching setter and returns it. Operand predicates are built by fresh PredicateVisitor
 * instances, so every operand gets its own SqlPredicate. Select statements, expression lists,
 * table statements and expression atoms are handed to their own visitors. Because all methods of
 * one instance share the result field, an instance serves a single visit.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlBetweenPredicate;
import com.huawei.hwclouds.scs.sql.nodes.SqlBinaryComparisonPredicate;
import com.huawei.hwclouds.scs.sql.nodes.SqlCollectionSelect;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpressionAtom;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpressionAtomPredicate;
import com.huawei.hwclouds.scs.sql.nodes.SqlInPredicate;
import com.huawei.hwclouds.scs.sql.nodes.SqlIsNullPredicate;
import com.huawei.hwclouds.scs.sql.nodes.SqlJsonMemberOfPredicate;
import com.huawei.hwclouds.scs.sql.nodes.SqlLikePredicate;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlParenthesisSelect;
import com.huawei.hwclouds.scs.sql.nodes.SqlPredicate;
import com.huawei.hwclouds.scs.sql.nodes.SqlRegexpPredicate;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlSimpleSelect;
import com.huawei.hwclouds.scs.sql.nodes.SqlSoundsLikePredicate;
import com.huawei.hwclouds.scs.sql.nodes.SqlSubqueryComparisonPredicate;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * predicateVisitor
 *
 */
public class PredicateVisitor extends AbstractVisitor<SqlPredicate> {
    private static final Logger LOGGER = LogManager.getLogger(PredicateVisitor.class);
    /**
     * Result object shared by every visit method of this instance. It is created once per visitor,
     * so visiting a second tree with the same instance would write into the same object instead of
     * starting a new one.
     */
    protected SqlPredicate sqlPredicate = new SqlPredicate();

    /**
     * Returns the shared field, so each visit method returns the same object it has just filled.
     */
    @Override
    public SqlPredicate defaultResult() {
        return sqlPredicate;
    }

    /**
     * Visit in predicate.
     *
     * @param ctx the ctx
     * @return defaultResult sql predicate
     */
    @Override
    public SqlPredicate visitInPredicate(final MySqlParser.InPredicateContext ctx) {
        SqlInPredicate sqlInPredicate = new SqlInPredicate();

        // A new visitor is used rather than this one so the left operand is built in its own
        // SqlPredicate. Visiting it with this instance would write the operand into the very
        // object being returned.
        SqlPredicate predicate = new PredicateVisitor().visit(ctx.predicate());
        sqlInPredicate.setSqlPredicate(predicate);
        sqlInPredicate.setIfHaveNot(ctx.NOT() != null);

        // The right side of IN is taken from the first alternative present, in this order: a
        // subquery, a list of expressions, then a table statement. If none is present, only the
        // left predicate and the NOT flag are set.
        if (ctx.selectStatement() != null) {
            SqlSelectStatement sqlSelectStatement = new SqlSelectStatement();
            // The select alternative is told apart by the simple name of its runtime context
            // class. For a nested class such as MySqlParser$SimpleSelectContext, getTypeName puts
            // a "$" before the simple name, and the substring after it is "SimpleSelectContext".
            // If a name had no "$", indexOf gives -1, substring(0) keeps the full name, and the
            // default branch is taken.
            int index = ctx.selectStatement().getClass().getTypeName().indexOf("$");

            String ctxTypeName = ctx.selectStatement().getClass().getTypeName().substring(index + 1);
            switch (ctxTypeName) {
                case "SimpleSelectContext":
                    SqlSimpleSelect sqlSimpleSelect =
                            new SimpleSelectVisitor().visit(ctx.selectStatement());
                    sqlSelectStatement.setSqlSimpleSelect(sqlSimpleSelect);
                    break;
                case "ParenthesisSelectContext":
                    SqlParenthesisSelect sqlParenthesisSelect =
                            new ParenthesisSelectVisitor().visit(ctx.selectStatement());
                    sqlSelectStatement.setSqlParenthesisSelect(sqlParenthesisSelect);
                    break;
                case "CollectionSelectContext":
                    SqlCollectionSelect sqlCollectionSelect =
                            new CollectionSelectVisitor().visit(ctx.selectStatement());
                    sqlSelectStatement.setSqlCollectionSelect(sqlCollectionSelect);
                    break;
                // Any select context other than the three named above is logged and rejected with
                // a ParserRuntimeException.
                default:
                    LOGGER.error("Not supported other select statement");
                    throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "(collection select)");
            }
            sqlInPredicate.setSqlSelectStatement(sqlSelectStatement);
        } else if (ctx.expressions() != null) {
            SqlNodeList<SqlExpression> sqlExpressionSqlNodeList = new SqlNodeList<>();
            // Each expression is visited with its own ExpressionVisitor and added in source order,
            // so "a IN (1, 2, 3)" gives a three-node list.
            for (int i = 0; i < ctx.expressions().expression().size(); i++) {
                SqlExpression sqlExpression = new ExpressionVisitor().visit(ctx.expressions().expression(i));
                sqlExpressionSqlNodeList.addNode(sqlExpression);
            }
            sqlInPredicate.setSqlExpressionSqlNodeList(sqlExpressionSqlNodeList);
        } else if (ctx.tableStatement() != null) {
            sqlInPredicate.setSqlTableElement(new TableStatementVisitor().visit(ctx.tableStatement()));
        }

        sqlPredicate.setSqlInPredicate(sqlInPredicate);

        return defaultResult();
    }

    /**
     * Visit is null predicate.
     *
     * @param ctx the ctx
     * @return defaultResult sql predicate
     */
    @Override
    public SqlPredicate visitIsNullPredicate(final MySqlParser.IsNullPredicateContext ctx) {
        SqlIsNullPredicate sqlIsNullPredicate = new SqlIsNullPredicate();

        SqlPredicate predicate = new PredicateVisitor().visit(ctx.predicate());
        sqlIsNullPredicate.setSqlPredicate(predicate);
        // NOT is read from the nullNotnull part, so "x IS NOT NULL" sets the flag and "x IS NULL"
        // leaves it false.
        sqlIsNullPredicate.setIfHaveNot(ctx.nullNotnull().NOT() != null);
        // The token text is stored as written, so the keyword's case in the source carries over.
        // When NULL_LITERAL is absent, the text of NULL_SPEC_LITERAL is stored instead.
        if (ctx.nullNotnull().NULL_LITERAL() != null) {
            sqlIsNullPredicate.setNullNotNull(ctx.nullNotnull().NULL_LITERAL().getText());
        } else {
            sqlIsNullPredicate.setNullNotNull(ctx.nullNotnull().NULL_SPEC_LITERAL().getText());
        }
        sqlPredicate.setSqlIsNullPredicate(sqlIsNullPredicate);

        return defaultResult();
    }

    /**
     * Visit binary comparison predicate.
     *
     * @param ctx the ctx
     * @return defaultResult sql predicate
     */
    @Override
    public SqlPredicate visitBinaryComparisonPredicate(final MySqlParser.BinaryComparisonPredicateContext ctx) {
        SqlBinaryComparisonPredicate sqlBinaryComparisonPredicate = new SqlBinaryComparisonPredicate();

        // Both sides are visited by separate instances, left first. The operator is kept as its
        // source text, for example "<=>" for a null-safe equality.
        SqlPredicate left = new PredicateVisitor().visit(ctx.left);
        SqlPredicate right = new PredicateVisitor().visit(ctx.right);
        String comparisonOperator = ctx.comparisonOperator().getText();
        sqlBinaryComparisonPredicate.setLeft(left);
        sqlBinaryComparisonPredicate.setComparisonOperator(comparisonOperator);
        sqlBinaryComparisonPredicate.setRight(right);

        sqlPredicate.setSqlBinaryComparisonPredicate(sqlBinaryComparisonPredicate);

        return defaultResult();
    }

    /**
     * Visit subquery comparison predicate.
     *
     * @param ctx the ctx
     * @return defaultResult sql predicate
     */
    @Override
    public SqlPredicate visitSubqueryComparisonPredicate(final MySqlParser.SubqueryComparisonPredicateContext ctx) {
        SqlSubqueryComparisonPredicate sqlSubqueryComparisonPredicate = new SqlSubqueryComparisonPredicate();

        SqlPredicate predicate = new PredicateVisitor().visit(ctx.predicate());
        String operator = ctx.comparisonOperator().getText();
        // The quantifier stays an empty string when none of ALL, ANY or SOME appears. The checks
        // run in that order, and the first token found wins.
        String quantifier = "";
        if (ctx.ALL() != null) {
            quantifier = "ALL";
        } else if (ctx.ANY() != null) {
            quantifier = "ANY";
        } else if (ctx.SOME() != null) {
            quantifier = "SOME";
        }
        sqlSubqueryComparisonPredicate.setSqlPredicate(predicate);
        sqlSubqueryComparisonPredicate.setComparisonOperator(operator);
        sqlSubqueryComparisonPredicate.setQuantifier(quantifier);
        if (ctx.selectStatement() != null) {
            SqlSelectStatement sqlSelectStatement = new SqlSelectStatement();
            // Same type-name dispatch as in visitInPredicate, but only simple and parenthesized
            // selects are accepted here. A collection select context reaches the default branch
            // and raises ParserRuntimeException.
            int index = ctx.selectStatement().getClass().getTypeName().indexOf("$");

            String ctxTypeName = ctx.selectStatement().getClass().getTypeName().substring(index + 1);
            switch (ctxTypeName) {
                case "SimpleSelectContext":
                    SqlSimpleSelect sqlSimpleSelect =
                            new SimpleSelectVisitor().visit(ctx.selectStatement());
                    sqlSelectStatement.setSqlSimpleSelect(sqlSimpleSelect);
                    break;
                case "ParenthesisSelectContext":
                    SqlParenthesisSelect sqlParenthesisSelect =
                            new ParenthesisSelectVisitor().visit(ctx.selectStatement());
                    sqlSelectStatement.setSqlParenthesisSelect(sqlParenthesisSelect);
                    break;
                default:
                    LOGGER.error("Not supported other select statement");
                    throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "(collection select)");
            }
            sqlSubqueryComparisonPredicate.setSqlSelectStatement(sqlSelectStatement);
        } else if (ctx.tableStatement() != null) {
            sqlSubqueryComparisonPredicate.setSqlTableElement(new TableStatementVisitor().visit(ctx.tableStatement()));
        }
        sqlPredicate.setSqlSubqueryComparisonPredicate(sqlSubqueryComparisonPredicate);

        return defaultResult();
    }

    /**
     * Visit between predicate.
     *
     * @param ctx the ctx
     * @return defaultResult sql predicate
     */
    @Override
    public SqlPredicate visitBetweenPredicate(final MySqlParser.BetweenPredicateContext ctx) {
        SqlBetweenPredicate sqlBetweenPredicate = new SqlBetweenPredicate();
        // The three operands are read by position. For "x BETWEEN 1 AND 10", index 0 is x, index 1
        // is 1 and index 2 is 10, while NOT only sets a flag on the same node.
        SqlPredicate front = new PredicateVisitor().visit(ctx.predicate(0));
        SqlPredicate medium = new PredicateVisitor().visit(ctx.predicate(1));
        SqlPredicate behind = new PredicateVisitor().visit(ctx.predicate(2));
        sqlBetweenPredicate.setFrontPredicate(front);
        sqlBetweenPredicate.setMediumPredicate(medium);
        sqlBetweenPredicate.setBehindPredicate(behind);
        sqlBetweenPredicate.setIfHaveNot(ctx.NOT() != null);

        sqlPredicate.setSqlBetweenPredicate(sqlBetweenPredicate);

        return defaultResult();
    }

    /**
     * Visit sounds like predicate.
     *
     * @param ctx the ctx
     * @return defaultResult sql predicate
     */
    @Override
    public SqlPredicate visitSoundsLikePredicate(final MySqlParser.SoundsLikePredicateContext ctx) {
        SqlSoundsLikePredicate sqlSoundsLikePredicate = new SqlSoundsLikePredicate();
        // The operands are read by position: predicate(0) is the value left of SOUNDS LIKE and
        // predicate(1) the one right of it. No NOT flag is read for this form.
        SqlPredicate front = new PredicateVisitor().visit(ctx.predicate(0));
        SqlPredicate behind = new PredicateVisitor().visit(ctx.predicate(1));
        sqlSoundsLikePredicate.setFrontPredicate(front);
        sqlSoundsLikePredicate.setBehindPredicate(behind);
        sqlPredicate.setSqlSoundsLikePredicate(sqlSoundsLikePredicate);

        return defaultResult();
    }

    /**
     * Visit like predicate.
     *
     * @param ctx the ctx
     * @return defaultResult sql predicate
     */
    @Override
    public SqlPredicate visitLikePredicate(final MySqlParser.LikePredicateContext ctx) {
        SqlLikePredicate sqlLikePredicate = new SqlLikePredicate();
        // The pattern side is predicate(1). The optional STRING_LITERAL below is kept as raw token
        // text, quotes included, and is left unset when absent.
        SqlPredicate front = new PredicateVisitor().visit(ctx.predicate(0));
        SqlPredicate behind = new PredicateVisitor().visit(ctx.predicate(1));
        sqlLikePredicate.setFrontPredicate(front);
        sqlLikePredicate.setBehindPredicate(behind);
        sqlLikePredicate.setIfHaveNot(ctx.NOT() != null);
        if (ctx.STRING_LITERAL() != null) {
            sqlLikePredicate.setLiteral(ctx.STRING_LITERAL().getText());
        }
        sqlPredicate.setSqlLikePredicate(sqlLikePredicate);

        return defaultResult();
    }

    /**
     * Visit regexp predicate.
     *
     * @param ctx the ctx
     * @return defaultResult sql predicate
     */
    @Override
    public SqlPredicate visitRegexpPredicate(final MySqlParser.RegexpPredicateContext ctx) {
        SqlRegexpPredicate sqlRegexpPredicate = new SqlRegexpPredicate();
        // The operands and the NOT flag are read the same way as for LIKE.
        SqlPredicate front = new PredicateVisitor().visit(ctx.predicate(0));
        SqlPredicate behind = new PredicateVisitor().visit(ctx.predicate(1));
        sqlRegexpPredicate.setFrontPredicate(front);
        sqlRegexpPredicate.setBehindPredicate(behind);
        sqlRegexpPredicate.setIfHaveNot(ctx.NOT() != null);
        // This stores the text of the REGEXP (or RLIKE) keyword token as matched in the source, not
        // the pattern; the pattern is the behind predicate.
        sqlRegexpPredicate.setRegex(ctx.regex.getText());

        sqlPredicate.setSqlRegexpPredicate(sqlRegexpPredicate);
        return defaultResult();
    }

    /**
     * Visit expression atom predicate.
     *
     * @param ctx the ctx
     * @return defaultResult sql predicate
     */
    @Override
    public SqlPredicate visitExpressionAtomPredicate(final MySqlParser.ExpressionAtomPredicateContext ctx) {
        SqlExpressionAtomPredicate sqlExpressionAtomPredicate = new SqlExpressionAtomPredicate();
        // "@name :=" is optional; when present the name without its "@" and the operator are kept,
        // and the unparser writes the "@" back.
        if (ctx.VAR_ASSIGN() != null) {
            // Example: for "@total := price", "total :=" is kept here, and price goes to the
            // expression atom below.
            sqlExpressionAtomPredicate.setVarAssign(ctx.LOCAL_ID().getText().substring(1) + " "
                    + ctx.VAR_ASSIGN().getText());
        }
        // The atom itself is built by ExpressionAtomVisitor; this node only wraps it together with
        // the optional assignment.
        SqlExpressionAtom sqlExpressionAtom = new ExpressionAtomVisitor().visit(ctx.expressionAtom());
        sqlExpressionAtomPredicate.setSqlExpressionAtom(sqlExpressionAtom);
        sqlPredicate.setSqlExpressionAtomPredicate(sqlExpressionAtomPredicate);

        return defaultResult();
    }

    /**
     * Visit json member of predicate.
     *
     * @param ctx the ctx
     * @return defaultResult sql predicate
     */
    @Override
    public SqlPredicate visitJsonMemberOfPredicate(final MySqlParser.JsonMemberOfPredicateContext ctx) {
        SqlJsonMemberOfPredicate sqlJsonMemberOfPredicate = new SqlJsonMemberOfPredicate();
        // For "value MEMBER OF(json_array)", predicate(0) is the value being searched for and
        // predicate(1) the JSON array expression, each built by its own visitor.
        SqlPredicate frontPredicate = new PredicateVisitor().visit(ctx.predicate(0));
        SqlPredicate behindPredicate = new PredicateVisitor().visit(ctx.predicate(1));
        sqlJsonMemberOfPredicate.setFrontPredicate(frontPredicate);
        sqlJsonMemberOfPredicate.setBehindPredicate(behindPredicate);
        sqlPredicate.setSqlJsonMemberOfPredicate(sqlJsonMemberOfPredicate);

        return defaultResult();
    }
}
