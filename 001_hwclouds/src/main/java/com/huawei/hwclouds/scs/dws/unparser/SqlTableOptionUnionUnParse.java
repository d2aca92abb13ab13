/*
 * Writes a UNION table option as an AS clause that selects every row of each listed table, joins
 * the selects with UNION ALL and ends with a semicolon.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionUnion;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS,
        sqlnode = SqlTableOptionUnion.class)
public class SqlTableOptionUnionUnParse implements UnParser<SqlTableOptionUnion> {
    @Override
    public void unparse(SqlTableOptionUnion sqlNode, SqlWriter writer, UnParserContext uc) {
        // An empty list writes nothing, not even AS or the semicolon.
        if (!sqlNode.getTableNameList().isEmpty()) {
            writer.newLine().append("AS").writeSpace(1);
            for (int i = 0; i < sqlNode.getTableNameList().size(); i++) {
                // Every table except the last is followed by UNION ALL on its own line; for
                // example, t1 and t2 give AS SELECT * FROM t1, UNION ALL, then SELECT * FROM t2;
                // on separate lines.
                if (i != (sqlNode.getTableNameList().size() - 1)) {
                    writer.append("SELECT * FROM").writeSpace(1);
                    sqlNode.getTableNameList().get(i).unparse(writer, uc);
                    writer.newLine().append("UNION ALL").newLine();
                } else {
                    writer.append("SELECT * FROM").writeSpace(1);
                    sqlNode.getTableNameList().get(i).unparse(writer, uc);
                }
            }
            writer.append(";");
        }
    }
}
