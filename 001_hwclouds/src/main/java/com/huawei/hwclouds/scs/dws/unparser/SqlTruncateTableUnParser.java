/*
 * Converts a TRUNCATE node into one of two shapes. When partition names are present it emits one
 * ALTER TABLE ... TRUNCATE PARTITION statement per partition. Otherwise it emits a single TRUNCATE
 * TABLE statement that always states its identity and cascade options.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlTruncateTable;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * merge : TRUNCATE SQLDML
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlTruncateTable.class)
public class SqlTruncateTableUnParser implements UnParser<SqlTruncateTable> {

    @Override
    public void unparse(SqlTruncateTable sqlNode, SqlWriter writer, UnParserContext context) {

        //TODO ENHANCE LOGGER
        if (sqlNode.getPartitionNames() != null) {

            // 每个分区生成一条 ALTER TABLE ... TRUNCATE PARTITION 语句
            for (int i = 0; i < sqlNode.getPartitionNames().size(); i++) {
                // Example: partitions [p1, p2] on table t give "ALTER TABLE t TRUNCATE PARTITION
                // p1" and the same statement for p2, each closed by sqlEnd. A partition list that
                // is non-null but empty writes nothing at all.
                writer.append("ALTER").writeSpace(1).append("TABLE").writeSpace(1);

                for (int j = 0; j < sqlNode.getTables().size(); j++) {
                    sqlNode.getTables().get(j).unparse(writer, context);
                }

                writer.append(" TRUNCATE").writeSpace(1).append("PARTITION ");
                writer.append(sqlNode.getPartitionNames().get(i));
                writer.sqlEnd();
            }
        } else {

            writer.append("TRUNCATE").writeSpace(1).append("TABLE");
            writer.writeSpace(1);

            for (int i = 0; i < sqlNode.getTables().size(); i++) {
                sqlNode.getTables().get(i).unparse(writer, context);
                if (i != sqlNode.getTables().size() - 1) {
                    writer.append(",");
                }
            }

            writer.writeSpace(1);

            // Both options are always spelled out, so unset flags become the explicit CONTINUE
            // IDENTITY and RESTRICT forms. For example, tables a and b without flags give
            // "TRUNCATE TABLE a,b CONTINUE IDENTITY RESTRICT".
            if (sqlNode.isRestartIdentity()) {
                writer.append("RESTART IDENTITY");
            } else {
                writer.append("CONTINUE IDENTITY");
            }

            writer.writeSpace(1);
            if (sqlNode.isCascade()) {
                writer.append("CASCADE");
            } else {
                writer.append("RESTRICT");
            }

            writer.sqlEnd();
        }
    }
}
