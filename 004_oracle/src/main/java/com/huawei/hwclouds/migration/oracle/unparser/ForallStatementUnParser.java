/*
 * Turns a FORALL node into DWS text made of the index name, the bounds and the DML statement, with
 * each child writing itself through its own unparser once SAVE EXCEPTIONS has been ruled out.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ForallStatement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Writes FORALL index IN bounds statement; SAVE EXCEPTIONS has no DWS form and fails the statement.
 *
 * @see ForallStatement
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ForallStatement.class)
public class ForallStatementUnParser implements UnParser<ForallStatement> {
    @Override
    public void unParse(ForallStatement sqlNode, SqlWriter writer, UnParserContext context) {
        // Checked before any append, so a rejected FORALL leaves nothing of itself in the writer.
        if (sqlNode.isSaveExceptions()) {
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "FORALL", "SAVE EXCEPTIONS");
        }
        // The index goes out as its raw identifier text rather than through the identifier's own
        // unparser.
        writer.append("FORALL ").append(sqlNode.getIndexName().getIdentifier()).append(" IN ");
        sqlNode.getBoundsClause().unParse(writer, context);
        writer.writeSpace(1);
        sqlNode.getSqlStatement().unParse(writer, context);
    }
}
