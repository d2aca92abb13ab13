/*
 * Turns a parenthesized expression atom, which may hold a comma-separated list, into a
 * SqlNestedExpressionAtom. Its node list has one SqlExpression per listed expression, in source
 * order.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlNestedExpressionAtom;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import org.antlr.v4.runtime.tree.TerminalNode;

public class NestedExpressionAtomVisitor extends AbstractVisitor<SqlNestedExpressionAtom> {
    private SqlNestedExpressionAtom sqlNestedExpressionAtom;

    {
        sqlNestedExpressionAtom = new SqlNestedExpressionAtom();
    }

    /**
     * Default result of this visitor
     *
     * @return the nested expression built by this visitor.
     */
    @Override
    protected SqlNestedExpressionAtom defaultResult() {
        return sqlNestedExpressionAtom;
    }

    @Override
    public SqlNestedExpressionAtom visitNestedExpressionAtom(MySqlParser.NestedExpressionAtomContext ctx) {
        SqlNodeList<SqlExpression> nodeList = new SqlNodeList<>();
        // Parentheses and comma tokens are skipped, so the list holds one entry per expression.
        for (int i = 0; i < ctx.getChildCount(); i++) {
            if (ctx.getChild(i) instanceof TerminalNode) {
                continue;
            }
            // Each expression child is converted by its own ExpressionVisitor, so for (a, b + 1)
            // the list holds two entries, a and b + 1.
            SqlExpression sqlExpression = new ExpressionVisitor().visit(ctx.getChild(i));
            nodeList.addNode(sqlExpression);
        }
        sqlNestedExpressionAtom.setSqlExpressionSqlNodeList(nodeList);
        return defaultResult();
    }
}
