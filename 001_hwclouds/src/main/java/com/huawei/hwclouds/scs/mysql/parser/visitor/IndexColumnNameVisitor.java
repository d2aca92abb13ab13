/*
 * Turns one index column entry of a MySQL key definition into a SqlIndexColumnName node. The node
 * holds either an unquoted column name with an optional prefix length, or an expression, plus an
 * optional sort direction. Both entry points build the node the same way. The second one drops the
 * sort direction when the caller marks the entry as part of a constraint.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlIndexColumnName;
import com.huawei.hwclouds.scs.sql.nodes.SqlLiteral;
import com.huawei.hwclouds.scs.sql.nodes.SqlTypeName;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;

public class IndexColumnNameVisitor extends AbstractVisitor<SqlIndexColumnName> {
    /**
     * Default result of this visitor
     *
     * @return null.
     */
    @Override
    protected SqlIndexColumnName defaultResult() {
        return null;
    }

    @Override
    public SqlIndexColumnName visitIndexColumnName(MySqlParser.IndexColumnNameContext ctx) {
        // A new node is built on each call, so nothing carries over from one index column to the
        // next.
        SqlIndexColumnName indexColumnName = new SqlIndexColumnName();
        if (ctx.uid() != null) {
            indexColumnName.setColumnName(new SqlIdentifier(QuoteUtils.removeQuote(ctx.uid().getText()), false));
            if (ctx.decimalLiteral() != null) {
                // For name(10), the column name becomes name and the precision becomes an INTEGER
                // literal with text 10.
                indexColumnName.setPrecision(new SqlLiteral(SqlTypeName.INTEGER,
                        QuoteUtils.removeSingleQuote(ctx.decimalLiteral().getText())));
            }
        } else if (ctx.expression() != null) {
            indexColumnName.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        }
        if (ctx.sortType != null) {
            // Only the ASC token is tested, so any other sort token yields DESC. With no sort
            // token at all, the sort type stays unset.
            indexColumnName.setSortType(ctx.ASC() != null ? SqlIndexColumnName.SortType.ASC : SqlIndexColumnName.SortType.DESC);
        }
        return indexColumnName;
    }

    public SqlIndexColumnName visitIndexColumnNameIsConstraint(MySqlParser.IndexColumnNameContext ctx, boolean isConstraint) {
        SqlIndexColumnName indexColumnName = new SqlIndexColumnName();
        if (ctx.uid() != null) {
            indexColumnName.setColumnName(new SqlIdentifier(QuoteUtils.removeQuote(ctx.uid().getText()), false));
            if (ctx.decimalLiteral() != null) {
                indexColumnName.setPrecision(new SqlLiteral(SqlTypeName.INTEGER,
                        QuoteUtils.removeSingleQuote(ctx.decimalLiteral().getText())));
            }
        } else if (ctx.expression() != null) {
            indexColumnName.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        }
        // This is the only difference from visitIndexColumnName: with isConstraint true, an ASC or
        // DESC written in the source is dropped from the node.
        if (ctx.sortType != null && !isConstraint) {
            indexColumnName.setSortType(ctx.ASC() != null ? SqlIndexColumnName.SortType.ASC : SqlIndexColumnName.SortType.DESC);
        }
        return indexColumnName;
    }
}
