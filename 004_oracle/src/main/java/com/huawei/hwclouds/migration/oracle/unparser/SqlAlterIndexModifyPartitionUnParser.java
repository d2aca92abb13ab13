/*
 * Writes the MODIFY PARTITION part of an ALTER INDEX statement: the keyword, the partition
 * identifier, one space, and the identifier held by the node's unusable field.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ModifyIndexPartition;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * unparser for node ModifyIndexPartition
 *
 * @see ModifyIndexPartition
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ModifyIndexPartition.class)
public class SqlAlterIndexModifyPartitionUnParser implements UnParser<ModifyIndexPartition> {
    @Override
    public void unParse(ModifyIndexPartition sqlNode, SqlWriter writer, UnParserContext context) {
        // Both the partition and unusable nodes are dereferenced without null checks, and the
        // output ends with no trailing space.
        writer.append("MODIFY PARTITION ").append(sqlNode.getPartition().getIdentifier()).writeSpace(1)
                .append(sqlNode.getUnusable().getIdentifier());
    }
}
