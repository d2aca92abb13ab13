/*
 * Builds a RelationExprOptAlias from a relation with an optional alias: the relation comes from
 * RelationExprVisitor, and the AS keyword and alias name are recorded separately.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.annotation.ParseComment;
import com.huawei.hwclouds.migration.pg.nodes.RelationExprOptAlias;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

@ParseComment
public class RelationExprOptAliasVisitor extends AbstractVisitor<RelationExprOptAlias> {

    private final RelationExprOptAlias relationExprOptAlias = new RelationExprOptAlias();

    @Override
    protected RelationExprOptAlias defaultResult() {
        return relationExprOptAlias;
    }

    @Override
    public RelationExprOptAlias visitRelationExprOptAlias(PostgreSQLParser.RelationExprOptAliasContext ctx) {
        relationExprOptAlias.setRelationExpr(new RelationExprVisitor().visit(ctx.relationExpr()));
        // AS is recorded apart from the alias text, so a node can carry an alias with or without
        // the keyword.
        if (ctx.AS() != null) {
            relationExprOptAlias.setAs(true);
        }
        if (ctx.colId() != null) {
            relationExprOptAlias.setAlias(ctx.colId().getText());
        }
        return this.defaultResult();
    }
}
