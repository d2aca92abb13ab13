/*
 * Builds a ColumnDef from a column definition node: the column name is taken as raw text, the type
 * comes from a TypeNameVisitor, and each constraint comes from its own ColConstraintVisitor. One
 * ColumnDef is filled and returned per visitor instance.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.ColConstraint;
import com.huawei.hwclouds.migration.pg.nodes.ColumnDef;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class ColumnDefVisitor extends AbstractVisitor<ColumnDef> {
    private ColumnDef columnDef = new ColumnDef();

    @Override
    protected ColumnDef defaultResult() {
        return columnDef;
    }

    @Override
    public ColumnDef visitColumnDef(PostgreSQLParser.ColumnDefContext ctx) {
        columnDef.setColId(ctx.colId().getText());
        columnDef.setTypeName(new TypeNameVisitor().visit(ctx.typeName()));
        // The constraint list is set only when at least one constraint is present, so a column
        // without constraints keeps the ColumnDef's default for that field instead of an empty
        // list.
        if (ctx.colConstraint().size() > 0) {
            SqlNodeList<ColConstraint> colConstraintSqlNodeList = new SqlNodeList<>();
            for (int i = 0; i < ctx.colConstraint().size(); i++) {
                // Each constraint gets a new visitor because a visitor fills and returns a single
                // result object, so reusing one would merge every constraint into one node.
                ColConstraint colConstraint = new ColConstraintVisitor().visit(ctx.colConstraint().get(i));
                colConstraintSqlNodeList.addNode(colConstraint);
            }
            columnDef.setColConstraintSqlNodeList(colConstraintSqlNodeList);
        }
        return defaultResult();
    }
}
