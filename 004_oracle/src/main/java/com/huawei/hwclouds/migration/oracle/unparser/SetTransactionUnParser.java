/*
 * Renders an Oracle SET TRANSACTION node as DWS text: the keyword, then any read mode and
 * isolation level held by the node. A rollback-segment or NAME option makes it fail with
 * ParserRuntimeException instead.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.SetTransaction;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * The UnParser for node 'SetTransaction'
 *
 * @see SetTransaction
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SetTransaction.class)
public class SetTransactionUnParser implements UnParser<SetTransaction> {
    @Override
    public void unParse(SetTransaction sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("SET TRANSACTION ");
        // Read mode and isolation text are appended as stored, with no separator added between
        // them.
        if (sqlNode.getTransactionRead() != null) {
            writer.append(sqlNode.getTransactionRead());
        }
        if (sqlNode.getTransactionIsolation() != null) {
            writer.append(sqlNode.getTransactionIsolation());
        }
        if (sqlNode.getTransactionUseRollback() != null) {
            writer.append(sqlNode.getTransactionUseRollback());
            // The option text is written first, but the throw aborts this statement, so the caller
            // gets an exception rather than finished output.
            throw new ParserRuntimeException("set transaction use rollback dose not support in dws");
        }
        if (sqlNode.getNameString() != null) {
            writer.append(" NAME ").append(sqlNode.getNameString());
            throw new ParserRuntimeException("set transaction name dose not support in dws");
        }
    }
}
