/*
 * Renders an IS [NOT] NULL predicate: the tested predicate, then IS, an optional NOT and the
 * node's null/not-null text, each keyword followed by one space.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlIsNullPredicate;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * SqlIsNullPredicate UnParser
 *
 */

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlIsNullPredicate.class)
public class SqlIsNullPredicateUnParser implements UnParser<SqlIsNullPredicate> {
    @Override
    public void unparse(SqlIsNullPredicate sqlNode, SqlWriter writer, UnParserContext context)  {
        // No space is written between the operand and IS in this method.
        sqlNode.getSqlPredicate().unparse(writer, context);
        writer.append("IS").writeSpace(1);
        if (sqlNode.isIfHaveNot()){
            writer.append("NOT").writeSpace(1);
        }
        writer.append(sqlNode.getNullNotNull()).writeSpace(1);
    }
}
