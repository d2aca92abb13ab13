/*
 * Turns a table partition description into a PartitionOption. Each segment attributes clause is
 * converted by a fresh SegmentAttributesClauseVisitor, and the results are stored in source order
 * as one SqlNodeList. No other part of the description is read.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.PartitionOption;
import com.huawei.hwclouds.migration.oracle.model.SegmentAttributesClause;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import org.antlr.v4.runtime.tree.ParseTree;

/**
 * table partition description
 */
public class SqlPartitionOptionVisitor extends AbstractVisitor<PartitionOption>{
    /**
     * Created once per visitor, so all visits on one instance fill this same object.
     */
    private PartitionOption partitionOption = new PartitionOption();

    @Override
    protected PartitionOption defaultResult() {
        return partitionOption;
    }

    @Override
    public PartitionOption visitTablePartitionDescription(OracleParser.TablePartitionDescriptionContext ctx) {
        // With no segment attributes clauses, the list is left unset rather than set to an empty
        // list.
        if(ctx.segmentAttributesClause().size() > 0){
            SqlNodeList<SegmentAttributesClause> segmentAttributesClauseSqlNodeList = new SqlNodeList<>();
            for (int i = 0; i < ctx.segmentAttributesClause().size(); i++) {
                segmentAttributesClauseSqlNodeList.addNode(new SegmentAttributesClauseVisitor().visit((ParseTree) ctx.segmentAttributesClause().get(i)));
            }
            partitionOption.setSegmentAttributesClauseSqlNodeList(segmentAttributesClauseSqlNodeList);
        }
        return defaultResult();
    }
}
