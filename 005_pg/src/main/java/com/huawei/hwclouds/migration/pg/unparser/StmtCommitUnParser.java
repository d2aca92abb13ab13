/*
 * Writes a COMMIT statement, optionally followed by its transaction chain clause.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.StmtCommit;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(sqlNode = StmtCommit.class, dialect = SqlDialect.DWS)
public class StmtCommitUnParser implements UnParser<StmtCommit> {
    @Override
    public void unParse(StmtCommit sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("COMMIT");

        // The chain text is appended as a single string after one space, and is omitted when null.
        if (sqlNode.getOptTransactionChain() != null) {
            writer.writeSpace().append(sqlNode.getOptTransactionChain());
        }
    }
}
