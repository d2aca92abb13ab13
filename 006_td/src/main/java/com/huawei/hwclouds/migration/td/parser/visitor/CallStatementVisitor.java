/*
 * Turns a CALL parse node into a CallStatement holding the called name and its argument
 * expressions. The arguments stay in source order. Each argument is parsed by its own
 * ExpressionVisitor.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.CallStatement;
import com.huawei.hwclouds.migration.td.nodes.Expression;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.tree.ParseTree;

public class CallStatementVisitor extends AbstractVisitor<CallStatement>{

    private CallStatement callStatement = new CallStatement();

    @Override
    protected CallStatement defaultResult() {
        return callStatement;
    }

    /**
     * 访问CALL语句：函数名及各参数表达式
     */
    @Override
    public CallStatement visitCallStatement(TeradataParser.CallStatementContext ctx) {
        callStatement.setFunctionName(ctx.functionName.getText());
        List<Expression> expressionList = new ArrayList<>();
        // With no arguments the loop does not run, so the statement gets an empty list rather than
        // null.
        int size = ctx.expression().size();
        for (int i = 0; i < size; i++) {
            // A fresh ExpressionVisitor per argument keeps one argument's result from being
            // written into another's node.
            expressionList.add((Expression) new ExpressionVisitor().visit((ParseTree) ctx.expression().get(i)));
        }
        callStatement.setExpressionList(expressionList);
        return defaultResult();
    }
}
