/*
 * Converts one assignment of a SET list. It holds either a single target or a list of targets,
 * each converted by a fresh SetTargetVisitor, plus the assigned expression built by
 * ExpressionVisitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.annotation.ParseComment;
import com.huawei.hwclouds.migration.common.constant.CommentPosition;
import com.huawei.hwclouds.migration.pg.nodes.SetClause;
import com.huawei.hwclouds.migration.pg.nodes.SetTarget;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * SetClause类
 *
 */
@ParseComment(CommentPosition.INLIST)
public class SetClauseVisitor extends AbstractVisitor<SetClause> {
    private final SetClause setClause = new SetClause();

    @Override
    protected SetClause defaultResult() {
        return setClause;
    }

    @Override
    public SetClause visitSetClause(PostgreSQLParser.SetClauseContext ctx) {
        // The single-target and list checks are independent; whichever the parse tree holds is
        // set.
        if (ctx.setTarget() != null) {
            setClause.setSetTarget(new SetTargetVisitor().visit(ctx.setTarget()));
        }
        if (ctx.setTargetList() != null) {
            SqlNodeList<SetTarget> setTargetList = new SqlNodeList<>();
            ctx.setTargetList().setTarget().forEach(setTargetContext ->
                setTargetList.addNode(new SetTargetVisitor().visit(setTargetContext)));
            setClause.setSetTargetList(setTargetList);
        }
        // The expression is visited with no null check, so every set clause must carry one.
        setClause.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        return defaultResult();
    }
}
