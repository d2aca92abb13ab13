/*
 * Writes a PARTITION BY clause followed by the parenthesized partition definitions, leaving out
 * DEFAULT partitions. When a sub-partition type is present, the two levels are expressed as one
 * RANGE over both key columns. In that case the partitions and their sub-partitions are sorted and
 * renumbered first, so the flattened output comes out in order. The default-partition filter
 * replaces the node's list, so unparsing changes the tree itself.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.PartitionElement;
import com.huawei.hwclouds.migration.pg.nodes.PartitionKey;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * PartitionKey转SQL
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = PartitionKey.class)
public class PartitionKeyUnParser implements UnParser<PartitionKey> {

    @Override
    public void unParse(PartitionKey sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("PARTITION BY").writeSpace();

        if (sqlNode.getSubPartitionType() != null) {
            // In the composite form, columns a and b give PARTITION BY RANGE(a,b), with no space
            // before the parenthesis; the sub-partition type itself is not written.
            writer.append("RANGE").append("(");
            writer.append(sqlNode.getColId()).append(",").append(sqlNode.getSubColId());
            writer.append(")").writeSpace();

            orderPartitionElementList(sqlNode);
        } else {
            // The single-level form writes the stored partition type followed directly by the
            // column in parentheses.
            writer.append(sqlNode.getPartitionType());
            writer.append("(").append(sqlNode.getColId()).append(")").writeSpace();
        }

        if (sqlNode.getPartitionElementList() != null && !sqlNode.getPartitionElementList().isEmpty()) {
            writer.append("(");
            // 去掉default分区
            List<PartitionElement> partitionElementList
                = sqlNode.getPartitionElementList().getNodes()
                .stream().filter(partitionelement -> !partitionelement.isDefaultPartition())
                .collect(Collectors.toList());
            // The filtered list is set back on the node before its unparser runs, so a DEFAULT
            // partition is removed from the tree, not just skipped in the output.
            sqlNode.getPartitionElementList().setNodes(partitionElementList);
            sqlNode.getPartitionElementList().unParse(writer, context);
            writer.append(")");
        }
    }

    /**
     * Sorts partitions by their values text, with null values last, only when the first partition
     * has such text, and then sets each index to its position after sorting. Sub-partition lists
     * are sorted by the same key when the first partition's first sub-partition has values text.
     * The sort compares strings, so '10' orders before '9'.
     */
    private void orderPartitionElementList(PartitionKey sqlNode) {
        if (sqlNode.getPartitionElementList() != null && !sqlNode.getPartitionElementList().isEmpty()) {
            List<PartitionElement> partitionElementList = sqlNode.getPartitionElementList().getNodes();
            if (partitionElementList.get(0).getValuesExprListStr() != null) {
                partitionElementList.sort(Comparator.comparing(PartitionElement::getValuesExprListStr,
                    Comparator.nullsLast(Comparator.naturalOrder())));
            }

            for (int i = 0; i < partitionElementList.size(); i++) {
                partitionElementList.get(i).setIndex(i);
            }

            if (partitionElementList.get(0).getSubPartitionElementList() != null
                    && !partitionElementList.get(0).getSubPartitionElementList().isEmpty()
                    && partitionElementList.get(0)
                    .getSubPartitionElementList().getNodes().get(0).getValuesExprListStr() != null) {
                for (PartitionElement partitionElement : sqlNode.getPartitionElementList().getNodes()) {
                    List<PartitionElement> subPartitionElementList
                        = partitionElement.getSubPartitionElementList().getNodes();
                    subPartitionElementList.sort(Comparator.comparing(PartitionElement::getValuesExprListStr,
                        Comparator.nullsLast(Comparator.naturalOrder())));
                }
            }
        }
    }
}
