/*
 * Builds a FuncTableColumn for one column of a table-returning function: the optional parameter
 * name and the column type via FuncTypeVisitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.FuncTableColumn;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class FuncTableColumnVisitor extends AbstractVisitor<FuncTableColumn> {
    private final FuncTableColumn funcTableColumn = new FuncTableColumn();

    @Override
    protected FuncTableColumn defaultResult() {
        return funcTableColumn;
    }

    @Override
    public FuncTableColumn visitTableFuncColumn(PostgreSQLParser.TableFuncColumnContext ctx) {
        if (ctx.paramName() != null) {
            funcTableColumn.setParamName(ctx.paramName().getText());
        }

        // funcType is visited unconditionally, so every column must carry a type; a missing name
        // only leaves the name unset.
        funcTableColumn.setFuncType(new FuncTypeVisitor().visit(ctx.funcType()));

        return defaultResult();
    }
}
