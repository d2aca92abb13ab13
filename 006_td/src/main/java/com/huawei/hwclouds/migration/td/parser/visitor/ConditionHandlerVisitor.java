/*
 * Builds a ConditionHandler node from a parsed condition handler declaration and returns the
 * single result object this visitor owns. visitConditionHandler records the handler kind or the
 * condition name, converts every SQLSTATE specification through a fresh
 * SqlStateSpecificationVisitor, and keeps FOR clauses as raw text. It then converts the handler
 * action through either SqlStatementVisitor or StatementVisitor.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.ConditionHandler;
import com.huawei.hwclouds.migration.td.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.td.nodes.SqlStateSpecification;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析ConditionHandlerContext节点
 */
public class ConditionHandlerVisitor extends AbstractVisitor<ConditionHandler> {
    /**
     * One node per visitor instance, so a visitor should serve a single handler context; a second
     * visit would write into the same object.
     */
    private final ConditionHandler result = new ConditionHandler();

    @Override
    protected ConditionHandler defaultResult() {
        return this.result;
    }

    @Override
    public ConditionHandler visitConditionHandler(TeradataParser.ConditionHandlerContext ctx) {
        // The three branches exclude one another: when CONTINUE or EXIT is present, conditionName
        // is not read, so this method never sets both the handler type and the condition name.
        if (ctx.CONTINUE() != null) {
            result.setHandlerType(ctx.CONTINUE().getText());
        } else if (ctx.EXIT() != null) {
            result.setHandlerType(ctx.EXIT().getText());
        } else if (ctx.conditionName != null) {
            result.setConditionName(ctx.conditionName.getText());
        }
        if (ctx.sqlstateSpecification() != null && !ctx.sqlstateSpecification().isEmpty()) {
            SqlNodeList<SqlStateSpecification> sqlStateSpecificationSqlNodeList = new SqlNodeList<>();
            // A new visitor per specification keeps each SqlStateSpecification separate, because
            // each visitor instance fills its own result.
            ctx.sqlstateSpecification().forEach(
                    s -> sqlStateSpecificationSqlNodeList.addNode(new SqlStateSpecificationVisitor().visit(s)));
            result.setSqlStateSpecificationSqlNodeList(sqlStateSpecificationSqlNodeList);
        }

        if (ctx.conditionHandlerForCluase() != null && !ctx.conditionHandlerForCluase().isEmpty()) {
            List<String> forConditionList = new ArrayList<>();
            // Each FOR clause is kept as the flat token text of its subtree rather than as a node.
            ctx.conditionHandlerForCluase().forEach(s -> forConditionList.add(s.getText()));
            result.setForConditionList(forConditionList);
        }

        if (ctx.handlerActionStatement() != null) {
            // The SQL statement form is tried first; if neither child is present, the action stays
            // unset.
            if (ctx.handlerActionStatement().sqlStatement() != null) {
                result.setHandlerActionStatement(new SqlStatementVisitor().visit(ctx.handlerActionStatement().sqlStatement()));
            } else if (ctx.handlerActionStatement().statement() != null) {
                result.setHandlerActionStatement(new StatementVisitor().visit(ctx.handlerActionStatement().statement()));
            }
        }
        return defaultResult();
    }
}
