/*
 * Writes an ORDER BY clause for the DWS dialect. The keywords are written first, with SIBLINGS
 * placed between ORDER and BY when the node is flagged. Each element is then rendered by its own
 * unparser, with commas between elements.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.OrderByClause;
import com.huawei.hwclouds.migration.oracle.model.OrderByElement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * OrderByClauseUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = OrderByClause.class)
public class OrderByClauseUnParser implements UnParser<OrderByClause> {
    @Override
    public void unParse(OrderByClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(" ORDER ");
        if (sqlNode.isSiblings()) {
            writer.append("SIBLINGS ");
        }
        writer.append("BY ");
        List<OrderByElement> orderByElements = sqlNode.getSqlOrderByElements().getNodes();
        // A null or empty element list still leaves the bare ORDER BY keywords in the output.
        if (orderByElements != null && orderByElements.size() > 0) {
            for (int i = 0; i < orderByElements.size(); i++) {
                orderByElements.get(i).unParse(writer, context);
                // The separator is skipped after the last element, so three elements come out as
                // a, b, c with no trailing comma.
                if (i != orderByElements.size() - 1) {
                    writer.append(", ");
                }
            }
        }
    }
}
