/*
 * Renders one ORDER BY element: the expression is unparsed first, then the optional sort direction
 * and nulls placement are appended as raw text, each padded by one space on both sides.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.OrderByElement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * OrderByElementUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = OrderByElement.class)
public class OrderByElementUnParser implements UnParser<OrderByElement> {
    @Override
    public void unParse(OrderByElement sqlNode, SqlWriter writer, UnParserContext context) {
        sqlNode.getExpression().unParse(writer, context);
        // When both parts are present the padding puts two spaces between them, e.g. an expression
        // x with direction ASC gives x ASC, then two spaces, then the nulls text and a trailing
        // space.
        if (sqlNode.getAscOrDesc() != null) {
            writer.writeSpace(1).append(sqlNode.getAscOrDesc()).writeSpace(1);
        }
        if (sqlNode.getNullsType() != null) {
            writer.writeSpace(1).append(sqlNode.getNullsType()).writeSpace(1);
        }
    }
}
