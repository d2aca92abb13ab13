/*
 * Renders a [NOT] LIKE predicate: the left operand, an optional NOT, LIKE and the pattern operand.
 * When the node has an escape literal, ESCAPE and that literal follow.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlLikePredicate;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * SqlLikePredicate UnParser
 *
 */

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlLikePredicate.class)
public class SqlLikePredicateUnParser implements UnParser<SqlLikePredicate> {
    @Override
    public void unparse(SqlLikePredicate sqlNode, SqlWriter writer, UnParserContext context)  {
        sqlNode.getFrontPredicate().unparse(writer, context);
        if (sqlNode.isIfHaveNot()){
            writer.append("NOT").writeSpace(1);
        }
        writer.append("LIKE").writeSpace(1);
        sqlNode.getBehindPredicate().unparse(writer, context);
        if(sqlNode.getLiteral() != null) {
            writer.append("ESCAPE").writeSpace(1);
             // The escape literal is appended exactly as stored in the node, with whatever quoting
             // it already has.
             writer.append(sqlNode.getLiteral()).writeSpace(1);
        }
    }
}
