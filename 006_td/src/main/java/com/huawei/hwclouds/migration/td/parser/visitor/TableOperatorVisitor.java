/*
 * Builds a TableOperator from its context. The name and optional alias are stored as text. Each
 * usingSpec and onclause child becomes a node in its own SqlNodeList through a fresh child
 * visitor, and an optional column clause is delegated to ColumnClauseVisitor.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.ColumnClause;
import com.huawei.hwclouds.migration.td.nodes.OnClause;
import com.huawei.hwclouds.migration.td.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.td.nodes.TableOperator;
import com.huawei.hwclouds.migration.td.nodes.UsingSpec;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * TableOperatorVisitor
 *
 */
public class TableOperatorVisitor extends AbstractVisitor<TableOperator> {
    private TableOperator tableOperator = new TableOperator();

    @Override
    protected TableOperator defaultResult() {
        return tableOperator;
    }

    @Override
    public TableOperator visitTableOperator(TeradataParser.TableOperatorContext ctx) {
        // The name token is read unconditionally, before any optional part.
        tableOperator.setName(ctx.name.getText());

        // Only a null list is skipped. An empty usingSpec list still sets an empty SqlNodeList on
        // the operator, unlike visitors that also test isEmpty.
        if (ctx.usingSpec() != null) {
            SqlNodeList<UsingSpec> usingSpecSqlNodeList = new SqlNodeList<>();
            for (int i = 0; i < ctx.usingSpec().size(); i++) {
                usingSpecSqlNodeList.addNode((UsingSpec) new UsingSpecVisitor().visit(ctx.usingSpec().get(i)));
            }
            tableOperator.setUsingSpec(usingSpecSqlNodeList);
        }
        if (ctx.columnClause() != null) {
            tableOperator.setColumnClause((ColumnClause) new ColumnClauseVisitor().visit(ctx.columnClause()));
        }
        // The alias is stored as plain text, not as a node.
        if (ctx.aliasName() != null) {
            tableOperator.setAliasName(ctx.aliasName().getText());
        }
        // Same rule as usingSpec: a non-null but empty onclause list yields an empty SqlNodeList
        // rather than leaving the field unset.
        if (ctx.onclause() != null) {
            SqlNodeList<OnClause> onClauseSqlNodeList = new SqlNodeList<>();
            for (int i = 0; i < ctx.onclause().size(); i++) {
                onClauseSqlNodeList.addNode((OnClause) new OnClauseVisitor().visit(ctx.onclause().get(i)));
            }
            tableOperator.setOnClause(onClauseSqlNodeList);
        }
        return defaultResult();
    }

}
