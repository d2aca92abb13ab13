package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AlterSession;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Writes ALTER SESSION SET parameter = value. The other forms (ADVISE, CLOSE DATABASE LINK,
 * COMMIT IN PROCEDURE, GUARD, PARALLEL) have no DWS form and fail the statement.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterSession.class)
public class AlterSessionUnParser implements UnParser<AlterSession> {
    @Override
    public void unParse(AlterSession sqlNode, SqlWriter writer, UnParserContext context) {
        // The comparison is case-sensitive, and a null keyword fails here too, because equals is
        // called on the literal.
        if (!"SET".equals(sqlNode.getKeyWord())) {
            throw new ParserRuntimeException("This action in alter session is not support");
        }
        // Name and value are written without quoting, e.g. NLS_DATE_FORMAT and 'YYYY-MM-DD' give
        // ALTER SESSION SET NLS_DATE_FORMAT = 'YYYY-MM-DD'.
        writer.append("ALTER SESSION SET ").append(sqlNode.getAlterSessionSetClause().getParameterName())
                .append(" = ").append(sqlNode.getAlterSessionSetClause().getParameterValue());
    }
}
