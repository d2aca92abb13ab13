/*
 * Writes the returning clause of a DML statement: the stored return keyword, the expressions
 * separated by commas, then the INTO target clause.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.StaticReturningClause;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * The UnParser for node StaticReturningClause
 *
 * @see StaticReturningClause
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = StaticReturningClause.class)
public class StaticReturningClauseUnParser implements UnParser<StaticReturningClause> {
    @Override
    public void unParse(StaticReturningClause sqlNode, SqlWriter writer, UnParserContext context) {
        // Leading and trailing spaces keep the keyword apart from the preceding statement text and
        // from the first expression.
        writer.writeSpace(1).append(sqlNode.getReturnType()).writeSpace(1);

        List<Expression> expressions = sqlNode.getExpressionList().getNodes();
        // Two expressions a and b give "a, b"; with an empty list, only the keyword and the into
        // clause are written.
        for (int i = 0; i < expressions.size(); i++) {
            expressions.get(i).unParse(writer, context);
            if (i != expressions.size() - 1) {
                writer.append(", ");
            }
        }

        writer.writeSpace(1);
        sqlNode.getIntoClause().unParse(writer, context);
    }
}
