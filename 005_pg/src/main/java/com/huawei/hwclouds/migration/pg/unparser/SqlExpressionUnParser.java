/*
 * Writes the parts of a select-style expression for DWS: the target list, then the optional into,
 * FROM, WHERE, GROUP, HAVING and WINDOW clauses in that order.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.SqlExpression;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SqlExpression.class)
public class SqlExpressionUnParser implements UnParser<SqlExpression> {
    @Override
    public void unParse(SqlExpression sqlNode, SqlWriter writer, UnParserContext context) {
        // The target list is written unconditionally, so it must be non-null. Unlike
        // SimpleSelectPrimaryUnParser, no SELECT keyword, spaces or newlines are added between
        // clauses here, so any separation has to come from the child output.
        sqlNode.getTargetList().unParse(writer, context);

        if (sqlNode.getIntoClause() != null) {
            sqlNode.getIntoClause().unParse(writer, context);
        }

        if (sqlNode.getFromClause() != null) {
            sqlNode.getFromClause().unParse(writer, context);
        }

        if (sqlNode.getWhereClause() != null) {
            // Only WHERE and HAVING get a keyword from this method; the other clauses are written
            // with no keyword added here.
            writer.append("WHERE ");
            sqlNode.getWhereClause().unParse(writer, context);
        }

        if (sqlNode.getGroupClause() != null) {
            sqlNode.getGroupClause().unParse(writer, context);
        }

        if (sqlNode.getHavingClause() != null) {
            writer.append("HAVING ");
            sqlNode.getHavingClause().unParse(writer, context);
        }

        if (sqlNode.getWindowClause() != null) {
            sqlNode.getWindowClause().unParse(writer, context);
        }
    }
}
