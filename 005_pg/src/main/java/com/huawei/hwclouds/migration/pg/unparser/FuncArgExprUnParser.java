/*
 * Writes one function argument, optionally as name, operator and expression. An argument carrying
 * a filter clause is rewritten into CASE WHEN filter THEN argument ELSE NULL END.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.FuncArgExpr;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FuncArgExpr.class)
public class FuncArgExprUnParser implements UnParser<FuncArgExpr> {

    @Override
    public void unParse(FuncArgExpr sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getFilterClause() != null) {
            // The opening, middle and closing parts of the CASE are written in three separate
            // steps guarded by the same test, so all three appear together or not at all.
            writer.append("CASE WHEN ");
            sqlNode.getFilterClause().unParse(writer, context);
            writer.append(" THEN ");
        }

        // With a filter, a star argument is replaced by the literal 1. For example, * with filter
        // condition x becomes CASE WHEN x THEN 1 ELSE NULL END.
        if (sqlNode.getFilterClause() != null && "*".equals(sqlNode.getParaName())) {
            writer.append("1");
        } else {
            // The operator is written only after a parameter name, so an operator without a name
            // is dropped.
            if (sqlNode.getParaName() != null) {
                writer.append(sqlNode.getParaName()).writeSpace();
                if (sqlNode.getOperator() != null) {
                    writer.append(sqlNode.getOperator()).writeSpace();
                }
            }
            if (sqlNode.getExpression() != null) {
                sqlNode.getExpression().unParse(writer, context);
            }
        }

        if (sqlNode.getFilterClause() != null) {
            writer.append(" ELSE NULL END ");
        }
    }
}
