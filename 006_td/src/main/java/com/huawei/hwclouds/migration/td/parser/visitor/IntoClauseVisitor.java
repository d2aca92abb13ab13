/*
 * Collects the target variables of an INTO clause into an IntoClause node as their source text,
 * keeping the order in which they appear.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.IntoClause;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

import java.util.ArrayList;
import java.util.List;

/**
 * INTO访问类
 *
 */
public class IntoClauseVisitor extends AbstractVisitor<IntoClause> {

    private final IntoClause result;

    public IntoClauseVisitor() {
        result = new IntoClause();
    }

    @Override
    protected IntoClause defaultResult() {
        return result;
    }

    @Override
    public IntoClause visitIntoClause(TeradataParser.IntoClauseContext ctx) {
        List<String> intoList = new ArrayList<>();
        ctx.variable().forEach(variableContext -> intoList.add(variableContext.getText()));
        // A new list is built on every visit and replaces any earlier one, so a second visit with
        // the same instance overwrites rather than appends.
        result.setIntoList(intoList);
        return defaultResult();
    }

}
