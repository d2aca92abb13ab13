/*
 * Builds a SystemFunction model from a built-in function call and fills the visitor's single
 * instance. Only one branch runs, chosen by whether the node holds a named system function,
 * SYSTIMESTAMP, a DBMS_LOB function or LISTAGG, checked in that order. Each branch sets only its
 * own part of the model. Argument lists go to FunctionArgumentVisitor, and for LISTAGG the
 * ordering and OVER clauses go to OrderByClauseVisitor and OverClauseVisitor.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.FunctionArgument;
import com.huawei.hwclouds.migration.oracle.model.FunctionDbmsLob;
import com.huawei.hwclouds.migration.oracle.model.FunctionListAgg;
import com.huawei.hwclouds.migration.oracle.model.ListaggOverflowClause;
import com.huawei.hwclouds.migration.oracle.model.SystemFunction;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class SystemFunctionVisitor extends AbstractVisitor<SystemFunction> {

    private SystemFunction systemFunction = new SystemFunction();

    @Override
    protected SystemFunction defaultResult() {
        return systemFunction;
    }

    @Override
    public SystemFunction visitSystemFunction(OracleParser.SystemFunctionContext ctx) {
        if (ctx.systemFunctionName() != null) {
            systemFunction.setFuncName(ctx.systemFunctionName().getText());
            // The argument visitor starts from a FunctionArgument that already holds the function
            // name. The LISTAGG branch below uses the no-argument visitor instead.
            FunctionArgument functionArgument = new FunctionArgument();
            functionArgument.setFuncName(ctx.systemFunctionName().getText());
            systemFunction.setFunctionArgument(
                    new FunctionArgumentVisitor(functionArgument).visit(ctx.functionArgument()));
        } else if (ctx.SYSTIMESTAMP() != null) {
            systemFunction.setFunctionSystimestamp("SYSTIMESTAMP");
        } else if (ctx.lobFuncName() != null) {
            FunctionDbmsLob functionDbmsLob = new FunctionDbmsLob();
            // The name is stored in package-qualified form on both the model and the seeded
            // argument. A lobFuncName of SUBSTR becomes DBMS_LOB.SUBSTR.
            functionDbmsLob.setFuncName("DBMS_LOB." + ctx.lobFuncName().getText());
            FunctionArgument functionArgument = new FunctionArgument();
            functionArgument.setFuncName("DBMS_LOB." + ctx.lobFuncName().getText());
            functionDbmsLob.setFunctionArgument(
                    new FunctionArgumentVisitor(functionArgument).visit(ctx.functionArgument()));
            systemFunction.setFunctionDbmsLob(functionDbmsLob);
        } else if (ctx.LISTAGG() != null){
            FunctionListAgg functionListAgg = new FunctionListAgg();
            // Only the first of ALL, DISTINCT and UNIQUE that is present is kept, stored as its
            // token text. If none is present, the query type is not set.
            if (ctx.ALL() != null){
                functionListAgg.setQueryType(ctx.ALL().getText());
            } else if (ctx.DISTINCT() != null){
                functionListAgg.setQueryType(ctx.DISTINCT().getText());
            } else if (ctx.UNIQUE() != null) {
                functionListAgg.setQueryType(ctx.UNIQUE().getText());
            }
            functionListAgg.setFunctionArgument(new FunctionArgumentVisitor().visit(ctx.functionArgument()));
            if (ctx.listaggOverflowClause() != null) {
                ListaggOverflowClause listaggOverflowClause = new ListaggOverflowClause();
                OracleParser.ListaggOverflowClauseContext listaggOverflowClauseContext = ctx.listaggOverflowClause();
                // When ERROR is absent, the else branch reads TRUNCATE() without a null check, so
                // it relies on the clause holding one of the two tokens.
                if (listaggOverflowClauseContext.ERROR() != null) {
                    listaggOverflowClause.setOverflowKeyword(listaggOverflowClauseContext.ERROR().getText());
                } else {
                    listaggOverflowClause.setOverflowKeyword(listaggOverflowClauseContext.TRUNCATE().getText());
                }
                if (listaggOverflowClauseContext.CHAR_STRING() != null) {
                    listaggOverflowClause.setOverflowKeyword(listaggOverflowClauseContext.CHAR_STRING().getText());
                }
                // WITH and WITHOUT map to the fixed strings "WITH COUNT" and "WITHOUT COUNT". If
                // neither is present, no with-clause is set.
                if (listaggOverflowClauseContext.WITH() != null) {
                    listaggOverflowClause.setWithClause("WITH COUNT");
                } else if (listaggOverflowClauseContext.WITHOUT() != null) {
                    listaggOverflowClause.setWithClause("WITHOUT COUNT");
                }
                functionListAgg.setListaggOverflowClause(listaggOverflowClause);
            }
            // The ordering and OVER parts are optional, and each is built by its own new visitor.
            // If one is absent, its model field is left unset.
            if (ctx.orderByClause() != null) {
                functionListAgg.setOrderByClause(new OrderByClauseVisitor().visit(ctx.orderByClause()));
            }
            if (ctx.overClause() != null) {
                functionListAgg.setOverClause(new OverClauseVisitor().visit(ctx.overClause()));
            }
            systemFunction.setFunctionListAgg(functionListAgg);
        }

        return defaultResult();
    }
}
