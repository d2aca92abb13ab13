/*
 * Writes a cursor declaration as DECLARE <name> CURSOR FOR, followed by the select statement
 * rendered by its own unParse.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.CursorDeclaration;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * cursor declaration statement.
 *
 * CURSOR_SPECIFICATION = DECLARE <CURSOR_VARIABLE> CURSOR FOR <SELECT STATEMENT>
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CursorDeclaration.class)
public class CursorDeclarationUnParser implements UnParser<CursorDeclaration> {
    @Override
    public void unParse(CursorDeclaration sqlNode, SqlWriter writer, UnParserContext context) {
        // The whole prefix is written before the select is checked. If the check below fails, the
        // writer is left holding DECLARE c CURSOR FOR with no query.
        writer.append("DECLARE")
                .writeSpace()
                .append(sqlNode.getCursorName())
                .writeSpace()
                .append("CURSOR FOR")
                .writeSpace();
        // Only a cursor backed by a select statement can be written. Any other kind of declaration
        // stops the conversion with a DSC_NOT_SUPPORT error.
        if (sqlNode.getSelectStatement() != null) {
            sqlNode.getSelectStatement().unParse(writer, context);
        } else {
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "declare cursor variable");
        }
    }
}
