package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlBinaryComparisonPredicate;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlBinaryComparisonPredicate.class)
public class SqlBinaryComparisonPredicateUnParser implements UnParser<SqlBinaryComparisonPredicate> {
    
    /**
     * Unparse method, implemented to unparse target abstract syntax tree node.
     *
     * @param sqlNode target abstract syntax tree node
     * @param writer target writer
     * @param context unParser context
     */
    @Override
    public void unparse(SqlBinaryComparisonPredicate sqlNode, SqlWriter writer, UnParserContext context) {
        sqlNode.getLeft().unparse(writer, context);
        // The operator is written as given with one space on each side, e.g. "a >= b".
        writer.writeSpace(1).append(sqlNode.getComparisonOperator()).writeSpace(1);
        sqlNode.getRight().unparse(writer, context);
    }
}
