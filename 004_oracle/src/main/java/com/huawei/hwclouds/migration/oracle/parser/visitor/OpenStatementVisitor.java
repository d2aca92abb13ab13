/*
 * Builds one OpenStatement model from an OPEN cursor statement. It records the cursor name,
 * whether parentheses were written, and the argument expressions in source order.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.OpenStatement;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class OpenStatementVisitor extends AbstractVisitor<OpenStatement> {

    private final OpenStatement result = new OpenStatement();

    @Override
    protected OpenStatement defaultResult() {
        return result;
    }

    @Override
    public OpenStatement visitOpenStatement(OracleParser.OpenStatementContext ctx) {
        result.setCursorName(new CursorNameVisitor().visit(ctx.cursorName()));
        // The paren flag is set only when both brackets are present; otherwise the model keeps its
        // default.
        if (ctx.LEFT_PAREN() != null && ctx.RIGHT_PAREN() != null) {
            result.setParen(true);
        }
        // Each argument is converted by a fresh ExpressionVisitor and appended, so OPEN c(a, b)
        // yields a two-node list holding a then b.
        if (ctx.expressions() != null) {
            SqlNodeList<Expression> expressionSqlNodeList = new SqlNodeList<>();
            ctx.expressions().expression().forEach(expressionContext -> expressionSqlNodeList.addNode
                (new ExpressionVisitor().visit(expressionContext)));
            result.setExpressionSqlNodeList(expressionSqlNodeList);
        }
        return defaultResult();
    }

}
