/*
 * Converts a join clause into a JoinClause. CROSS and NATURAL become flags, the join type becomes
 * text, and the qualifier becomes a USING name list or an ON condition. The joined table reference
 * is built by TableRefVisitor. Each part is set only when present, so absent parts keep the node's
 * defaults.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.annotation.ParseComment;
import com.huawei.hwclouds.migration.pg.nodes.JoinClause;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

@ParseComment
public class JoinClauseVisitor extends AbstractVisitor<JoinClause> {
    private JoinClause joinClause = new JoinClause();


    @Override
    protected JoinClause defaultResult() {
        return joinClause;
    }


    @Override
    public JoinClause visitJoinClause(PostgreSQLParser.JoinClauseContext ctx) {
        if (ctx.CROSS() != null) {
            joinClause.setCrossJoin(true);
        }
        if (ctx.NATURAL() != null) {
            joinClause.setNatural(true);
        }
        // The type text is the first child's text, with the OUTER token appended after a space
        // when present. For example, children LEFT and OUTER yield "LEFT OUTER".
        if (ctx.joinType() != null) {
            joinClause.setJoinType(ctx.joinType().children.get(0).getText());
            if (ctx.joinType().OUTER_P() != null) {
                joinClause.setJoinType(joinClause.getJoinType() + " " + ctx.joinType().OUTER_P().getText());
            }
        }
        if (ctx.joinQual() != null) {
            // The name list and the condition are checked independently, and names are kept as raw
            // text in source order.
            if (ctx.joinQual().nameList() != null) {
                List<String> nameList = new ArrayList<>();
                ctx.joinQual().nameList().name().forEach(nameContext -> nameList.add(nameContext.getText()));
                joinClause.setNameList(nameList);
            }
            if (ctx.joinQual().condition() != null) {
                joinClause.setCondition(new ConditionVisitor().visit(ctx.joinQual().condition()));
            }
        }
        if (ctx.tableRef() != null) {
            joinClause.setTableRef(new TableRefVisitor().visit(ctx.tableRef()));
        }
        return defaultResult();
    }
}
