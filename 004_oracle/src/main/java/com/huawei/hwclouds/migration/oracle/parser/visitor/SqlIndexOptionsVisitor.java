/*
 * Gathers index options into one IndexOptions. A local partitioned index becomes an IndexPartition
 * listing each partition's name and tablespace. Index attributes are kept as text: when a physical
 * attributes clause is present, its own visitor converts it and its phyClause text is taken;
 * otherwise the attribute children are joined as space-separated token text. The two private
 * helpers walk the partition contexts and their segment attribute clauses. Both visit methods
 * store their result on the shared IndexOptions and return it.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.IndexAttributes;
import com.huawei.hwclouds.migration.oracle.model.IndexOptions;
import com.huawei.hwclouds.migration.oracle.model.IndexPartition;
import com.huawei.hwclouds.migration.oracle.model.PartitionedTable;
import com.huawei.hwclouds.migration.oracle.model.PhysicalAttributesClause;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

/**
 * index options
 */
public class SqlIndexOptionsVisitor extends AbstractVisitor<IndexOptions> {
    /**
     * Created once per visitor, so all visits on one instance fill this same object.
     */
    private IndexOptions indexOptions = new IndexOptions();

    @Override
    protected IndexOptions defaultResult() {
        return indexOptions;
    }

    @Override
    public IndexOptions visitLocalPartitionedIndex(OracleParser.LocalPartitionedIndexContext ctx) {
        IndexPartition indexPartition = new IndexPartition();
        // The range and list forms use one helper and fill the same IndexPartition.
        if (ctx.onRangePartitionedTable() != null) {
            List<OracleParser.PartitionedTableContext> partitionedTableContexts = ctx.onRangePartitionedTable().partitionedTable();
            dealWithPartitionedTable(partitionedTableContexts, indexPartition);
        }
        if (ctx.onListPartitionedTable() != null) {
            List<OracleParser.PartitionedTableContext> partitionedTableContexts = ctx.onListPartitionedTable().partitionedTable();
            dealWithPartitionedTable(partitionedTableContexts, indexPartition);
        }
        // The local partition is set even when neither form is present, in which case the
        // IndexPartition has no tables.
        indexOptions.setLocalPartition(indexPartition);
        return defaultResult();
    }

    @Override
    public IndexOptions visitIndexAttributes(OracleParser.IndexAttributesContext ctx) {
        IndexAttributes indexAttributes = new IndexAttributes();
        if(ctx.physicalAttributesClause() != null){
            PhysicalAttributesClause physicalAttributesClause = new PhysicalAttributesClauseVisitor().visit(ctx.physicalAttributesClause());
            indexAttributes.setIndexAttributeValue(physicalAttributesClause.getPhyClause());
        }else{
            String value = "";
            // Children that have subnodes contribute the text of each direct grandchild, and leaf
            // children contribute their own text; anything deeper is flattened by getText. Every
            // piece is followed by one space, so a leaf A followed by a node with children B and C
            // gives "A B C ", including the trailing space.
            for (int i = 0; i < ctx.getChildCount(); i++) {
                if(ctx.getChild(i).getChildCount() > 0){
                    for (int j = 0; j < ctx.getChild(i).getChildCount(); j++) {
                        value += ctx.getChild(i).getChild(j).getText() + " ";
                    }
                } else {
                    value += ctx.getChild(i).getText() + " ";
                }
            }
            indexAttributes.setIndexAttributeValue(value);
        }
        indexOptions.setIndexAttributes(indexAttributes);
        return defaultResult();
    }

    private void dealWithPartitionedTable(List<OracleParser.PartitionedTableContext> partitionedTableContexts, IndexPartition indexPartition) {
        // One PartitionedTable is built per context, in order. Its name and tablespace stay unset
        // when the context lacks them.
        List<PartitionedTable> partitionedTables = new ArrayList<>();
        for (int i = 0; i < partitionedTableContexts.size(); i++) {
            PartitionedTable partitionedTable = new PartitionedTable();
            OracleParser.PartitionedTableContext partitionedTableContext = partitionedTableContexts.get(i);
            if (partitionedTableContext.partitionName() != null) {
                partitionedTable.setPartition(partitionedTableContext.partitionName().getText());
            }
            if (partitionedTableContext.segmentAttributesClause() != null) {
                dealWithSegmentAttributesClause(partitionedTableContext.segmentAttributesClause(), partitionedTable);
            }
            partitionedTables.add(partitionedTable);
        }
        // The collected list is stored on the given IndexPartition, not returned.
        indexPartition.setPartitionedTables(partitionedTables);
    }

    private void dealWithSegmentAttributesClause(List<OracleParser.SegmentAttributesClauseContext> segmentAttributesClauses, PartitionedTable partitionedTable) {
        // Only the tablespace name is read from each clause; setTablespace is called for every
        // clause that names one, in source order.
        for (int i = 0; i < segmentAttributesClauses.size(); i++) {
            OracleParser.SegmentAttributesClauseContext segmentAttributesClause = segmentAttributesClauses.get(i);
            if (segmentAttributesClause.tablespaceName != null) {
                partitionedTable.setTablespace(segmentAttributesClause.tablespaceName.getText());
            }
        }
    }
}
