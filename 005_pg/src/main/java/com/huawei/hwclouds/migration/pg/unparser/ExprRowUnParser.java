/*
 * Writes a row expression, optionally followed by OVERLAPS and a second row. Both rows go through
 * the same helper, which writes an optional keyword and a parenthesized, comma-separated
 * expression list.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.ExprRow;
import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.RowExpr;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ExprRow.class)
public class ExprRowUnParser implements UnParser<ExprRow> {
    @Override
    public void unParse(ExprRow sqlNode, SqlWriter writer, UnParserContext context) {
        // The first row is always written; the second row and OVERLAPS appear only when the second
        // row exists.
        rowExprUnParse(sqlNode.getFRowExpr(), writer, context);
        if (sqlNode.getSRowExpr() != null) {
            // The first row already ends with ") ", so OVERLAPS needs no leading space: (a, b)
            // OVERLAPS (c, d) .
            writer.append("OVERLAPS ");
            rowExprUnParse(sqlNode.getSRowExpr(), writer, context);
        }
    }

    /**
     * Writes one row as "keyword (e1, e2) ". A missing list gives "() ", and the trailing space is
     * always present.
     */
    private void rowExprUnParse(RowExpr rowExpr, SqlWriter writer, UnParserContext context) {
        SqlNodeList<Expression> exprList = rowExpr.getExprList();
        if (rowExpr.getKeyWord() != null) {
            writer.append(rowExpr.getKeyWord()).writeSpace();
        }
        writer.append("(");
        if (exprList != null) {
            for (int i = 0; i < exprList.getNodes().size(); i++) {
                exprList.getNodes().get(i).unParse(writer, context);
                if (i != exprList.getNodes().size() - 1) {
                    writer.append(", ");
                }
            }
        }
        writer.append(") ");
    }

}
