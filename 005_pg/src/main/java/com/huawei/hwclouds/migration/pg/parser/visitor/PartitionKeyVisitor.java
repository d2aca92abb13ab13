/*
 * Builds a PartitionKey from a partition-by clause. It holds the LOGICAL flag, the partition type
 * and column as text, an optional subpartition type and column, and the partition elements from
 * PartitionElementVisitor. If any element has an EVERY expression, the key and then every element
 * in the list are marked haveEveryValue, so the flag is uniform across elements.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.PartitionElement;
import com.huawei.hwclouds.migration.pg.nodes.PartitionKey;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class PartitionKeyVisitor extends AbstractVisitor<PartitionKey> {
    private PartitionKey partitionKey = new PartitionKey();


    @Override
    protected PartitionKey defaultResult() {
        return partitionKey;
    }


    @Override
    public PartitionKey visitPartitionKey(PostgreSQLParser.PartitionKeyContext ctx) {
        if (ctx.LOGICAL() != null) {
            partitionKey.setLogical(true);
        }
        // partitionType and colId are read with no null check, so both are required here.
        partitionKey.setPartitionType(ctx.partitionType().getText());
        partitionKey.setColId(ctx.colId().getText());
        if (ctx.subPartitionKey() != null) {
            partitionKey.setSubPartitionType(ctx.subPartitionKey().partitionType().getText());
            partitionKey.setSubColId(ctx.subPartitionKey().colId().getText());
        }
        if (ctx.partitionElement() != null && !ctx.partitionElement().isEmpty()) {
            SqlNodeList<PartitionElement> partitionElementList = new SqlNodeList<>();
            ctx.partitionElement().forEach(partitionElementContext -> {
                PartitionElement partitionElement = new PartitionElementVisitor().visit(partitionElementContext);
                partitionElementList.addNode(partitionElement);
                // The key flag is set during the loop, but marking the elements waits until the
                // loop ends, because a later element may be the one with EVERY. For example, with
                // three elements where only the third has EVERY, the first two are still marked
                // afterwards.
                if (partitionElement.getPartitionEveryExpr() != null) {
                    partitionKey.setHaveEveryValue(true);
                }
            });
            if (partitionKey.isHaveEveryValue()) {
                partitionElementList.getNodes().forEach(partitionElement -> partitionElement.setHaveEveryValue(true));
            }
            partitionKey.setPartitionElementList(partitionElementList);
        }
        return defaultResult();
    }
}
