/*
 * Renders a DWS foreign-key reference clause from a SqlReference node. It writes the referenced
 * table name, then a parenthesised column list, then optional MATCH, ON DELETE and ON UPDATE
 * parts, each only when the node's value is non-null. The table name and each column render
 * themselves through their own unparse calls, using the same writer and context.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlIndexColumnName;
import com.huawei.hwclouds.scs.sql.nodes.SqlReference;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * SqlReference 节点解析器
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlReference.class)
public class SqlReferenceUnParser implements UnParser<SqlReference> {
    @Override
    public void unparse(SqlReference sqlNode, SqlWriter writer, UnParserContext context) {
        sqlNode.getTableName().unparse(writer, context);
        writer.append("(");
        // Columns are separated by a comma.
        boolean first = true;
        // An empty column list still writes the parentheses, giving "table()".
        for (SqlIndexColumnName col : sqlNode.getIndexColumns()) {
            if (!first) {
                writer.append(",");
            }
            // Clearing the flag after the first column puts a comma before every later column, so
            // columns a, b, c give "(a,b,c)" with no spaces.
            first = false;
            col.unparse(writer, context);
        }
        writer.append(")");
        if (sqlNode.getMatchType() != null) {
            writer.writeSpace(1).append("MATCH").writeSpace(1);
            // The match type is appended exactly as stored, with a single space after MATCH.
            writer.append(sqlNode.getMatchType());
        }
        if (sqlNode.getDeleteControlType() != null) {
            String str = sqlNode.getDeleteControlType().toString();
            writer.writeSpace(1);
            writer.append("ON DELETE").writeSpace(1);
            // The action names NOACTION and SETNULL are rewritten as the two-word keywords "NO
            // ACTION" and "SET NULL". Any other action is written as its toString text.
            if (str.equals("NOACTION")) {
                writer.append("NO ACTION");
            } else if (str.equals("SETNULL")) {
                writer.append("SET NULL");
            } else {
                writer.append(str);
            }
        }
        // ON UPDATE is written after ON DELETE when both are set, using the same keyword mapping.
        if (sqlNode.getUpdateControlType() != null) {
            String strUp = sqlNode.getUpdateControlType().toString();
            writer.writeSpace(1);
            writer.append("ON UPDATE").writeSpace(1);
            if (strUp.equals("NOACTION")) {
                writer.append("NO ACTION");
            } else if (strUp.equals("SETNULL")) {
                writer.append("SET NULL");
            } else {
                writer.append(strUp);
            }
        }
    }
}
