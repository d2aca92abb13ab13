/*
 * Builds a CreateView node from a view definition, setting the RECURSIVE and REPLACE flags, the
 * view name, an optional list of column names, and the query converted through
 * SelectStatementVisitor.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.CreateView;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析CreateViewContext节点
 */
public class CreateViewVisitor extends AbstractVisitor<CreateView> {
    private final CreateView result = new CreateView();

    @Override
    protected CreateView defaultResult() {
        return this.result;
    }

    @Override
    public CreateView visitCreateView(TeradataParser.CreateViewContext ctx) {
        if (ctx.RECURSIVE() != null) {
            result.setRecursive(true);
        }
        if (ctx.REPLACE() != null) {
            result.setReplace(true);
        }
        result.setViewName(ctx.viewName.getText());
        // columnName is a labeled child; when present, each uid becomes one entry in source order.
        // For example, a column list of a and b yields ["a", "b"].
        if (ctx.columnName != null) {
            List<String> columnNameList = new ArrayList<>();
            ctx.columnName.uid().forEach(uidContext -> columnNameList.add(uidContext.getText()));
            result.setColumnNameList(columnNameList);
        }
        // Without a SELECT child the query stays unset rather than failing.
        if (ctx.selectStatement() != null) {
            result.setSelectStatement(new SelectStatementVisitor().visit(ctx.selectStatement()));
        }
        return defaultResult();
    }
}
