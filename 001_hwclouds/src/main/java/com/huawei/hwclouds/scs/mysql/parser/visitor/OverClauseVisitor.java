/*
 * Turns a window function OVER clause into a SqlOverClause, recording either a named window or an
 * inline window specification built by WindowSpecVisitor.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlOverClause;

public class OverClauseVisitor extends AbstractVisitor<SqlOverClause> {
    protected SqlOverClause sqlOverClause;

    {
        sqlOverClause = new SqlOverClause();
    }

    @Override
    public SqlOverClause defaultResult() {
        return sqlOverClause;
    }

    @Override
    public SqlOverClause visitOverClause(MySqlParser.OverClauseContext ctx) {
        if (ctx.windowName() != null) {
            sqlOverClause.setWindowName(ctx.windowName().getText());
        } else {
            // Any clause without a window name is treated as an inline specification in brackets,
            // so windowSpec is visited and the brackets flag is set.
            sqlOverClause.setIfHaveBrackets(true);
            sqlOverClause.setSqlWindowSpec(new WindowSpecVisitor().visit(ctx.windowSpec()));
        }
        return defaultResult();
    }
}
