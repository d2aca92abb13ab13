/*
 * Turns a relation expression into a RelationExpr holding presence flags for ONLY, an opening
 * parenthesis and STAR, plus the qualified name flattened to text by QualifiedNameVisitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.RelationExpr;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class RelationExprVisitor extends AbstractVisitor<RelationExpr>{
    private RelationExpr relationExpr = new RelationExpr();

    @Override
    protected RelationExpr defaultResult() {
        return relationExpr;
    }

    @Override
    public RelationExpr visitRelationExpr(PostgreSQLParser.RelationExprContext ctx) {
        relationExpr.setExistOnly(ctx.ONLY() != null);
        relationExpr.setExistBrackets(ctx.OPEN_PAREN() != null);
        // The name is stored as a string, not a node, so any "$$" in its colId is already
        // replaced.
        relationExpr.setQualifiedName(QualifiedNameVisitor.visitQualifiedNameText(ctx.qualifiedName()));
        relationExpr.setExistStar(ctx.STAR() != null);
        return defaultResult();
    }
}
