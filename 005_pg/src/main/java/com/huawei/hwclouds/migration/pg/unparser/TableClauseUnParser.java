/*
 * Writes a table reference followed by each of its join clauses in list order, with one space
 * before each join. The table reference must be non-null, while a null join list simply means no
 * joins.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.JoinClause;
import com.huawei.hwclouds.migration.pg.nodes.TableClause;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = TableClause.class)
public class TableClauseUnParser implements UnParser<TableClause> {
    @Override
    public void unParse(TableClause sqlNode, SqlWriter writer, UnParserContext context) {
        sqlNode.getTableRef().unParse(writer, context);
        if (sqlNode.getJoinClauseList() != null) {
            // Each join clause renders itself; an empty list adds nothing after the table
            // reference.
            for (JoinClause joinClause : sqlNode.getJoinClauseList()) {
                writer.writeSpace();
                joinClause.unParse(writer, context);
            }
        }
    }
}
