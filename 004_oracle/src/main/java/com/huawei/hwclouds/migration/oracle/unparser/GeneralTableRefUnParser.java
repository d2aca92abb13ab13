/*
 * Writes a table reference as an optional ONLY, then the table expression clause, optionally in
 * brackets, then an optional alias. Each piece is padded with spaces so it never touches its
 * neighbour.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.GeneralTableRef;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 *
 * GeneralTableRef InParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = GeneralTableRef.class)
public class GeneralTableRefUnParser implements UnParser<GeneralTableRef> {
    /**
     * 逆向
     *
     * @param sqlNode SqlNode
     * @param writer SqlWriter
     * @param context UnParserContext
     */
    @Override
    public void unParse(GeneralTableRef sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.isOnly()) {
            writer.append(" ONLY ");
        }
        if (sqlNode.isBrackets()) {
            writer.append(" ( ");
        }
        // The table expression clause is written on every path, so it must be set. Both brackets
        // around it depend on the same isBrackets flag, so an opening bracket always has its
        // closing one.
        sqlNode.getTableExpressionClause().unParse(writer, context);
        if (sqlNode.isBrackets()) {
            writer.append(" ) ");
        }
        if (sqlNode.getTableAlias() != null) {
            writer.writeSpace(1).append(sqlNode.getTableAlias()).writeSpace(1);
        }
    }
}
