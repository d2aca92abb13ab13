/*
 * Writes COMMIT WORK or ROLLBACK WORK depending on the node's commit flag, then calls sqlEnd to
 * close the statement.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlCommitRollbackTransaction;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * The util for sql commitrollbacktransaction
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlCommitRollbackTransaction.class)
public class SqlCommitRollbackTransactionUnParser implements UnParser<SqlCommitRollbackTransaction> {

    @Override
    public void unparse(SqlCommitRollbackTransaction ts, SqlWriter writer, UnParserContext context) {
        // Any node not flagged as a commit is written as a rollback.
        if (ts.isCommit()) {
            writer.append("COMMIT").writeSpace(1).append("WORK");
        } else {
            writer.append("ROLLBACK").writeSpace(1).append("WORK");
        }
        writer.sqlEnd();
    }
}
