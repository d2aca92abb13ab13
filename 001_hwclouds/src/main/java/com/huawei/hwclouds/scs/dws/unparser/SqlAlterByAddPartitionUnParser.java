/*
 * Writes each partition definition of an ADD PARTITION action as its own ADD clause. The
 * definition node's unparse writes the partition body.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterByAddPartition;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionDefinition;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.List;

/**
 * ADD partition方言转换实现类
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlAlterByAddPartition.class)
public class SqlAlterByAddPartitionUnParser implements UnParser<SqlAlterByAddPartition> {
    @Override
    public void unparse(SqlAlterByAddPartition sqlNode, SqlWriter writer, UnParserContext context) {
        List<SqlPartitionDefinition> partitionDefinitionList = sqlNode.getPartitionDefinitionList();
        // An empty list writes nothing. The list itself must not be null, because isEmpty is
        // called on it.
        if (!partitionDefinitionList.isEmpty()) {
            for (int i = 0; i < partitionDefinitionList.size(); ++i) {
                    writer.writeSpace(1).append("ADD").writeSpace(1);
                    partitionDefinitionList.get(i).unparse(writer,context);
                if (i != partitionDefinitionList.size() - 1) {
                    // The comma comes after a space, so two definitions give " ADD <def1> , ADD
                    // <def2>", with no comma after the last.
                    writer.writeSpace(1).append(",");
                }
            }
        }
    }
}
