/*
 * Builds a Modifier node from a query name, an optional list of column names, and a select
 * expression delegated to SelectExpressionVisitor.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.Modifier;
import com.huawei.hwclouds.migration.td.nodes.SelectExpression;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

import java.util.List;
import java.util.stream.Collectors;

import org.antlr.v4.runtime.RuleContext;

public class ModifierVisitor extends AbstractVisitor<Modifier> {

    /**
     * Stays null until visitModifier runs, so defaultResult returns null for any rule this visitor
     * does not handle.
     */
    private Modifier modifier;

    @Override
    protected Modifier defaultResult() {
        return modifier;
    }

    @Override
    public Modifier visitModifier(TeradataParser.ModifierContext ctx) {
        // A new node is created on each visit, so a reused visitor returns a fresh Modifier every
        // time rather than accumulating.
        modifier = new Modifier();
        modifier.setQueryName(ctx.uid().getText());
        if (ctx.columnList != null) {
            List<String> col = ctx.columnList.uid().stream()
                .map(RuleContext::getText)
                .collect(Collectors.toList());
            modifier.setColumnList(col);
        }
        modifier.setSelectExpression((SelectExpression) new SelectExpressionVisitor().visit(ctx.selectExpression()));
        return defaultResult();
    }
}
