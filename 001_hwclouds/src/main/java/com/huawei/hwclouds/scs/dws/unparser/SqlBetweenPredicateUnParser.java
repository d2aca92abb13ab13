package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlBetweenPredicate;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlBetweenPredicate.class)
public class SqlBetweenPredicateUnParser implements UnParser<SqlBetweenPredicate> {
    
    /**
     * Unparse method, implemented to unparse target abstract syntax tree node.
     *
     * @param sqlNode target abstract syntax tree node
     * @param writer target writer
     * @param context unParser context
     */
    @Override
    public void unparse(SqlBetweenPredicate sqlNode, SqlWriter writer, UnParserContext context) {
        // Spaces follow NOT, BETWEEN and AND, but none is written before NOT or AND, so separation
        // there depends on what the operand unparsers emit, e.g. "x NOT BETWEEN 1 AND 5".
        sqlNode.getFrontPredicate().unparse(writer, context);
        if (sqlNode.isIfHaveNot()) {
            writer.append("NOT").writeSpace(1);
        }
        writer.append("BETWEEN").writeSpace(1);
        sqlNode.getMediumPredicate().unparse(writer, context);
        writer.append("AND").writeSpace(1);
        sqlNode.getBehindPredicate().unparse(writer, context);
    }
}
