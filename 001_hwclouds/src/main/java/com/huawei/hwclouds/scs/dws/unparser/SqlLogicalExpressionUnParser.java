/*
 * Writes a binary logical expression as its left operand, then the operator and a space, then its
 * right operand, with each operand written by its own unparser.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlLogicalExpression;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * For logical expression unparse
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlLogicalExpression.class)
public class SqlLogicalExpressionUnParser implements UnParser<SqlLogicalExpression> {

    @Override
    public void unparse(SqlLogicalExpression sqlNode, SqlWriter writer, UnParserContext context) {
        sqlNode.getFrontExpression().unparse(writer, context);
        // A space is added only after the operator; nothing is written here between the left
        // operand and the operator.
        writer.append(sqlNode.getLogicalOperator()).writeSpace(1);
        sqlNode.getBehindExpression().unparse(writer, context);
    }

}
