/*
 * Builds a WithModifier whose modifier list holds one Modifier per modifier child, in source
 * order, each produced by a fresh ModifierVisitor.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.Modifier;
import com.huawei.hwclouds.migration.td.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.td.nodes.WithModifier;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * WithModifierVisitor
 *
 */
public class WithModifierVisitor extends AbstractVisitor<WithModifier> {
    /**
     * Null until visitWithModifier runs; each visit replaces it with a new WithModifier.
     */
    private WithModifier withModifier;

    @Override
    protected WithModifier defaultResult() {
        return withModifier;
    }

    @Override
    public WithModifier visitWithModifier(TeradataParser.WithModifierContext ctx) {
        withModifier = new WithModifier();
        SqlNodeList<Modifier> modifierList = new SqlNodeList<>();
        // A new ModifierVisitor per child keeps each Modifier a separate object. With no modifier
        // children, an empty list is still set.
        for (TeradataParser.ModifierContext modifierCtx : ctx.modifier()) {
            modifierList.addNode((Modifier) new ModifierVisitor().visit(modifierCtx));
        }
        withModifier.setModifierList(modifierList);
        return defaultResult();
    }
}
