/*
 * Writes the right side of an IN predicate for SqlDialect.DWS.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.InExpr;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * Writes the right side of IN: a subquery or a parenthesised expression list.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = InExpr.class)
public class InExprUnParser implements UnParser<InExpr> {
    @Override
    public void unParse(InExpr sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("IN ");
        // The subquery branch adds no parentheses here, unlike the list branch.
        if (sqlNode.getSelectWithParens() != null) {
            sqlNode.getSelectWithParens().unParse(writer, context);
        } else {
            writer.append("(");
            sqlNode.getExprList().unParse(writer, context);
            // Only the list branch ends with a space after the closing parenthesis.
            writer.append(") ");
        }
    }
}
