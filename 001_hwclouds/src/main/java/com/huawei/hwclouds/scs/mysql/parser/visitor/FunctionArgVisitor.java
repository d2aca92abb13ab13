/*
 * Converts a single function argument by filling exactly one slot of an argument node: constant
 * text, a column name passed through UidInKeyWord.getUid, a nested call via FunctionCallVisitor,
 * or an expression via ExpressionVisitor. The alternatives are tried in that order, so the first
 * one present wins. If none is present, the node comes back with nothing set.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlFunctionArg;
import com.huawei.hwclouds.scs.sql.nodes.SqlFunctionCall;
import com.huawei.hwclouds.scs.sql.util.UidInKeyWord;

public class FunctionArgVisitor extends AbstractVisitor<SqlFunctionArg> {

    private SqlFunctionArg sqlFunctionArg = new SqlFunctionArg();

    @Override
    protected SqlFunctionArg defaultResult() {
        return sqlFunctionArg;
    }

    @Override
    public SqlFunctionArg visitFunctionArg(MySqlParser.FunctionArgContext ctx) {
        if (ctx.constant() != null) {
            // Kept as raw token text; no literal value is parsed here.
            sqlFunctionArg.setConstantUid(ctx.constant().getText());
        } else if (ctx.fullColumnName() != null) {
            sqlFunctionArg.setFullColumnName(UidInKeyWord.getUid(ctx.fullColumnName().getText()));
        } else if (ctx.functionCall() != null) {
            FunctionCallVisitor functionCallVisitor = new FunctionCallVisitor();
            SqlFunctionCall sqlFunctionCall = functionCallVisitor.visit(ctx.functionCall());
            sqlFunctionArg.setSqlFunctionCall(sqlFunctionCall);
        } else if (ctx.expression() != null) {
            ExpressionVisitor visitor = new ExpressionVisitor();
            SqlExpression sqlExpression = visitor.visit(ctx.expression());
            sqlFunctionArg.setSqlExpression(sqlExpression);
        }
        return sqlFunctionArg;
    }

}
