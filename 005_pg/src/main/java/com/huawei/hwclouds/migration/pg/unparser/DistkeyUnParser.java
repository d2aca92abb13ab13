/*
 * Writes a table's distribution clause from a Distkey node: round-robin when random, replication
 * when replicated, otherwise hash over the listed columns.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.Distkey;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Distkey.class)
public class DistkeyUnParser implements UnParser<Distkey> {

    @Override
    public void unParse(Distkey sqlNode, SqlWriter writer, UnParserContext context) {
        // Random is tested first, so it wins if replicated is also set. These two forms end with a
        // space; the hash form ends with a parenthesis.
        if (sqlNode.isRandom()) {
            writer.append("DISTRIBUTE BY ROUNDROBIN ");
        } else if (sqlNode.isReplicated()) {
            writer.append("DISTRIBUTE BY REPLICATION ");
        } else if (sqlNode.getColumnList() != null && !sqlNode.getColumnList().isEmpty()) {
            writer.append("DISTRIBUTE BY HASH(");
            // Columns are joined by comma and space: c1 and c2 give "DISTRIBUTE BY HASH(c1, c2)".
            for (int i = 0; i < sqlNode.getColumnList().size(); i++) {
                writer.append(sqlNode.getColumnList().get(i));
                if (i != sqlNode.getColumnList().size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(")");
        }
    }
}
