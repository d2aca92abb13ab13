/*
 * Writes the WHEN NOT MATCHED THEN INSERT branch of a MERGE: an optional parenthesized column
 * list, then the VALUES clause and an optional WHERE clause, each written by its own node's
 * unparser.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.MergeInsertClause;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.util.SqlWriteUtil;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = MergeInsertClause.class)
public class MergeInsertClauseUnParser implements UnParser<MergeInsertClause> {
    @Override
    public void unParse(MergeInsertClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(" WHEN NOT MATCHED THEN INSERT ");
        // The column list is written only when it is present and non-empty; otherwise the insert
        // is followed directly by the VALUES clause, with no empty parentheses.
        if (sqlNode.getColumnList() != null) {
            List<Identifier> columns = sqlNode.getColumnList().getNodes();
            if (columns.size() > 0) {
                writer.append(" ( ");
                SqlWriteUtil.appendSqlIdentifier(writer, context, columns, false);
                writer.append(" ) ");
            }
        }
        // The values clause is unparsed without a null check, so a node reaching this point must
        // carry one, unlike the optional WHERE clause.
        sqlNode.getValuesClause().unParse(writer, context);
        if (sqlNode.getWhereClause() != null) {
            sqlNode.getWhereClause().unParse(writer, context);
        }
    }
}
