/*
 * Writes a LOCK statement in the DWS dialect as LOCK TABLE, then the relation list, then IN lock
 * type MODE, with an optional NOWAIT suffix.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.LockStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * LockStmt节点转SQL
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = LockStmt.class)
public class LockStmtUnParser implements UnParser<LockStmt> {
    @Override
    public void unParse(LockStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("LOCK TABLE ");
        sqlNode.getRelationExprList().unParse(writer, context);
        // The lock type string is appended verbatim between IN and MODE, so a node holding SHARE
        // produces IN SHARE MODE.
        writer.append(" IN ").append(sqlNode.getLockType()).append(" MODE");
        if (sqlNode.isNowait()) {
            writer.append(" NOWAIT");
        }
    }
}
