/*
 * Builds an UpdateStatement from its context. It takes the table name, optional AS keyword and
 * alias as text, then converts the optional FROM specs, the SET specs and the optional WHERE
 * clause through their own visitors. Each child gets a new visitor instance, so list entries are
 * distinct objects in source order.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.FromSpec;
import com.huawei.hwclouds.migration.td.nodes.SetSpec;
import com.huawei.hwclouds.migration.td.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.td.nodes.UpdateStatement;
import com.huawei.hwclouds.migration.td.nodes.WhereClause;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * UpdateStatementVisitor
 *
 */
public class UpdateStatementVisitor extends AbstractVisitor<UpdateStatement> {
    private final UpdateStatement result = new UpdateStatement();

    @Override
    protected UpdateStatement defaultResult() {
        return result;
    }

    @Override
    public UpdateStatement visitUpdateStatement(TeradataParser.UpdateStatementContext ctx) {
        result.setTableName(ctx.tableName().getText());
        // Stores the keyword's text itself rather than a boolean flag; when AS is absent, setAs is
        // never called.
        if (ctx.AS() != null) {
            result.setAs(ctx.AS().getText());
        }
        if (ctx.aliasName() != null) {
            result.setAliasName(ctx.aliasName().getText());
        }
        // FROM specs are set only when at least one is present.
        if (ctx.fromSpec() != null && !ctx.fromSpec().isEmpty()) {
            SqlNodeList<FromSpec> fromSpecList = new SqlNodeList<>();
            ctx.fromSpec().forEach(fromSpecContext -> fromSpecList.addNode((FromSpec) new FromSpecVisitor().visit(fromSpecContext)));
            result.setFromSpecList(fromSpecList);
        }
        // The SET list is always built and set, even when there are no setSpec children.
        SqlNodeList<SetSpec> setSpecList = new SqlNodeList<>();
        ctx.setSpec().forEach(setSpecContext -> setSpecList.addNode((SetSpec) new SetSpecVisitor().visit(setSpecContext)));
        result.setSetSpecList(setSpecList);
        if (ctx.whereClause() != null) {
            result.setWhereClause((WhereClause) new WhereClauseVisitor().visit(ctx.whereClause()));
        }
        return defaultResult();
    }
}
