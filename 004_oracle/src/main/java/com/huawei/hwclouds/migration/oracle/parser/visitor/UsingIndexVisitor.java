/*
 * Builds a UsingIndex model from a USING INDEX parse subtree. Each visit method fills one part of
 * a single UsingIndex held by this visitor object and returns that same instance. The index name
 * and any nested CREATE INDEX are recorded, while index attributes are left out.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.UsingIndex;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * visit method
 * 使用现有的索引 数据结构映射器
 *
 */
public class UsingIndexVisitor extends AbstractVisitor<UsingIndex> {
    /**
     * Shared result that every visit on this object writes into, so each clause needs a fresh
     * visitor.
     */
    private UsingIndex usingIndex = new UsingIndex();

    @Override
    protected UsingIndex defaultResult() {
        return usingIndex;
    }

    @Override
    public UsingIndex visitIndexName(OracleParser.IndexNameContext ctx) {
        usingIndex.setIndexName(new Identifier(ctx.getText()));
        return defaultResult();
    }

    @Override
    public UsingIndex visitCreateIndex(OracleParser.CreateIndexContext ctx) {
        // The nested CREATE INDEX is built by its own visitor and stored whole.
        usingIndex.setCreateIndex(new CreateIndexVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public UsingIndex visitIndexAttributes(OracleParser.IndexAttributesContext ctx) {
        // index attributes are not mapped
        return defaultResult();
    }
}
