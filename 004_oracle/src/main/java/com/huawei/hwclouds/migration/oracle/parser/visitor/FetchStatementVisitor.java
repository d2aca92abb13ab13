/*
 * Turns a FETCH statement context into a FetchStatement: the cursor name, any target variables, an
 * optional limit expression and the BULK flag are set on one object held for the visitor's
 * lifetime and returned.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CursorName;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.FetchStatement;
import com.huawei.hwclouds.migration.oracle.model.VariableName;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class FetchStatementVisitor extends AbstractVisitor<FetchStatement> {

    private final FetchStatement result;

    {
        result = new FetchStatement();
    }

    @Override
    protected FetchStatement defaultResult() {
        return result;
    }

    @Override
    public FetchStatement visitFetchStatement(OracleParser.FetchStatementContext ctx) {
        result.setCursorName(new CursorNameVisitor().visit(ctx.cursorName()));
        if (ctx.variableName() != null) {
            // Variables are added in source order, each through a new VariableNameVisitor.
            SqlNodeList<VariableName> variableNameSqlNodeList = new SqlNodeList<>();
            ctx.variableName().forEach(variableNameContext -> variableNameSqlNodeList.
                    addNode(new VariableNameVisitor().visit(variableNameContext)));
            result.setVariableNameSqlNodeList(variableNameSqlNodeList);
        }
        if (ctx.expression() != null) {
            // The single expression in this rule is stored as the limit.
            result.setLimit(new ExpressionVisitor().visit(ctx.expression()));
        }
        if (ctx.BULK() != null) {
            // The flag is only ever set to true here, so it stays at the model's default when BULK
            // is absent.
            result.setBulkCollect(true);
        }
        return defaultResult();
    }
}
