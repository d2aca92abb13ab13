/*
 * Writes an OVER clause: the bracketed window spec when the clause has brackets, then the window
 * name if there is one.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlOverClause;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlOverClause.class)
public class SqlOverClauseUnParser implements UnParser<SqlOverClause> {
    @Override
    public void unparse(SqlOverClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("OVER").writeSpace(1);
        // Examples: brackets with no spec give "OVER ( ) ", a bare window name w gives "OVER w ",
        // and a clause with neither gives just "OVER ".
        if (sqlNode.isIfHaveBrackets()) {
            writer.append("(").writeSpace(1);
            if (sqlNode.getSqlWindowSpec() != null) {
                sqlNode.getSqlWindowSpec().unparse(writer, context);
            }
            writer.append(")").writeSpace(1);
        }
        if (sqlNode.getWindowName() != null) {
            writer.append(sqlNode.getWindowName()).writeSpace(1);
        }
    }
}
