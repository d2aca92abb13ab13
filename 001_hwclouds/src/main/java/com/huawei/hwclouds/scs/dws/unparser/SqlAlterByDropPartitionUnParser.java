/*
 * Writes a DROP PARTITION clause with the partition names separated by a comma and a space. For
 * example, names p1 and p2 give " DROP PARTITION p1, p2".
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterByDropPartition;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * DROP partition方言转换实现类
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlAlterByDropPartition.class)
public class SqlAlterByDropPartitionUnParser implements UnParser<SqlAlterByDropPartition> {
    @Override
    public void unparse(SqlAlterByDropPartition sqlNode, SqlWriter writer, UnParserContext context) {
        writer.writeSpace(1).append("DROP PARTITION").writeSpace(1);
        // Names are written as stored, without quoting. An empty list leaves the clause with no
        // names.
        for (int i = 0; i < sqlNode.getPartitionNames().size(); i++) {
            writer.append(sqlNode.getPartitionNames().get(i));
            if (i != sqlNode.getPartitionNames().size() - 1) {
                writer.append(",").writeSpace(1);
            }
        }
    }
}
