/*
 * Renders a FROM clause, including its WHERE condition, which this node holds as well. FROM is
 * always written, even without table sources, and WHERE appears only when a condition is present.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlFromClause;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlFromClause.class)
public class SqlFromClauseUnParser implements UnParser<SqlFromClause> {
    @Override
    public void unparse(SqlFromClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("FROM").writeSpace(1);
        if (sqlNode.getSqlTableSources() != null) {
            sqlNode.getSqlTableSources().unparse(writer, context);
        }

        if (sqlNode.getCondition() != null) {
            writer.append("WHERE").writeSpace(1);
            sqlNode.getCondition().unparse(writer, context);
        }
    }
}
