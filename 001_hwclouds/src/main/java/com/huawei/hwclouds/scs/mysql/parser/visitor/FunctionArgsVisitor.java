/*
 * Converts an argument list into an ordered list of argument nodes, one per argument child, by
 * walking the parse node's children directly. Constants, column names, nested calls and
 * expressions are handled as in the single-argument visitor. Typed literals get their text plus,
 * for date and time types, a flag asking for date-format conversion. Children of any other kind,
 * such as comma tokens, are skipped, so the list holds only arguments in source order.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlFunctionArg;
import com.huawei.hwclouds.scs.sql.nodes.SqlFunctionArgs;
import com.huawei.hwclouds.scs.sql.nodes.SqlFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.util.UidInKeyWord;

public class FunctionArgsVisitor extends AbstractVisitor<SqlFunctionArgs> {

    private SqlFunctionArgs sqlFunctionArgs = new SqlFunctionArgs();

    @Override
    protected SqlFunctionArgs defaultResult() {
        return sqlFunctionArgs;
    }

    @Override
    public SqlFunctionArgs visitFunctionArgs(MySqlParser.FunctionArgsContext ctx) {
        SqlNodeList<SqlFunctionArg> list = new SqlNodeList<SqlFunctionArg>();
        // All children are scanned, separators included; for (a, 1) the children are a, the comma
        // and 1, which gives two list entries.
        for (int i = 0; i < ctx.getChildCount(); i++) {
            // A new node for each child, added only when one of the branches below matches it.
            SqlFunctionArg sqlFunctionArg = new SqlFunctionArg();
            if (ctx.getChild(i) instanceof MySqlParser.ConstantContext) {
                sqlFunctionArg.setConstantUid(ctx.getChild(i).getText());
                list.addNode(sqlFunctionArg);
            } else if (ctx.getChild(i) instanceof MySqlParser.FullColumnNameContext) {
                sqlFunctionArg.setFullColumnName(UidInKeyWord.getUid(ctx.getChild(i).getText()));
                list.addNode(sqlFunctionArg);
            } else if (ctx.getChild(i) instanceof MySqlParser.FunctionCallContext) {
                FunctionCallVisitor functionCallVisitor = new FunctionCallVisitor();
                // A fresh call visitor per argument, because a call visitor returns one shared
                // result object.
                SqlFunctionCall sqlFunctionCall = functionCallVisitor.visit(ctx.getChild(i));
                sqlFunctionArg.setSqlFunctionCall(sqlFunctionCall);
                list.addNode(sqlFunctionArg);
            } else if (ctx.getChild(i) instanceof MySqlParser.ExpressionContext) {
                ExpressionVisitor visitor = new ExpressionVisitor();
                SqlExpression sqlExpression = visitor.visit(ctx.getChild(i));
                sqlFunctionArg.setSqlExpression(sqlExpression);
                list.addNode(sqlFunctionArg);
            } else if (ctx.getChild(i) instanceof MySqlParser.ComplexContext) {
                // For DATETIME the type keyword is replaced: DATETIME 'x' becomes timestamp'x',
                // with no space, since only the constant's text is appended.
                if (((MySqlParser.ComplexContext) ctx.getChild(i)).dataTypeBase().DATETIME() != null) {
                    sqlFunctionArg
                            .setComplex("timestamp" + ((MySqlParser.ComplexContext) ctx.getChild(i)).constant().getText());
                    sqlFunctionArg.setConvertDateFormat(true);
                } else if (((MySqlParser.ComplexContext) ctx.getChild(i)).dataTypeBase().DATE() != null
                    || ((MySqlParser.ComplexContext) ctx.getChild(i)).dataTypeBase().TIMESTAMP() != null) {
                    // DATE and TIMESTAMP literals keep their whole text, which getText joins
                    // without spaces, e.g. DATE'x'.
                    sqlFunctionArg.setComplex(ctx.getChild(i).getText());
                    sqlFunctionArg.setConvertDateFormat(true);
                } else {
                    // Other typed literals keep their text but are not flagged for date
                    // conversion.
                    sqlFunctionArg.setComplex(ctx.getChild(i).getText());
                }
                list.addNode(sqlFunctionArg);
            }
        }
        sqlFunctionArgs.setSqlFunctionArgSqlNodeList(list);
        return defaultResult();
    }
}
