/*
 * Reads the table named in a statistics collection source into a CollectionSource. The node
 * records the name and whether TEMPORARY was written. A fresh node is made per visit, and
 * defaultResult is null.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.CollectionSource;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * <p>CollectionSourceVisitor
 *
 */
public class CollectionSourceVisitor extends AbstractVisitor<CollectionSource>{
    @Override
    protected CollectionSource defaultResult() {
        return null;
    }

    @Override
    public CollectionSource visitCollectionSource(TeradataParser.CollectionSourceContext ctx) {
        CollectionSource collectionSource = new CollectionSource();

        collectionSource.setTemporary(ctx.TEMPORARY() !=null);
        // The name is the raw concatenated token text, so a qualified name such as db.t stays as
        // one string.
        collectionSource.setTableName(ctx.tableName().getText());

        return collectionSource;
    }
}
