/*
 * Writes the table expression of a DML statement as DWS SQL. It can be a table collection
 * expression, a subquery with an optional restriction clause, or a table or view name with an
 * optional sample clause. unParse checks the three parts independently, so each non-null part is
 * written, in the order collection, subquery, table name.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.DmlTableExpressionClause;
import com.huawei.hwclouds.migration.oracle.model.SubQueryRestrictionClause;
import com.huawei.hwclouds.migration.oracle.model.TableCollectionExpression;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * from 转换
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = DmlTableExpressionClause.class)
public class DmlTableExpressionClauseUnParser implements UnParser<DmlTableExpressionClause> {

    @Override
    public void unParse(DmlTableExpressionClause sqlNode, SqlWriter writer, UnParserContext unParserContext) {
        // These are separate ifs, not else-ifs, so a node holding several parts writes all of them
        // back to back.
        if (sqlNode.getCollectionExpression() != null) {
            dealDmlTableExpTableCollection(sqlNode.getCollectionExpression(), writer, unParserContext);
        }
        if (sqlNode.getSubQuery() != null) {
            dealDmlTableExpSubQuery(sqlNode, writer, unParserContext);
        }
        if (sqlNode.getTableName() != null) {
            dealDmlTableExpTableViewName(sqlNode, writer, unParserContext);
        }

    }

    private void dealDmlTableExpTableCollection(TableCollectionExpression collectionExpression, SqlWriter writer, UnParserContext unParserContext) {
        // The node's keyword text is written after one space, and the inner text is wrapped in " (
        // " and " ) ".
        writer.writeSpace(1).append(collectionExpression.getTableOrThe()).append(" ( ");
        // A subquery is used ahead of a plain expression, and if both are null the expression call
        // throws NullPointerException.
        if (collectionExpression.getSubQuery() != null) {
            collectionExpression.getSubQuery().unParse(writer, unParserContext);
        } else {
            collectionExpression.getExpression().unParse(writer, unParserContext);
        }
        writer.append(" ) ");
        // The outer join sign, when present, follows the closing parenthesis and its space
        // directly.
        if (collectionExpression.getOuterJoinSign() != null) {
            writer.append(collectionExpression.getOuterJoinSign());
        }
    }

    private void dealDmlTableExpSubQuery(DmlTableExpressionClause sqlNode, SqlWriter writer, UnParserContext unParserContext) {
        // LATERAL is written before the subquery only when the node is marked lateral.
        if (sqlNode.isLateral()) {
            writer.append(" LATERAL ");
        }
        sqlNode.getSubQuery().unParse(writer, unParserContext);
        if (sqlNode.getRestrictionClause() != null) {
            SubQueryRestrictionClause restrictionClause = sqlNode.getRestrictionClause();
            writer.append(" WITH ");
            // READ ONLY and CHECK OPTION are each written when their flag is set, so with both set
            // the text reads " WITH READ ONLY CHECK OPTION ".
            if (restrictionClause.isReadOnly()) {
                writer.append("READ ONLY ");
            }
            if (restrictionClause.isCheckOption()) {
                writer.append("CHECK OPTION ");
            }
            // The constraint name follows CONSTRAINT unchanged, and with no flag and no name only
            // " WITH " is written.
            if (restrictionClause.getConstraintName() != null) {
                writer.append("CONSTRAINT ").append(restrictionClause.getConstraintName());
            }
        }

    }

    private void dealDmlTableExpTableViewName(DmlTableExpressionClause sqlNode, SqlWriter writer, UnParserContext unParserContext) {
        sqlNode.getTableName().unParse(writer, unParserContext);
        // The sample clause, when present, is written directly after the table name.
        if (sqlNode.getSampleClause() != null) {
            sqlNode.getSampleClause().unParse(writer, unParserContext);
        }
    }
}
