/*
 * Writes a PARTITION BY clause followed by the unparsed expression list, with no parentheses added
 * here.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.OptPartitionClause;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * OptPartitionClause输出
 *
  */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = OptPartitionClause.class)
public class OptPartitionClauseUnParser implements UnParser<OptPartitionClause> {
    @Override
    public void unParse(OptPartitionClause sqlNode, SqlWriter writer, UnParserContext context) {
        // Any separators between the expressions come from the list node's own unparser.
        writer.append("PARTITION BY ");
        sqlNode.getExprList().unParse(writer, context);
    }

}
