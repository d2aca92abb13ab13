/*
 * Writes one table of a LOCK TABLE list as a space followed by the table name. A partition or
 * other extension clause is rejected for DWS with a ParserRuntimeException.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.LockTableElement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * UnParser for {@link LockTableElement}
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = LockTableElement.class)
public class LockTableElementUnParser implements UnParser<LockTableElement> {

    @Override
    public void unParse(LockTableElement sqlNode, SqlWriter writer, UnParserContext context) {
        // The leading space separates the name from LOCK TABLE or from the preceding comma.
        writer.writeSpace(1);
        sqlNode.getTableName().unParse(writer, context);
        // The check runs after the name is written, so the writer already holds the name when the
        // exception is thrown.
        if (sqlNode.getExtensionClause() != null) {
            throw new ParserRuntimeException("Lock Table dose not support partitionClause in dws");
        }
    }
}
