package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.FunctionSubOptionClause;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * FunctionSubOptionClause InParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FunctionSubOptionClause.class)
public class FunctionSubOptionClauseUnParser implements UnParser<FunctionSubOptionClause> {
    /**
     * 逆向
     *
     * @param sqlNode SqlNode
     * @param writer SqlWriter
     * @param context UnParserContext
     */
    @Override
    public void unParse(FunctionSubOptionClause sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getInvokerRightsClause() != null) {
            writer.append(sqlNode.getInvokerRightsClause()).writeSpace(1);
        } else if (sqlNode.getParallelEnableClause() != null) {
            writer.append("/* ");
            writer.append("PARALLEL_ENABLE ");
            writer.append(" */ ");
            if (sqlNode.getParallelEnableClause().getPartitionByClause() != null) {
                // The partition-by clause is written after the closing comment marker, so it stays
                // live SQL text.
                sqlNode.getParallelEnableClause().getPartitionByClause().unParse(writer, context);
            }
        } else if (sqlNode.getResultCacheClause() != null) {
            writer.append(" /* ");
            writer.append(sqlNode.getResultCacheClause().getResultCache()).writeSpace(1);
            if (sqlNode.getResultCacheClause().getReliesOnPart() != null) {
                writer.append("RELIES_ON(");
                // RELIES_ON writes its nodes separated by a comma and a space, with none after the
                // last one, so two nodes give exactly one separator.
                for (int i = 0; i < sqlNode.getResultCacheClause().getReliesOnPart().getNodes().size(); i++) {
                    sqlNode.getResultCacheClause().getReliesOnPart().getNodes().get(i).unParse(writer, context);
                    if (i != sqlNode.getResultCacheClause().getReliesOnPart().getNodes().size() - 1) {
                        writer.append(", ");
                    }
                }
                writer.append(") ");
            }
            writer.append("*/ ");
        } else {
            // Reached only when all three clauses are null.
            writer.append("DETERMINISTIC ");
        }
    }
}
