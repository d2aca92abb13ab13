/*
 * Flattens a physical attributes clause into one text string stored on a PhysicalAttributesClause
 * model. Storage clauses and any other form are rebuilt by joining the text of each direct child
 * with a trailing space. COMPUTE STATISTICS clauses are rebuilt keyword by keyword through
 * dealWithComputeClause and dealWithForClause.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.PhysicalAttributesClause;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * 物理属性子句的简单处理
 * 
 */
public class PhysicalAttributesClauseVisitor extends AbstractVisitor<PhysicalAttributesClause> {

    private PhysicalAttributesClause physicalAttributesClause = new PhysicalAttributesClause();

    @Override
    protected PhysicalAttributesClause defaultResult() {
        return physicalAttributesClause;
    }

    @Override
    public PhysicalAttributesClause visitPhysicalAttributesClause(OracleParser.PhysicalAttributesClauseContext ctx) {
        // Every branch except COMPUTE appends a space after each child, so the result ends with a
        // space. A child that is a whole rule contributes its tokens run together, because ANTLR
        // getText joins them without whitespace.
        String res = "";
        if (ctx.storageClause() != null) {
            OracleParser.StorageClauseContext storageClauseContext = ctx.storageClause();
            for (int i = 0; i < storageClauseContext.getChildCount(); i++) {
                res += storageClauseContext.getChild(i).getText() + " ";
            }
        } else if (ctx.computeClauses() != null) {
            res = dealWithComputeClause(ctx.computeClauses());
        } else {
            for (int i = 0; i < ctx.getChildCount(); i++) {
                res += ctx.getChild(i).getText() + " ";
            }
        }
        physicalAttributesClause.setPhyClause(res);
        return defaultResult();
    }

    /**
     * Builds "COMPUTE SYSTEM STATISTICS " or "COMPUTE STATISTICS " depending on the SYSTEM token,
     * then appends any FOR clause text directly after that trailing space.
     */
    private String dealWithComputeClause(OracleParser.ComputeClausesContext computeClausesContext) {
        String computeClause = "COMPUTE ";
        if (computeClausesContext.SYSTEM() != null) {
            computeClause += "SYSTEM STATISTICS ";
        } else {
            computeClause += "STATISTICS ";
        }
        if (computeClausesContext.forClause() != null) {
            computeClause += dealWithForClause(computeClausesContext.forClause());
        }
        return computeClause;
    }

    /**
     * Returns the concatenated text of the FOR clause's children in order. An empty clause gives
     * an empty string, and recursion depth follows how deeply FOR clauses are nested in the parse
     * tree.
     */
    private String dealWithForClause(OracleParser.ForClauseContext forClauseContext) {
        String forClause = "";
        for (int i = 0; i < forClauseContext.getChildCount(); i++) {
            // Nested FOR clauses are handled recursively, and their texts are joined without
            // separators. Each nested child is added once, in order.
            if (forClauseContext.getChild(i) instanceof OracleParser.ForClauseContext) {
                forClause += dealWithForClause((OracleParser.ForClauseContext) forClauseContext.getChild(i));
            } else {
                forClause += forClauseContext.getChild(i).getText();
            }
        }
        return forClause;
    }
}
