/*
 * Maps an aggregate-with-argument-types context to an AggregateWithArgTypes node. The visit method
 * reads nothing from the context, so it returns the node created with the visitor with no fields
 * set by this code.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.AggregateWithArgTypes;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class AggregateWithArgTypesVisitor extends AbstractVisitor<AggregateWithArgTypes> {

    private AggregateWithArgTypes aggregateWithArgTypes = new AggregateWithArgTypes();

    @Override
    protected AggregateWithArgTypes defaultResult() {
        return aggregateWithArgTypes;
    }

    @Override
    public AggregateWithArgTypes visitAggregateWithArgTypes(PostgreSQLParser.AggregateWithArgTypesContext ctx) {

        return defaultResult();
    }
}
