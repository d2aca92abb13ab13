/*
 * Fills a RenameElement from a rename element context, taking the first of six alternatives found:
 * aggregate or function signatures and relation expressions become nodes from their own visitors,
 * while any-name, qualified-name and role forms are stored as plain text in one value field.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.RenameElement;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class RenameOldElementVisitor extends AbstractVisitor<RenameElement>{

    private RenameElement renameOldElement = new RenameElement();

    @Override
    protected RenameElement defaultResult() {
        return renameOldElement;
    }

    @Override
    public RenameElement visitRenameElement(PostgreSQLParser.RenameElementContext ctx) {
        if (ctx.aggregateWithArgTypes() != null) {
            renameOldElement.setAggregateWithArgTypes(new AggregateWithArgTypesVisitor().visit(ctx.aggregateWithArgTypes()));
        } else if (ctx.functionWithArgTypes() != null) {
            renameOldElement.setFunctionWithArgTypes(new FunctionWithArgTypesVisitor().visit(ctx.functionWithArgTypes()));
        } else if (ctx.relationExpr() != null) {
            renameOldElement.setRelationExpr(new RelationExprVisitor().visit(ctx.relationExpr()));
        } else if (ctx.anyName() != null) {
            renameOldElement.setValue(ctx.anyName().getText());
        } else if (ctx.qualifiedName() != null) {
            // The qualified name goes through the static text helper, so its colId has "$$"
            // replaced, unlike the anyName and roleSpec branches which use raw text.
            renameOldElement.setValue(QualifiedNameVisitor.visitQualifiedNameText(ctx.qualifiedName()));
        } else if (ctx.roleSpec() != null) {
            renameOldElement.setValue(ctx.roleSpec().getText());
        }
        return defaultResult();
    }
}
