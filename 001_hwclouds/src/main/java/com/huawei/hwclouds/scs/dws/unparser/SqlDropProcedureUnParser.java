/*
 * Writes DROP PROCEDURE [IF EXISTS] name for DWS and ends the statement. Backticks in the name
 * become double quotes.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlDropProcedure;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * DROP PROCEDURE 解析
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlDropProcedure.class)
public class SqlDropProcedureUnParser implements UnParser<SqlDropProcedure> {
    @Override
    public void unparse(SqlDropProcedure dp, SqlWriter writer, UnParserContext context) {
        writer.append("DROP").writeSpace(1).append("PROCEDURE").writeSpace(1);
        if (dp.isIfExists()) {
            writer.append("IF").writeSpace(1).append("EXISTS").writeSpace(1);
        }
        // A null name still leaves DROP PROCEDURE followed by a trailing space before the
        // statement end.
        if (dp.getProcedureName() != null) {
            // For `p1` this writes "p1".
            writer.append(dp.getProcedureName().replace('`', '"'));
        }
        writer.sqlEnd();
    }
}
