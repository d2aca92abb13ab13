/*
 * Writes a table expression of a FROM clause: a parenthesized subquery with optional LATERAL and
 * WITH restriction, then a table name with an optional SAMPLE clause. Two Oracle names are mapped
 * on the way: DUAL becomes CONNECT_BY_TABLE inside a block with CONNECT BY, and USER_TABLES
 * becomes PG_TABLES.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.QueryTableExpression;
import com.huawei.hwclouds.migration.oracle.model.SampleClause;
import com.huawei.hwclouds.migration.oracle.model.SubQueryRestriction;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = QueryTableExpression.class)
public class QueryTableExpressionUnParser implements UnParser<QueryTableExpression> {
    @Override
    public void unParse(QueryTableExpression sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getSubQuery() != null) {
            if (sqlNode.isLateral()) {
                writer.append("LATERAL ");
            }
            writer.append("(");
            sqlNode.getSubQuery().unParse(writer, context);
            SubQueryRestriction subQueryRestriction = sqlNode.getSubQueryRestriction();
            if (subQueryRestriction != null) {
                // The restriction type and its optional CONSTRAINT name are written inside the
                // closing parenthesis of the subquery.
                writer.append(" WITH ").append(subQueryRestriction.getWithType());
                if (subQueryRestriction.getConstraintName() != null) {
                    writer.append(" CONSTRAINT ").append(subQueryRestriction
                            .getConstraintName().getIdentifier());
                }
                writer.writeSpace(1);
            }
            writer.append(")");
        }
        // Runs even after a subquery, so a node holding both a subquery and a table name writes
        // both.
        dealWithExpTableViewName(sqlNode, writer, context);
        writer.writeSpace(1);
    }

    private void dealWithExpTableViewName(QueryTableExpression sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getTableName() != null) {
            // The context holds a hierarchical query only while a block with CONNECT BY is
            // written; nested blocks clear it, so DUAL in a nested block is kept. setTableName
            // changes the model, so the new name stays in the tree.
            if (sqlNode.getTableName().equalsIgnoreCase("DUAL") && context.getHierarchicalQuery() != null) {
                sqlNode.setTableName("CONNECT_BY_TABLE");
            }
            if (sqlNode.getTableName().equalsIgnoreCase("USER_TABLES")) {
                sqlNode.setTableName("PG_TABLES");
            }
            writer.append(sqlNode.getTableName()).writeSpace(1);
            SampleClause sampleClause = sqlNode.getSampleClause();
            if (sampleClause != null) {
                // Produces SAMPLE [BLOCK] (percent) [SEED (value)], e.g. SAMPLE BLOCK (10) SEED
                // (1).
                writer.append(" SAMPLE ");
                if (sampleClause.isBlock()) {
                    writer.append("BLOCK ");
                }
                writer.append("(");
                sampleClause.getSamplePercent().unParse(writer, context);
                writer.append(")");
                if (sampleClause.getSeedValue() != null) {
                    writer.append(" SEED (");
                    sampleClause.getSeedValue().unParse(writer, context);
                    writer.append(")");
                }
            }
        }
    }
}
