/*
 * Writes a VALUES list. Each row goes in parentheses, and both the expressions within a row and
 * the rows themselves are separated by ", ". Each expression is rendered by its own unparser. Two
 * rows of two literals give "VALUES (1, 2), (3, 4)". An empty row list leaves only "VALUES ", and
 * an empty row gives "()".
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.ValuesClause;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.List;

/**
 * unparser for value clause
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ValuesClause.class)
public class ValueClauseUnParser implements UnParser<ValuesClause> {

    @Override
    public void unParse(ValuesClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("VALUES").writeSpace();
        List<List<Expression>> expressionsList = sqlNode.getExpressionList();
        for (int i = 0; i < expressionsList.size(); i++) {
            writer.append("(");
            List<Expression> expressions = expressionsList.get(i);
            for (int j = 0; j < expressions.size(); j++) {
                expressions.get(j).unParse(writer, context);
                // The separator is skipped after the last expression, so no trailing comma is
                // written.
                if (j != expressions.size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(")");
            // The same last-element check applies to rows.
            if (i != expressionsList.size() - 1) {
                writer.append(", ");
            }
        }
    }
}
