/*
 * Writes a SOUNDS LIKE predicate as an equality of two soundex calls, unparsing each operand
 * inside its call.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlSoundsLikePredicate;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * SqlSoundsLikePredicate UnParser: a SOUNDS LIKE b is what MySQL defines it as,
 * soundex(a) = soundex(b).
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlSoundsLikePredicate.class)
public class SqlSoundsLikePredicateUnParser implements UnParser<SqlSoundsLikePredicate> {
    @Override
    public void unparse(SqlSoundsLikePredicate sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("soundex(");
        // Example: name SOUNDS LIKE 'Robert' becomes soundex(name) = soundex('Robert'), with each
        // operand written by its own unparse in source order.
        sqlNode.getFrontPredicate().unparse(writer, context);
        writer.append(") = soundex(");
        sqlNode.getBehindPredicate().unparse(writer, context);
        // The trailing space keeps the next token of the enclosing statement apart from the
        // closing parenthesis.
        writer.append(")").writeSpace(1);
    }
}
