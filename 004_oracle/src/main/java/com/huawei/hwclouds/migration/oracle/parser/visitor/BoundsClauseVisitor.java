/*
 * Fills one BoundsClause from a FORALL bounds parse context: the collection name goes to
 * collectionName or indexName by keyword, and range bounds are built with ConcatenationVisitor.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.BoundsClause;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * Handles the bounds of FORALL: a range, INDICES OF a collection (with or without a range) or
 * VALUES OF an index collection.
 */
public class BoundsClauseVisitor extends AbstractVisitor<BoundsClause> {
    /**
     * One clause per visitor instance; visiting again with the same visitor fills the same object.
     */
    private BoundsClause boundsClause = new BoundsClause();

    @Override
    protected BoundsClause defaultResult() {
        return boundsClause;
    }

    @Override
    public BoundsClause visitBoundsClause(OracleParser.BoundsClauseContext ctx) {
        // Both keyword forms read the name from collectionName; the keyword present decides which
        // field receives it.
        if (ctx.INDICES() != null) {
            boundsClause.setCollectionName(new Identifier(ctx.collectionName().getText()));
        } else if (ctx.VALUES() != null) {
            boundsClause.setIndexName(new Identifier(ctx.collectionName().getText()));
        }
        // A range sets both bounds; when lowerBound is absent both bounds stay null.
        if (ctx.lowerBound() != null) {
            boundsClause.setLowerBound(new ConcatenationVisitor().visit(ctx.lowerBound()));
            boundsClause.setUpperBound(new ConcatenationVisitor().visit(ctx.upperBound()));
        }
        return defaultResult();
    }
}
