/*
 * Writes one GROUP BY item for the DWS dialect: the item's expression first, then its order
 * keyword, if one is set, followed by a single space.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlGroupByItem;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.Objects;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlGroupByItem.class)
public class SqlGroupByItemUnParser implements UnParser<SqlGroupByItem> {
    @Override
    public void unparse(SqlGroupByItem sqlGroupByItem, SqlWriter writer, UnParserContext context) {
        sqlGroupByItem.getSqlExpression().unparse(writer, context);

        // With no order set, nothing at all follows the expression, not even a space.
        if (Objects.nonNull(sqlGroupByItem.getOrder())) {
            writer.append(sqlGroupByItem.getOrder()).writeSpace(1);
        }
    }
}
