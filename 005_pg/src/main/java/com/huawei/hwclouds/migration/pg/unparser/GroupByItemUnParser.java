/*
 * Writes one GROUP BY item for SqlDialect.DWS, checking the forms in a fixed order.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.GroupByItem;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * Writes one GROUP BY item: an expression, "()", CUBE or ROLLUP with their lists, or GROUPING SETS.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = GroupByItem.class)
public class GroupByItemUnParser implements UnParser<GroupByItem> {
    @Override
    public void unParse(GroupByItem sqlNode, SqlWriter writer, UnParserContext context) {
        // The empty-set flag is tested first, so it wins even if other fields are set.
        if (sqlNode.isEmptyGroupingSet()) {
            writer.append("()");
        } else if (sqlNode.getGroupingSetsClause() != null) {
            writer.append("GROUPING SETS (");
            sqlNode.getGroupingSetsClause().unParse(writer, context);
            writer.append(")");
        } else if (sqlNode.getKeyWord() != null) {
            writer.append(sqlNode.getKeyWord()).append(" (");
            sqlNode.getExprList().unParse(writer, context);
            writer.append(")");
        } else {
            // With no flag, sets clause or keyword, the expression list is written bare and must
            // be non-null.
            sqlNode.getExprList().unParse(writer, context);
        }
    }
}
