/*
 * Builds a StmtGetDiag node from a StmtGetdiag parse context. The optional area word is stored as
 * text. Each list item becomes a GetDiagItem holding three text pieces: the target, the assignment
 * operator, and the item name.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.GetDiagItem;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.StmtGetDiag;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class StmtGetDiagVisitor extends AbstractVisitor<StmtGetDiag> {

    private final StmtGetDiag result = new StmtGetDiag();

    @Override
    protected StmtGetDiag defaultResult() {
        return result;
    }

    @Override
    public StmtGetDiag visitStmtGetdiag(PostgreSQLParser.StmtGetdiagContext ctx) {
        if (ctx.getdiagAreaOpt() != null) {
            result.setGetDiagAreaOpt(ctx.getdiagAreaOpt().getText());
        }
        if (ctx.getdiagList() != null) {
            SqlNodeList<GetDiagItem> getDigItemList = new SqlNodeList<>();
            // Items are added in source order; for example, "n = ROW_COUNT" yields one item with
            // target n, operator = and item ROW_COUNT.
            ctx.getdiagList().getdiagListItem().forEach(itemContext -> {
                GetDiagItem getDigItem = new GetDiagItem();
                getDigItem.setGetDiagTarget(itemContext.getdiagTarget().getText());
                // The operator text is kept as written rather than normalized.
                getDigItem.setAssignOperator(itemContext.assignOperator().getText());
                getDigItem.setGetDiagItem(itemContext.getdiagItem().getText());
                getDigItemList.addNode(getDigItem);
            });
            result.setGetDiagItemList(getDigItemList);
        }
        return defaultResult();
    }
}
