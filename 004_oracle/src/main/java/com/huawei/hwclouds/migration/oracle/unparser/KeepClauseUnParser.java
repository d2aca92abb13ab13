/*
 * Writes an aggregate's KEEP clause: the fixed text KEEP ( DENSE_RANK, the stored keyword, the
 * order-by clause and a closing parenthesis, then an optional OVER clause.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.KeepClause;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = KeepClause.class)
public class KeepClauseUnParser implements UnParser<KeepClause> {

    @Override
    public void unParse(KeepClause sqlNode, SqlWriter writer, UnParserContext context) {
        // DENSE_RANK is written as fixed text. The node holds only the keyword that follows it,
        // such as FIRST or LAST.
        writer.append(" KEEP ( DENSE_RANK ")
                .append(sqlNode.getKeyword()).writeSpace(1);
        // The order-by clause is required here, and a null one throws.
        sqlNode.getOrderByClause().unParse(writer, context);
        writer.append(")");
        if (sqlNode.getOverClause() != null) {
            sqlNode.getOverClause().unParse(writer, context);
        }
    }
}
