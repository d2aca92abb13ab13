package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.RollbackStatement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Writes ROLLBACK with an optional WORK and TO SAVEPOINT name. The FORCE option, which DWS lacks,
 * is placed in a block comment, as COMMIT does with its options.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = RollbackStatement.class)
public class RollbackStatementUnParser implements UnParser<RollbackStatement> {
    @Override
    public void unParse(RollbackStatement sqlNode, SqlWriter writer, UnParserContext context) {
        // The trailing space lets WORK or TO follow directly; a bare rollback is written as
        // ROLLBACK with that space.
        writer.append("ROLLBACK ");
        if (sqlNode.isWork()) {
            writer.append("WORK ");
        }
        if (sqlNode.getSavepointName() != null) {
            // SAVEPOINT is repeated only when the source wrote it: ROLLBACK TO sp1 stays as is, as
            // does ROLLBACK TO SAVEPOINT sp1.
            writer.append(sqlNode.isSavepoint() ? "TO SAVEPOINT " : "TO ").append(sqlNode.getSavepointName());
        }
        if (sqlNode.getForceName() != null) {
            // FORCE is kept only as a block comment, so the statement still runs as a plain
            // rollback.
            writer.append("/* FORCE ").append(sqlNode.getForceName()).append(" */");
        }
    }
}
