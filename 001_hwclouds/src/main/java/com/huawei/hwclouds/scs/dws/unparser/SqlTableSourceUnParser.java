/*
 * Writes a table source as its first item followed by each join part in list order, with no
 * separator added between them.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableSource;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS,
        sqlnode = SqlTableSource.class)
public class SqlTableSourceUnParser implements UnParser<SqlTableSource> {
    @Override
    public void unparse(SqlTableSource sqlNode, SqlWriter writer, UnParserContext uc) {
        sqlNode.getSqlTableSourceItem().unparse(writer, uc);
        // Join parts are written only after the item; an empty list writes the item alone.
        for (int i = 0; i < sqlNode.getSqlJoinPartSqlNodeList().getNodes().size(); i++) {
            sqlNode.getSqlJoinPartSqlNodeList().getNodes().get(i).unparse(writer, uc);
        }
    }
}
