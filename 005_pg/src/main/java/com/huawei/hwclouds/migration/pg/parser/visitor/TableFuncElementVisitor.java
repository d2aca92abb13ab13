/*
 * Builds a TableFuncElement from a table-function element: the column name as text, the type
 * through TypeNameVisitor, and the collation name when one is given.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.TableFuncElement;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class TableFuncElementVisitor extends AbstractVisitor<TableFuncElement> {
    private final TableFuncElement result = new TableFuncElement();

    @Override
    protected TableFuncElement defaultResult() {
        return result;
    }

    @Override
    public TableFuncElement visitTablefuncelement(PostgreSQLParser.TablefuncelementContext ctx) {
        // colId is read without a null check, so the grammar has to supply it for every element.
        result.setColId(ctx.colId().getText());
        if (ctx.typeName() != null) {
            result.setTypeName(new TypeNameVisitor().visit(ctx.typeName()));
        }
        // Only the collation's name text is stored, not the whole clause.
        if (ctx.optCollateClause() != null) {
            result.setCollate(ctx.optCollateClause().anyName().getText());
        }
        return defaultResult();
    }
}
