/*
 * Collects the identifiers of a column clause into two parallel string lists stored on one
 * ColumnClause. Entry i of each list comes from the i-th uidList and uid child.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.ColumnClause;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

import java.util.ArrayList;
import java.util.List;

public class ColumnClauseVisitor extends AbstractVisitor<ColumnClause> {
    private ColumnClause columnClause = new ColumnClause();

    @Override
    protected ColumnClause defaultResult() {
        return columnClause;
    }

    @Override
    public ColumnClause visitColumnClause(TeradataParser.ColumnClauseContext ctx) {
        List<String> uidList = new ArrayList<>();
        List<String> uids = new ArrayList<>();

        // The loop count comes from uidList only, so the parse node must hold at least as many uid
        // children as uidList children.
        for (int i = 0; i < ctx.uidList().size(); i++) {
            uidList.add(ctx.uidList().get(i).getText());
            uids.add(ctx.uid().get(i).getText());
        }

        columnClause.setUids(uids);
        columnClause.setUidList(uidList);
        return columnClause;
    }
}
