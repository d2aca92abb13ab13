/*
 * Writes a single-table INSERT by delegating to its child nodes: the INTO clause first, then
 * either a query or a VALUES clause with an optional returning clause.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.SingleTableInsert;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * The unparser for node singleTableInsert
 *
 * @see SingleTableInsert
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SingleTableInsert.class)
public class SingleTableInsertUnParser implements UnParser<SingleTableInsert> {
    @Override
    public void unParse(SingleTableInsert sqlNode, SqlWriter writer, UnParserContext context) {
        sqlNode.getInsertIntoClause().unParse(writer, context);
        // A query source takes precedence; when it is set, the values and returning clauses are
        // not written even if they are present.
        if (sqlNode.getSelectStatement() != null) {
            sqlNode.getSelectStatement().unParse(writer, context);
        } else {
            // Without a query, the values clause is dereferenced directly, so it is expected to be
            // present.
            sqlNode.getValuesClause().unParse(writer, context);
            if (sqlNode.getStaticReturningClause() != null) {
                sqlNode.getStaticReturningClause().unParse(writer, context);
            }
        }
    }
}
