/*
 * Converts any function call into one call node, filling the single slot that matches the call
 * alternative the parse tree holds: specific function, aggregate window function, non-aggregate
 * window function, scalar, user-defined or password function. Each visit method builds its slot
 * object and hands arguments, expressions, ORDER BY items and OVER clauses to fresh helper
 * visitors. It then stores the slot on the shared sqlFunctionCall field and returns that field.
 * Since the field is created once per instance, every caller in this code makes a new visitor for
 * each call.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlAggregateFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlFunctionArg;
import com.huawei.hwclouds.scs.sql.nodes.SqlFunctionArgs;
import com.huawei.hwclouds.scs.sql.nodes.SqlFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlNonAggregateFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlOrderByExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlPasswordFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlScalarFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlSpecificFunction;
import com.huawei.hwclouds.scs.sql.nodes.SqlSpecificFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlUdfFunctionCall;

import java.util.LinkedList;
import java.util.List;

public class FunctionCallVisitor extends AbstractVisitor<SqlFunctionCall> {

    /**
     * Shared by all visit methods; each fills one slot of it and returns it.
     */
    protected SqlFunctionCall sqlFunctionCall = new SqlFunctionCall();

    public FunctionCallVisitor() {
    }

    @Override
    public SqlFunctionCall defaultResult() {
        return sqlFunctionCall;
    }

    /**
     * The whole function body is handed to SpecificFunctionVisitor; no arguments are read at this
     * level.
     */
    @Override
    public SqlFunctionCall visitSpecificFunctionCall(MySqlParser.SpecificFunctionCallContext ctx) {
        SqlSpecificFunctionCall sqlSpecificFunctionCall = new SqlSpecificFunctionCall();
        SpecificFunctionVisitor specificFunctionVisitor = new SpecificFunctionVisitor();
        SqlSpecificFunction sqlSpecificFunction = specificFunctionVisitor.visit(ctx.specificFunction());
        sqlSpecificFunctionCall.setSqlSpecificFunction(sqlSpecificFunction);
        sqlFunctionCall.setSqlSpecificFunctionCall(sqlSpecificFunctionCall);
        return defaultResult();
    }

    /**
     * Dispatches on the aggregate keyword. AVG, MAX, MIN and SUM read an optional aggregator, one
     * argument and an optional OVER clause. COUNT has three shapes: COUNT(*) sets only a flag,
     * COUNT(ALL x) reads one argument, and any other aggregator reads a multi-argument list.
     * GROUP_CONCAT reads an argument list, optional ORDER BY items and an optional separator, and
     * no OVER clause. Every other keyword takes the single-argument path with an optional OVER
     * clause.
     */
    @Override
    public SqlFunctionCall visitAggregateFunctionCall(MySqlParser.AggregateFunctionCallContext ctx) {
        SqlAggregateFunctionCall sqlAggregateFunctionCall = new SqlAggregateFunctionCall();
        MySqlParser.AggregateWindowedFunctionContext context = ctx.aggregateWindowedFunction();
        // The keyword is recorded for every aggregate before branching, so all slots share it.
        sqlAggregateFunctionCall.setAggKeywords(getAggKeyWords(context));
        if (context.AVG() != null || context.MAX() != null || context.MIN() != null || context.SUM() != null) {
            if (context.aggregator != null) {
                sqlAggregateFunctionCall.setAggregator(context.aggregator.getText());
            }

            SqlFunctionArg sqlFunctionArg = new FunctionArgVisitor().visit(context.functionArg());
            sqlAggregateFunctionCall.setSqlFunctionArg(sqlFunctionArg);
            if (ctx.aggregateWindowedFunction().overClause() != null) {
                sqlAggregateFunctionCall.setSqlOverClause(new OverClauseVisitor().visit(ctx.aggregateWindowedFunction().overClause()));
            }
        } else if (context.COUNT() != null) {
            // The star form takes precedence: when it is present, no aggregator or argument is
            // read.
            if (context.starArg != null) {
                sqlAggregateFunctionCall.setIfHaveStarArg(true);
            } else if (context.aggregator != null) {
                sqlAggregateFunctionCall.setAggregator(context.aggregator.getText());

                // Compared ignoring case, so all and ALL take the same single-argument path.
                if (context.aggregator.getText().equalsIgnoreCase("ALL")) {
                    SqlFunctionArg sqlFunctionArg = new FunctionArgVisitor().visit(context.functionArg());
                    sqlAggregateFunctionCall.setSqlFunctionArg(sqlFunctionArg);
                } else {
                    SqlFunctionArgs sqlFunctionArgs = new FunctionArgsVisitor().visit(context.functionArgs());
                    sqlAggregateFunctionCall.setSqlFunctionArgs(sqlFunctionArgs);
                }
            } else {
                SqlFunctionArg sqlFunctionArg = new FunctionArgVisitor().visit(context.functionArg());
                sqlAggregateFunctionCall.setSqlFunctionArg(sqlFunctionArg);
            }

            // The OVER clause is read after any of the three COUNT shapes, star form included.
            if (ctx.aggregateWindowedFunction().overClause() != null) {
                sqlAggregateFunctionCall.setSqlOverClause(new OverClauseVisitor().visit(ctx.aggregateWindowedFunction().overClause()));
            }
        } else if (context.GROUP_CONCAT() != null) {
            if (context.aggregator != null) {
                sqlAggregateFunctionCall.setAggregator(context.aggregator.getText());
            }
            SqlFunctionArgs sqlFunctionArgs = new FunctionArgsVisitor().visit(context.functionArgs());
            sqlAggregateFunctionCall.setSqlFunctionArgs(sqlFunctionArgs);
            // Order items are converted one by one, each with a fresh visitor, and kept in source
            // order.
            if (context.ORDER() != null) {
                SqlNodeList<SqlOrderByExpression> list = new SqlNodeList<SqlOrderByExpression>();
                for (int i = 0; i < context.orderByExpression().size(); i++) {
                    SqlOrderByExpression sqlOrderByExpression = new OrderByExpressionVisitor().visit(context.orderByExpression().get(i));
                    list.addNode(sqlOrderByExpression);
                }
                sqlAggregateFunctionCall.setSqlOrderByExpressionSqlNodeList(list);
            }
            if (context.SEPARATOR() != null) {
                // Stores the separator token's text as written.
                sqlAggregateFunctionCall.setSeparator(context.separator.getText());
            }
        } else {
            sqlAggregateFunctionCall.setAggKeywords(getAggKeyWords(context));
            if (context.aggregator != null) {
                sqlAggregateFunctionCall.setAggregator(context.aggregator.getText());
            }

            SqlFunctionArg sqlFunctionArg = new FunctionArgVisitor().visit(context.functionArg());
            sqlAggregateFunctionCall.setSqlFunctionArg(sqlFunctionArg);
            if (ctx.aggregateWindowedFunction().overClause() != null) {
                sqlAggregateFunctionCall.setSqlOverClause(new OverClauseVisitor().visit(ctx.aggregateWindowedFunction().overClause()));
            }
        }
        sqlFunctionCall.setSqlAggregateFunctionCall(sqlAggregateFunctionCall);
        return defaultResult();
    }

    /**
     * Records the window function keyword, an optional expression and every decimal literal as
     * text in source order; for NTILE(4) the literal list is just 4. The OVER clause is then
     * converted with a fresh OverClauseVisitor.
     */
    @Override
    public SqlFunctionCall visitNonAggregateFunctionCall(MySqlParser.NonAggregateFunctionCallContext ctx) {
        SqlNonAggregateFunctionCall sqlNonAggregateFunctionCall = new SqlNonAggregateFunctionCall();
        sqlNonAggregateFunctionCall.setKeywords(getNonAggKeyWords(ctx.nonAggregateWindowedFunction()));
        if (ctx.nonAggregateWindowedFunction().expression() != null) {
            sqlNonAggregateFunctionCall.setSqlExpression(new ExpressionVisitor().visit(ctx.nonAggregateWindowedFunction().expression()));
        }
        if (ctx.nonAggregateWindowedFunction().decimalLiteral() != null) {
            List<String> list = new LinkedList<String>();
            // Literals are copied as text, so no numeric range is checked here.
            for (int i = 0; i < ctx.nonAggregateWindowedFunction().decimalLiteral().size(); i++) {
                list.add(ctx.nonAggregateWindowedFunction().decimalLiteral().get(i).getText());
            }
            sqlNonAggregateFunctionCall.setDecimalLiteral(list);
        }
        sqlNonAggregateFunctionCall.setSqlOverClause
            (new OverClauseVisitor().visit(ctx.nonAggregateWindowedFunction().overClause()));
        sqlFunctionCall.setSqlNonAggregateFunctionCall(sqlNonAggregateFunctionCall);
        return defaultResult();
    }

    /**
     * Keeps the function name as text. When arguments exist, it also keeps the converted list and
     * the comma count; f(a, b, c) has two commas. With no arguments, both stay unset.
     */
    @Override
    public SqlFunctionCall visitScalarFunctionCall(MySqlParser.ScalarFunctionCallContext ctx) {
        SqlScalarFunctionCall sqlScalarFunctionCall = new SqlScalarFunctionCall();
        sqlScalarFunctionCall.setScalarFunctionName(ctx.scalarFunctionName().getText());
        if (ctx.functionArgs() != null) {
            SqlFunctionArgs sqlFunctionArgs = new FunctionArgsVisitor().visit(ctx.functionArgs());
            sqlScalarFunctionCall.setSqlFunctionArgs(sqlFunctionArgs);
            // Counted from the comma tokens, not from the converted nodes, so it does not depend
            // on which child kinds the argument visitor keeps.
            sqlScalarFunctionCall.setCommasNum(ctx.functionArgs().COMMA().size());
        }
        sqlFunctionCall.setSqlScalarFunctionCall(sqlScalarFunctionCall);
        return defaultResult();
    }

    /**
     * Keeps the qualified function name as text, the argument list when present, and the text of
     * an optional trailing constant.
     */
    @Override
    public SqlFunctionCall visitUdfFunctionCall(MySqlParser.UdfFunctionCallContext ctx) {
        SqlUdfFunctionCall sqlUdfFunctionCall = new SqlUdfFunctionCall();
        sqlUdfFunctionCall.setFullId(ctx.fullId().getText());
        if (ctx.functionArgs() != null) {
            SqlFunctionArgs sqlFunctionArgs = new FunctionArgsVisitor().visit(ctx.functionArgs());
            sqlUdfFunctionCall.setSqlFunctionArgs(sqlFunctionArgs);
        }
        if (ctx.constant() != null) {
            sqlUdfFunctionCall.setConstant(ctx.constant().getText());
        }
        sqlFunctionCall.setSqlUdfFunctionCall(sqlUdfFunctionCall);
        return defaultResult();
    }

    /**
     * Keeps the name token's text and converts the one argument; both parts are read without a
     * null check.
     */
    @Override
    public SqlFunctionCall visitPasswordFunctionCall(MySqlParser.PasswordFunctionCallContext ctx) {
        SqlPasswordFunctionCall sqlPasswordFunctionCall = new SqlPasswordFunctionCall();
        sqlPasswordFunctionCall.setFunctionName(ctx.passwordFunctionClause().functionName.getText());
        SqlFunctionArg sqlFunctionArg = new FunctionArgVisitor().visit(ctx.passwordFunctionClause().functionArg());
        sqlPasswordFunctionCall.setSqlFunctionArg(sqlFunctionArg);

        sqlFunctionCall.setSqlPasswordFunctionCall(sqlPasswordFunctionCall);
        return defaultResult();
    }

    /**
     * Returns the text of whichever aggregate keyword token is present, checked in a fixed order;
     * when none of the earlier tokens match, it falls through to GROUP_CONCAT.
     */
    public String getAggKeyWords(MySqlParser.AggregateWindowedFunctionContext context) {
        if (context.AVG() != null) {
            return context.AVG().getText();
        } else if (context.MAX() != null) {
            return context.MAX().getText();
        } else if (context.MIN() != null) {
            return context.MIN().getText();
        } else if (context.SUM() != null) {
            return context.SUM().getText();
        } else if (context.COUNT() != null) {
            return context.COUNT().getText();
        } else if (context.BIT_AND() != null) {
            return context.BIT_AND().getText();
        } else if (context.BIT_OR() != null) {
            return context.BIT_OR().getText();
        } else if (context.BIT_XOR() != null) {
            return context.BIT_XOR().getText();
        } else if (context.STD() != null) {
            return context.STD().getText();
        } else if (context.STDDEV() != null) {
            return context.STDDEV().getText();
        } else if (context.STDDEV_POP() != null) {
            return context.STDDEV_POP().getText();
        } else if (context.STDDEV_SAMP() != null) {
            return context.STDDEV_SAMP().getText();
        } else if (context.VAR_POP() != null) {
            return context.VAR_POP().getText();
        } else if (context.VAR_SAMP() != null) {
            return context.VAR_SAMP().getText();
        } else if (context.VARIANCE() != null) {
            return context.VARIANCE().getText();
        } else {
            return context.GROUP_CONCAT().getText();
        }
    }

    /**
     * Same pattern for window function keywords, with NTILE as the final fallback when no earlier
     * token matches.
     */
    public String getNonAggKeyWords(MySqlParser.NonAggregateWindowedFunctionContext context) {
        if (context.LAG() != null) {
            return context.LAG().getText();
        } else if (context.LEAD() != null) {
            return context.LEAD().getText();
        } else if (context.FIRST_VALUE() != null) {
            return context.FIRST_VALUE().getText();
        } else if (context.LAST_VALUE() != null) {
            return context.LAST_VALUE().getText();
        } else if (context.CUME_DIST() != null) {
            return context.CUME_DIST().getText();
        } else if (context.DENSE_RANK() != null) {
            return context.DENSE_RANK().getText();
        } else if (context.PERCENT_RANK() != null) {
            return context.PERCENT_RANK().getText();
        } else if (context.RANK() != null) {
            return context.RANK().getText();
        } else if (context.ROW_NUMBER() != null) {
            return context.ROW_NUMBER().getText();
        } else if (context.NTH_VALUE() != null) {
            return context.NTH_VALUE().getText();
        } else {
            return context.NTILE().getText();
        }

    }
}
