/*
 * Builds a StmtReturn node from a RETURN statement context. Each return clause is converted by its
 * own StmtReturnClauseVisitor and collected in order, then the optional AS keyword and alias name
 * are copied as text.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.StmtReturn;
import com.huawei.hwclouds.migration.pg.nodes.StmtReturnClause;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class StmtReturnVisitor extends AbstractVisitor<StmtReturn> {

    private final StmtReturn stmtReturn = new StmtReturn();

    @Override
    protected StmtReturn defaultResult() {
        return stmtReturn;
    }

    @Override
    public StmtReturn visitStmtReturn(PostgreSQLParser.StmtReturnContext ctx) {
        // The clause collection becomes a node list only when at least one clause was matched;
        // with none, the field stays unset rather than empty.
        if (ctx.stmtReturnClause() != null && !ctx.stmtReturnClause().isEmpty()) {
            SqlNodeList<StmtReturnClause> stmtReturnClauseList = new SqlNodeList<>();
            ctx.stmtReturnClause().forEach(stmtReturnClauseContext ->
                    stmtReturnClauseList.addNode(new StmtReturnClauseVisitor().visit(stmtReturnClauseContext)));
            stmtReturn.setStmtReturnClauseList(stmtReturnClauseList);
        }
        if (ctx.AS() != null) {
            stmtReturn.setAs(ctx.AS().getText());
        }
        if (ctx.colId() != null) {
            stmtReturn.setAlias(ctx.colId().getText());
        }
        return defaultResult();
    }

}
