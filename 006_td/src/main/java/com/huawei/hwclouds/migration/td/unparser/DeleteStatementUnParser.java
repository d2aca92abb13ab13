/*
 * Writes a DELETE statement with an optional target table, an optional FROM list and an optional
 * WHERE clause. Each part is preceded by a single space and written only when present.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.DeleteStatement;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * Delete Statement of Teradata
 * $DELETE [TargetTableName] FROM <FromSpec> WHERE <WhereCondition>
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = DeleteStatement.class)
public class DeleteStatementUnParser implements UnParser<DeleteStatement> {
    @Override
    public void unParse(DeleteStatement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("DELETE");
        // Without a target name the output starts DELETE FROM ....
        if (sqlNode.getTargetTableName() != null) {
            writer.writeSpace().append(sqlNode.getTargetTableName());
        }
        if (sqlNode.getFromSpecList() != null) {
            writer.writeSpace().append("FROM").writeSpace();
            // The FROM list renders itself. FROM is omitted entirely when the list is null.
            sqlNode.getFromSpecList().unParse(writer, context);
        }
        if (sqlNode.getWhereClause() != null) {
            // Only a separating space is written here. Any WHERE keyword must come from the clause
            // node's own unParse.
            writer.writeSpace();
            sqlNode.getWhereClause().unParse(writer, context);
        }
    }
}
