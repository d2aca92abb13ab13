/*
 * Builds a FetchStatement from a FETCH context, recording the cursor name, the direction, the FROM
 * flag and the list of INTO targets as text.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.FetchStatement;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析FetchStatementContext节点
 */
public class FetchStatementVisitor extends AbstractVisitor<FetchStatement> {
    private final FetchStatement result = new FetchStatement();

    @Override
    protected FetchStatement defaultResult() {
        return this.result;
    }

    @Override
    public FetchStatement visitFetchStatement(TeradataParser.FetchStatementContext ctx) {
        result.setCursorName(ctx.cursorName.getText());
        // Only NEXT and FIRST are recognised; with neither present the direction stays unset.
        if (ctx.NEXT() != null) {
            result.setDirection(ctx.NEXT().getText());
        } else if (ctx.FIRST() != null) {
            result.setDirection(ctx.FIRST().getText());
        }
        if (ctx.FROM() != null) {
            result.setFrom(true);
        }
        // The list is always set, and is empty when there are no targets. Local variables are
        // appended before parameter references, so with locals x and y and parameter p the list is
        // [x, y, p], whatever their order in the source.
        List<String> intoList = new ArrayList<>();
        if (ctx.localVariableName() != null && !ctx.localVariableName().isEmpty()) {
            ctx.localVariableName().forEach(variableContext -> intoList.add(variableContext.getText()));
        }
        if (ctx.parameterReference() != null && !ctx.parameterReference().isEmpty()) {
            ctx.parameterReference().forEach(parameterContext -> intoList.add(parameterContext.getText()));
        }
        result.setIntoList(intoList);
        return defaultResult();
    }
}
