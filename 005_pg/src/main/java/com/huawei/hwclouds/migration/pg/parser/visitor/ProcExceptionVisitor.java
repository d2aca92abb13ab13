/*
 * Builds a ProcException for one exception handler: the list of conditions it catches and the
 * statements it runs, each statement turned into a SqlCommentNode by a fresh StmtVisitor. Both
 * lists are stored on the single node this instance returns.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.ProcCondition;
import com.huawei.hwclouds.migration.pg.nodes.ProcException;
import com.huawei.hwclouds.migration.pg.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class ProcExceptionVisitor extends AbstractVisitor<ProcException> {
    private final ProcException result = new ProcException();

    @Override
    protected ProcException defaultResult() {
        return result;
    }

    @Override
    public ProcException visitProcException(PostgreSQLParser.ProcExceptionContext ctx) {
        List<ProcCondition> procConditions = new ArrayList<>();
        ctx.procConditions()
                .procCondition().forEach(procConditionContext -> {
                    ProcCondition procCondition = new ProcCondition();
                    // A condition is either a named identifier, kept as text, or an SQLSTATE code
                    // built by SConstVisitor; if neither shape matches, an empty ProcCondition is
                    // still added, so the list keeps one entry per parsed condition.
                    if (procConditionContext.anyIdentifier() != null) {
                        procCondition.setIdentifier(procConditionContext.anyIdentifier().getText());
                    } else if (procConditionContext.SQLSTATE() != null && procConditionContext.sConst() != null) {
                        procCondition.setSqlState(new SConstVisitor().visit(procConditionContext.sConst()));
                    }
                    procConditions.add(procCondition);
                });
        result.setProcConditions(procConditions);

        List<SqlCommentNode> sqlNodeList = new ArrayList<>();
        List<PostgreSQLParser.ProcStmtContext> procStmtContexts = ctx.procSect().procStmt();
        // Statements keep their source order in the list.
        for (PostgreSQLParser.ProcStmtContext procStmtContext : procStmtContexts) {
            SqlCommentNode sqlCommentNode = new StmtVisitor().visit(procStmtContext);
            sqlNodeList.add(sqlCommentNode);
        }
        result.setProcStmtList(sqlNodeList);
        return this.defaultResult();
    }
}
