/*
 * Returns an OptDefinition for a definition clause. The visit reads nothing from the context, so
 * every result carries only the node's default values.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.OptDefinition;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class OptDefinitionVisitor extends AbstractVisitor<OptDefinition> {
    private OptDefinition optDefinition = new OptDefinition();


    @Override
    protected OptDefinition defaultResult() {
        return optDefinition;
    }


    @Override
    public OptDefinition visitOptDefinition(PostgreSQLParser.OptDefinitionContext ctx) {
        return defaultResult();
    }
}
