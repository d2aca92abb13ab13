/*
 * Writes one named common table expression: the name, an optional parenthesized column list, then
 * AS and the body statement inside parentheses, with the body on its own lines.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlCommonTableExpressions;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.List;

/**
 * The unparser util for common table expressions
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlCommonTableExpressions.class)
public class SqlCommonTableExpressionsUnParser implements UnParser<SqlCommonTableExpressions> {
    /**
     * unParser the common table expressions
     *
     * @param sqlNode  sql node
     * @param writer   sql writer
     * @param context  context
     */
    @Override
    public void unparse(SqlCommonTableExpressions sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getCteName() != null) {
            writer.append(sqlNode.getCteName());
        }
       List<String> sqlCteColumnNames = sqlNode.getCteColumnNames();
        // The column list must be non-null; an empty list writes no parentheses. Names are joined
        // with ', ', so [a, b] gives (a, b).
        if (!sqlCteColumnNames.isEmpty()) {
            writer.writeSpace(1).append("(");
            for (int i = 0; i < sqlCteColumnNames.size(); i++) {
                writer.append(sqlCteColumnNames.get(i));
                if (i != sqlCteColumnNames.size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(")");
        }
         writer.writeSpace(1);
         writer.append("AS").writeSpace(1).append("(").writeSpace(1).newLine().writeSpace(1);
        // A null body still writes the AS ( ) wrapper, leaving empty parentheses.
        if (sqlNode.getSqlDmlStatement() != null) {
            sqlNode.getSqlDmlStatement().unparse(writer, context);
            writer.newLine();
        }
        writer.writeSpace(1).append(")");
    }
}
