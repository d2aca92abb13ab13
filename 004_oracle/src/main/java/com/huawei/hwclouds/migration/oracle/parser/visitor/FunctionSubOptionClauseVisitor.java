/*
 * Reads one function option clause into a FunctionSubOptionClause. The visit method checks the
 * alternatives in a fixed order, invoker rights, parallel enable, result cache, and treats
 * anything else as the DETERMINISTIC option, so exactly one option is recorded per visit. Parallel
 * enable handling, with its partition and streaming details, lives in a helper that writes into
 * the same shared object. Keywords are stored as literal strings such as AUTHID DEFINER or
 * RESULT_CACHE, ready to be printed.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.FunctionSubOptionClause;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.ParallelEnableClause;
import com.huawei.hwclouds.migration.oracle.model.PartitionByClause;
import com.huawei.hwclouds.migration.oracle.model.ResultCacheClause;
import com.huawei.hwclouds.migration.oracle.model.StreamingClause;
import com.huawei.hwclouds.migration.oracle.model.TableName;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import org.antlr.v4.runtime.tree.ParseTree;

public class FunctionSubOptionClauseVisitor extends AbstractVisitor<FunctionSubOptionClause> {
    private FunctionSubOptionClause functionSubOptionClause;

    {
        functionSubOptionClause = new FunctionSubOptionClause();
    }

    @Override
    protected FunctionSubOptionClause defaultResult() {
        return functionSubOptionClause;
    }

    @Override
    public FunctionSubOptionClause visitFunctionSubOptionClause(OracleParser.FunctionSubOptionClauseContext ctx) {
        if (ctx.invokerRightsClause() != null) {
            // Any invoker rights clause without CURRENT_USER is recorded as AUTHID DEFINER.
            if (ctx.invokerRightsClause().CURRENT_USER() != null) {
                functionSubOptionClause.setInvokerRightsClause("AUTHID CURRENT_USER");
            }else{
                functionSubOptionClause.setInvokerRightsClause("AUTHID DEFINER");
            }
        } else if (ctx.parallelEnableClause() != null) {
        getParallelEnableClause(ctx);
        } else if (ctx.resultCacheClause() != null) {
            ResultCacheClause resultCacheClause = new ResultCacheClause();
            resultCacheClause.setResultCache("RESULT_CACHE");
            // RELIES ON is optional; each listed table or view name is visited in order into the
            // list, and without it the list stays unset.
            if (ctx.resultCacheClause().reliesOnPart() != null) {
                SqlNodeList<TableName> reliesOnPartList = new SqlNodeList<>();
                for (int i = 0; i < ctx.resultCacheClause().reliesOnPart().tableviewName().size(); i++) {
                    reliesOnPartList.addNode(new TableNameVisitor().visit((ParseTree) ctx.resultCacheClause().reliesOnPart().tableviewName().get(i)));
                }
                resultCacheClause.setReliesOnPart(reliesOnPartList);
            }
            functionSubOptionClause.setResultCacheClause(resultCacheClause);
        } else {
            // Reached for any alternative not matched above, so this flag is the fallback rather
            // than the result of a keyword test.
            functionSubOptionClause.setExistDeterministic(true);
        }
        return defaultResult();
    }

    /**
     * Builds the PARALLEL_ENABLE clause and, when present, its PARTITION BY part; ANY partitioning
     * skips the column list and streaming clause, while HASH, RANGE or LIST reads both. For
     * example, a partition by HASH over columns c1 and c2 yields type HASH and a column list of
     * two identifiers, c1 then c2.
     */
    private void getParallelEnableClause(OracleParser.FunctionSubOptionClauseContext ctx) {
        ParallelEnableClause parallelEnableClause = new ParallelEnableClause();
        parallelEnableClause.setParallelEnable("PARALLEL_ENABLE");
        if (ctx.parallelEnableClause().partitionByClause() != null) {
            PartitionByClause partitionByClause = new PartitionByClause();
            OracleParser.PartitionByClauseContext partitionByClauseContext = ctx.parallelEnableClause().partitionByClause();
            // The expression is read before the type is checked, so both ANY and column-based
            // partitioning keep it.
            partitionByClause.setExpression(new ExpressionVisitor().visit(partitionByClauseContext.expression()));
            if (partitionByClauseContext.ANY() != null) {
                partitionByClause.setPartitionType("ANY");
            } else {
                // If none of these three keywords matches, the type is left unset but the column
                // list is still read.
                if (partitionByClauseContext.HASH() != null) {
                    partitionByClause.setPartitionType("HASH");
                } else if (partitionByClauseContext.RANGE() != null) {
                    partitionByClause.setPartitionType("RANGE");
                } else if (partitionByClauseContext.LIST() != null) {
                    partitionByClause.setPartitionType("LIST");
                }
                SqlNodeList<Identifier> parenColumnList = new SqlNodeList<>();
                for (int i = 0; i < partitionByClauseContext.parenColumnList().columnList().columnName().size(); i++) {
                    // Each column name is kept as its raw token text, one Identifier per name, in
                    // source order.
                    parenColumnList.addNode(new Identifier(partitionByClauseContext.parenColumnList().columnList().columnName().get(i).getText()));
                }
                partitionByClause.setParenColumnList(parenColumnList);

                //streaming
                if (partitionByClauseContext.streamingClause() != null) {
                    StreamingClause streamingClause = new StreamingClause();
                    // Any streaming clause without ORDER is recorded as CLUSTER.
                    if (partitionByClauseContext.streamingClause().ORDER() != null) {
                        streamingClause.setOrderOrCluster("ORDER");
                    } else {
                        streamingClause.setOrderOrCluster("CLUSTER");
                    }
                    streamingClause.setExpression(new ExpressionVisitor().visit(partitionByClauseContext.streamingClause().expression()));
                    // These columns are collected into a list that is set on the streaming
                    // clause, so they reach the result.
                    SqlNodeList<Identifier> parenColumnListInStreaming = new SqlNodeList<>();
                    for (int i = 0; i < partitionByClauseContext.streamingClause().parenColumnList().columnList().columnName().size(); i++) {
                        parenColumnListInStreaming.addNode(new Identifier(partitionByClauseContext.streamingClause()
                                .parenColumnList().columnList().columnName().get(i).getText()));
                    }
                    streamingClause.setParenColumnList(parenColumnListInStreaming);
                    // Streaming is attached only in the non-ANY branch, so ANY partitioning never
                    // carries one.
                    partitionByClause.setStreamingClause(streamingClause);
                }
            }
            parallelEnableClause.setPartitionByClause(partitionByClause);
        }
        // Set even when there is no PARTITION BY, so the clause always records PARALLEL_ENABLE.
        functionSubOptionClause.setParallelEnableClause(parallelEnableClause);
    }
}
