/*
 * Fills one FunctionWithArgTypes from a function reference that takes one of three shapes: a
 * function name with its argument list, a type-function-name keyword, or a column identifier with
 * optional indirection. Argument nodes come from a new FuncArgVisitor per argument, and field or
 * subscript access comes from IndirectionVisitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.FuncArg;
import com.huawei.hwclouds.migration.pg.nodes.FuncArgs;
import com.huawei.hwclouds.migration.pg.nodes.FunctionWithArgTypes;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class FunctionWithArgTypesVisitor extends AbstractVisitor<FunctionWithArgTypes> {
    private FunctionWithArgTypes functionWithArgTypes = new FunctionWithArgTypes();

    @Override
    protected FunctionWithArgTypes defaultResult() {
        return functionWithArgTypes;
    }

    @Override
    public FunctionWithArgTypes visitFunctionWithArgTypes(PostgreSQLParser.FunctionWithArgTypesContext ctx) {
        if (ctx.funcName() != null) {
            functionWithArgTypes.setFuncName(ctx.funcName().getText());
            // A FuncArgs is attached even when no argument list is present; in that case its flag
            // stays unset and it holds no argument nodes.
            FuncArgs funcArgs = new FuncArgs();
            if (ctx.funcArgs().funcArgsList() != null) {
                funcArgs.setExistsFuncArgsList(true);
                SqlNodeList<FuncArg> funcArgSqlNodeList = new SqlNodeList<>();
                // Arguments are added in source order, so position i in the list matches the i-th
                // argument written in the reference.
                for (int i = 0; i < ctx.funcArgs().funcArgsList().funcArg().size(); i++) {
                    FuncArgVisitor funcArgVisitor = new FuncArgVisitor();
                    FuncArg funcArg = funcArgVisitor.visit(ctx.funcArgs().funcArgsList().funcArg(i));
                    funcArgSqlNodeList.addNode(funcArg);
                }
                funcArgs.setFuncArgSqlNodeList(funcArgSqlNodeList);
            }
            functionWithArgTypes.setFuncArgs(funcArgs);
        } else if (ctx.typeFuncNameKeyword() != null) {
            functionWithArgTypes.setTypeFuncNameKeyword(ctx.typeFuncNameKeyword().getText());
        } else if (ctx.colId() != null) {
            functionWithArgTypes.setColId(ctx.colId().getText());
            if (ctx.indirection() != null) {
                IndirectionVisitor indirectionVisitor = new IndirectionVisitor();
                functionWithArgTypes.setIndirection(indirectionVisitor.visit(ctx.indirection()));
            }
        }
        return defaultResult();
    }
}
