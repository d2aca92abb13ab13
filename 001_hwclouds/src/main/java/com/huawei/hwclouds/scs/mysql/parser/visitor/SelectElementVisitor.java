/*
 * Turns one select-list entry into a SqlSelectElement. Each grammar alternative has its own visit
 * method, and each fills a different slot of the shared sqlSelectElement field: the star flag, the
 * qualified star, the column, the function call, the expression or the table statement.
 * defaultResult returns that field, so one visitor instance describes one element and callers
 * create a new visitor per entry.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.annotation.ParseComment;
import com.huawei.hwclouds.migration.common.constant.CommentPosition;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectColumnElement;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectElement;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectExpressionElement;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectFunctionElement;
import com.huawei.hwclouds.scs.sql.util.UidInKeyWord;

@ParseComment(CommentPosition.INLIST)
public class SelectElementVisitor extends AbstractVisitor<SqlSelectElement> {
    private SqlSelectElement sqlSelectElement = new SqlSelectElement();

    @Override
    protected SqlSelectElement defaultResult() {
        return sqlSelectElement;
    }

    @Override
    public SqlSelectElement visitSelectStarElement(MySqlParser.SelectStarElementContext ctx) {
        // The star's qualifier text is normalised through UidInKeyWord.getUid. Any except clause
        // is stored as raw getText output, with the spacing between its tokens lost.
        sqlSelectElement.setFullId(UidInKeyWord.getUid(ctx.fullId().getText()));
        if (ctx.selectElementExcept() != null) {
            sqlSelectElement.setSqlSelectElementExcept(ctx.selectElementExcept().getText());
        }
        return defaultResult();
    }

    @Override
    public SqlSelectElement visitSelectSingleStarElement(MySqlParser.SelectSingleStarElementContext ctx) {
        // ifHaveStar is only ever set to true and never reset here, which relies on a fresh
        // visitor per element.
        if (ctx.STAR() != null) {
            sqlSelectElement.setIfHaveStar(true); // 表明 '*'
        }
        if (ctx.selectElementExcept() != null) {
            sqlSelectElement.setSqlSelectElementExcept(ctx.selectElementExcept().getText());
        }
        return defaultResult();
    }

    @Override
    public SqlSelectElement visitSelectColumnElement(MySqlParser.SelectColumnElementContext ctx) {
        SqlSelectColumnElement sqlSelectColumnElement = new SqlSelectColumnElement();
        // The column name is stored verbatim from getText; only the alias goes through getUid with
        // the "columnName" argument, as the function alias does. Star qualifiers and expression
        // aliases use the one-argument getUid.
        sqlSelectColumnElement.setFullColumnName(ctx.fullColumnName().getText());
        sqlSelectColumnElement.setIfHaveAs(ctx.AS() != null);
        if (ctx.uid() != null) {
            sqlSelectColumnElement.setUid(UidInKeyWord.getUid(ctx.uid().getText(), "columnName"));
        }
        sqlSelectElement.setSqlSelectColumnElement(sqlSelectColumnElement);
        return defaultResult();
    }

    @Override
    public SqlSelectElement visitSelectFunctionElement(MySqlParser.SelectFunctionElementContext ctx) {
        SqlSelectFunctionElement sqlSelectFunctionElement = new SqlSelectFunctionElement();
        SqlFunctionCall sqlFunctionCall = new FunctionCallVisitor().visit(ctx.functionCall());
        // For function elements the AS flag is set only when an alias exists, so without one it
        // stays at its default. The expression branch below assigns the flag in every case.
        if (ctx.uid() != null) {
            sqlSelectFunctionElement.setUid(UidInKeyWord.getUid(ctx.uid().getText(), "columnName"));
            sqlSelectFunctionElement.setIfHaveAs(ctx.AS() != null);
        }
        sqlSelectFunctionElement.setSqlFunctionCall(sqlFunctionCall);
        sqlSelectElement.setSqlSelectFunctionElement(sqlSelectFunctionElement);
        return defaultResult();
    }

    @Override
    public SqlSelectElement visitSelectExpressionElement(MySqlParser.SelectExpressionElementContext ctx) {
        SqlSelectExpressionElement sqlSelectExpressionElement = new SqlSelectExpressionElement();
        ExpressionVisitor visitor = new ExpressionVisitor();
        SqlExpression sqlExpression = visitor.visit(ctx.expression());
        sqlSelectExpressionElement.setSqlExpression(sqlExpression);
        sqlSelectExpressionElement.setIfHaveAS(ctx.AS() != null);
        if (ctx.uid() != null) {
            sqlSelectExpressionElement.setUid(UidInKeyWord.getUid(ctx.uid().getText()));
        }
        sqlSelectElement.setSqlSelectExpressionElement(sqlSelectExpressionElement);
        return defaultResult();
    }

    @Override
    public SqlSelectElement visitTableStatement(MySqlParser.TableStatementContext ctx) {
        sqlSelectElement.setSqlTableElement(new TableStatementVisitor().visit(ctx));
        return defaultResult();
    }

}
