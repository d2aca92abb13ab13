/*
 * Maps a NULL statement context to a StmtNull node that carries no data; the visit just returns
 * the node created with the visitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.StmtNull;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class StmtNullVisitor extends AbstractVisitor<StmtNull> {

    private final StmtNull result = new StmtNull();

    @Override
    protected StmtNull defaultResult() {
        return result;
    }

    @Override
    public StmtNull visitStmtNull(PostgreSQLParser.StmtNullContext ctx) {
        return defaultResult();
    }
}
