/*
 * Writes a locking specification as a block comment: lock keyword, object kind, object name,
 * optional preposition, lock type and the optional MODE and NOWAIT flags.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.LockingSpecification;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * LockingSpecification Statement of Teradata
 * $locking [database | table | view | row] [object_name] [preposition] lock_type [mode] [nowait]
 * is written out as a comment.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = LockingSpecification.class)
public class LockingSpecificationUnParser implements UnParser<LockingSpecification> {
    @Override
    public void unParse(LockingSpecification sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("/* ");
        writer.append(sqlNode.getLockKeyword() + " ");
        // The kind flags are checked in the order database, table, view, row, so the first true
        // flag wins. When none is set, UNKNOWN is written.
        if (sqlNode.getItemToLock().isDatabase()) {
            writer.append("DATABASE ");
        } else if (sqlNode.getItemToLock().isTable()) {
            writer.append("TABLE ");
        } else if (sqlNode.getItemToLock().isView()) {
            writer.append("VIEW ");
        } else if (sqlNode.getItemToLock().isRow()) {
            writer.append("ROW ");
        } else {
            writer.append("UNKNOWN ");
        }
        // The item to lock must be non-null, since it is read here and above without a check.
        writer.append(sqlNode.getItemToLock().getName() + " ");
        if (sqlNode.getPreposition() != null) {
            writer.append(sqlNode.getPreposition() + " ");
        }
        writer.append(sqlNode.getLockType() + " ");
        // The lock type already ends with a space, so MODE follows two spaces, for example "WRITE
        // MODE".
        if (sqlNode.isMode()) {
            writer.append(" MODE");
        }
        if (sqlNode.isNoWait()) {
            writer.append(" NOWAIT");
        }
        // The comment is always closed, whichever optional flags were written.
        writer.append(" */");
    }
}
