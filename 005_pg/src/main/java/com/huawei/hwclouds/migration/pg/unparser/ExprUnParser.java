/*
 * Renders a generic Expr node by delegating to the first non-null child of seven alternatives,
 * checked in a fixed order. The node acts as a union whose populated branch decides the output.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.Expr;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Expr.class)
public class ExprUnParser implements UnParser<Expr> {
    @Override
    public void unParse(Expr sqlNode, SqlWriter writer, UnParserContext context) {
        // If more than one child were set, order decides: a select beats a constant, and so on
        // down to the row expression. An Expr with no child set writes nothing.
        if (sqlNode.getExprSelect() != null) {
            sqlNode.getExprSelect().unParse(writer, context);
        } else if (sqlNode.getExprCon() != null) {
            sqlNode.getExprCon().unParse(writer, context);
        } else if (sqlNode.getExprPlsqlName() != null) {
            // The PL/SQL name is a plain string rather than a node, so it is appended directly
            // with a trailing space instead of being unparsed.
            writer.append(sqlNode.getExprPlsqlName()).writeSpace();
        } else if (sqlNode.getExprCase() != null) {
            sqlNode.getExprCase().unParse(writer, context);
        } else if (sqlNode.getExprFunc() != null) {
            sqlNode.getExprFunc().unParse(writer, context);
        } else if (sqlNode.getExprIndirection() != null) {
            sqlNode.getExprIndirection().unParse(writer, context);
        } else if (sqlNode.getExprRow() != null) {
            sqlNode.getExprRow().unParse(writer, context);
        }
    }
}
