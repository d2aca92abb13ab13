/*
 * Records one CREATE DATABASE option as its name and a value text, taking the first available of
 * an integer constant, a boolean-or-string value, or the DEFAULT keyword.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.CreateDbOptItem;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class CreateDbOptItemVisitor extends AbstractVisitor<CreateDbOptItem>  {
    private  CreateDbOptItem createDbOptItem= new CreateDbOptItem();
    @Override
    protected CreateDbOptItem defaultResult() {
        return createDbOptItem;
    }

    @Override
    public CreateDbOptItem visitCreateDbOptItem(PostgreSQLParser.CreateDbOptItemContext ctx) {
        createDbOptItem.setCreateDbOptName(ctx.createDbOptName().getText());
        // The checks run in this order. When neither of the first two alternatives is present, the
        // code relies on a DEFAULT token being there and uses its text.
        if (ctx.signediconst() != null) {
            createDbOptItem.setValue(ctx.signediconst().getText());
        } else if (ctx.optBooleanOrString() != null) {
            createDbOptItem.setValue(ctx.optBooleanOrString().getText());
        } else {
            createDbOptItem.setValue(ctx.DEFAULT().getText());
        }
        return defaultResult();
    }
}
