/*
 * Writes a DWS DROP FUNCTION statement. IF EXISTS is added when the node asks for it, and
 * back-quotes in the function name become double quotes, e.g. `db`.`f` becomes "db"."f".
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlDropFunction;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlDropFunction.class)
public class SqlDropFunctionUnParser implements UnParser<SqlDropFunction> {
    @Override
    public void unparse(SqlDropFunction sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("DROP").writeSpace(1).append("FUNCTION")
            .writeSpace(1);
        if (sqlNode.isIfExists()) {
            writer.append("IF").writeSpace(1).append("EXISTS")
                .writeSpace(1);
        }

        // With no name, only DROP FUNCTION, the optional IF EXISTS and the statement end are
        // written.
        if (sqlNode.getFunctionName() != null) {
            writer.append(sqlNode.getFunctionName().replace('`', '"'));
        }
        writer.sqlEnd();
    }
}
