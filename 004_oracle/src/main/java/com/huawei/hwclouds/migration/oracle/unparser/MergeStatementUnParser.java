/*
 * Writes a full MERGE INTO statement: the target table and optional alias, the USING source, the
 * ON condition in parentheses, then the matched and not-matched branches. The first-type string
 * stored on the node decides which branch clause is written first, and the private helper handles
 * that ordering.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.MergeStatement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = MergeStatement.class)
public class MergeStatementUnParser implements UnParser<MergeStatement> {
    @Override
    public void unParse(MergeStatement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(" MERGE INTO ");
        sqlNode.getMergeTableName().unParse(writer, context);
        if (sqlNode.getTableAlias() != null) {
            writer.writeSpace(1).append(sqlNode.getTableAlias());
        }
        writer.append(" USING ");
        sqlNode.getSelectTableView().unParse(writer, context);
        writer.append(" ON ( ");
        sqlNode.getOnCondition().unParse(writer, context);
        writer.append(" ) ");
        // With no first type recorded, neither branch is written and the statement ends after the
        // ON condition.
        if (sqlNode.getFirstType() != null) {
            dealMergeUpdateOrInsert(sqlNode, writer, context);
        }
    }

    private void dealMergeUpdateOrInsert(MergeStatement sqlNode, SqlWriter writer, UnParserContext context) {
        // The branch named by the first type must be present, while the other is optional. Any
        // value other than "UPDATE", for example "INSERT", is treated as insert-first.
        if (sqlNode.getFirstType().equals("UPDATE")) {
            sqlNode.getMergeUpdateClause().unParse(writer, context);
            if (sqlNode.getMergeInsertClause() != null) {
                sqlNode.getMergeInsertClause().unParse(writer, context);
            }
        } else {
            sqlNode.getMergeInsertClause().unParse(writer, context);
            if (sqlNode.getMergeUpdateClause() != null) {
                sqlNode.getMergeUpdateClause().unParse(writer, context);
            }
        }
    }
}
