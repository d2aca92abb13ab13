/*
 * Yields a PartitionBoundSpec. The visit ignores the context and returns the field as created, so
 * callers get only the node's default values.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.PartitionBoundSpec;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class PartitionBoundSpecVisitor extends AbstractVisitor<PartitionBoundSpec> {
    private PartitionBoundSpec partitionBoundSpec = new PartitionBoundSpec();


    @Override
    protected PartitionBoundSpec defaultResult() {
        return partitionBoundSpec;
    }


    @Override
    public PartitionBoundSpec visitPartitionBoundSpec(PostgreSQLParser.PartitionBoundSpecContext ctx) {
        return defaultResult();
    }
}
