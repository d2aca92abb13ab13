/*
 * Fills a NestedTableTypeDef from a nested table type definition, keeping its element type spec
 * and a flag for NOT NULL; the ID token is not recorded.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.NestedTableTypeDef;
import com.huawei.hwclouds.migration.oracle.model.TypeSpec;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * nested_table_type_def : ID type_spec (NOT NULL)? ;
 */
public class NestedTableTypeDefVisitor extends AbstractVisitor<NestedTableTypeDef> {
    private NestedTableTypeDef nestedTableTypeDef = new NestedTableTypeDef();

    @Override
    protected NestedTableTypeDef defaultResult() {
        return nestedTableTypeDef;
    }

    @Override
    public NestedTableTypeDef visitNestedTableTypeDef(OracleParser.NestedTableTypeDefContext ctx) {
        nestedTableTypeDef.setTypeSpec(new TypeSpecVisitor().visit(ctx.typeSpec()));
        // The presence of the NOT token alone decides the flag, which is false when NOT is absent.
        nestedTableTypeDef.setNotNull(ctx.NOT() != null);
        return defaultResult();
    }
}
