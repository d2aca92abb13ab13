/*
 * Writes a DELETE statement as DWS SQL: the keyword, an optional FROM, the target table reference,
 * and then the WHERE and RETURNING clauses when present, in that order.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.DeleteStatement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * 删除语句转换
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = DeleteStatement.class)
public class DeleteStatementUnParser implements UnParser<DeleteStatement> {

    @Override
    public void unParse(DeleteStatement sqlNode, SqlWriter writer, UnParserContext unParserContext) {
        // Leading and trailing spaces separate DELETE from nearby text, and with FROM the output
        // holds doubled spaces, as in " DELETE  FROM ".
        writer.append(" DELETE ");
        if (sqlNode.isFrom()) {
            writer.append(" FROM ");
        }
        sqlNode.getGeneralTableRef().unParse(writer, unParserContext);

        // Each optional clause is written directly after the table reference, with no separator
        // added here.
        if (sqlNode.getWhereClause() != null) {
            sqlNode.getWhereClause().unParse(writer, unParserContext);
        }
        if (sqlNode.getReturningClause() != null) {
            sqlNode.getReturningClause().unParse(writer, unParserContext);
        }

    }
}
