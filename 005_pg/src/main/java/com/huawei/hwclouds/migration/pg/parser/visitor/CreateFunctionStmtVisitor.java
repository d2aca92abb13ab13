/*
 * Turns a CREATE FUNCTION parse context into a CreateFunctionStmt held by the visitor. It records
 * the replace and function flags and the name. The arguments, the one chosen return form and the
 * option items each go through their own fresh sub-visitor, kept in source order.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.CreateFunctionStmt;
import com.huawei.hwclouds.migration.pg.nodes.FuncArg;
import com.huawei.hwclouds.migration.pg.nodes.FuncOptItem;
import com.huawei.hwclouds.migration.pg.nodes.FuncTableColumn;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class CreateFunctionStmtVisitor extends AbstractVisitor<CreateFunctionStmt> {

    private final CreateFunctionStmt createFunctionStmt = new CreateFunctionStmt();

    @Override
    protected CreateFunctionStmt defaultResult() {
        return createFunctionStmt;
    }

    @Override
    public CreateFunctionStmt visitCreatefunctionstmt(PostgreSQLParser.CreatefunctionstmtContext ctx) {
        if (ctx.REPLACE() != null) {
            createFunctionStmt.setReplace(true);
        }
        // The function flag is set either by the FUNCTION keyword or by the mere presence of a
        // return clause.
        if (ctx.FUNCTION() != null || ctx.funcReturn() != null) {
            createFunctionStmt.setFunction(true);
        }
        createFunctionStmt.setFunctionName(ctx.funcName().getText());

        // funcArgsWithDefaults itself is dereferenced unconditionally; only its inner list may be
        // absent, in which case funcArgList stays unset rather than empty.
        if (ctx.funcArgsWithDefaults().funcArgsWithDefaultsList() != null) {
            SqlNodeList<FuncArg> funcArgList = new SqlNodeList<>();
            ctx.funcArgsWithDefaults().funcArgsWithDefaultsList().funcArgWithDefault()
                    .forEach(funcArgWithDefaultContext -> funcArgList.addNode(
                            new FuncArgVisitor().visit(funcArgWithDefaultContext)));
            createFunctionStmt.setFuncArgList(funcArgList);
        }

        // Only one return form is stored. An explicit return type wins over a table column list,
        // which wins over VOID. VOID is kept as its token text.
        if (ctx.funcReturn() != null) {
            createFunctionStmt.setFuncReturn(new FuncTypeVisitor().visit(ctx.funcReturn().funcType()));
        } else if (ctx.tableFuncColumnList() != null) {
            SqlNodeList<FuncTableColumn> funcTableColumnList = new SqlNodeList<>();
            ctx.tableFuncColumnList().tableFuncColumn()
                    .forEach(tableFuncColumnContext -> funcTableColumnList.addNode(
                            new FuncTableColumnVisitor().visit(tableFuncColumnContext)));
            createFunctionStmt.setTableFuncColumnList(funcTableColumnList);
        } else if (ctx.VOID() != null) {
            createFunctionStmt.setReturnVoid(ctx.VOID().getText());
        }
        if (ctx.createfuncOptList() != null) {
            // Option items go into a plain List rather than a SqlNodeList, each built by its own
            // FuncOptItemVisitor, in the order they appear.
            List<FuncOptItem> funcOptItemList = new ArrayList<>();
            ctx.createfuncOptList().createfuncOptItem()
                    .forEach(createfuncOptItemContext -> funcOptItemList.add(
                            new FuncOptItemVisitor().visit(createfuncOptItemContext)));
            createFunctionStmt.setOptItemList(funcOptItemList);
        }
        return defaultResult();
    }
}
