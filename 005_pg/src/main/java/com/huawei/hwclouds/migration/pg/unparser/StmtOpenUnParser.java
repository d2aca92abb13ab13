/*
 * Writes a DWS OPEN cursor statement from a StmtOpen node into the SqlWriter. It emits the cursor
 * variable and an optional NO SCROLL. Then it writes at most one source form, chosen by the first
 * non-null of: a select statement, an executable SQL expression, an execute expression, or a
 * bound-argument list. Child nodes render themselves through their own unParse calls with the same
 * writer and context.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.StmtOpen;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = StmtOpen.class)
public class StmtOpenUnParser implements UnParser<StmtOpen> {
    @Override
    public void unParse(StmtOpen sqlNode, SqlWriter writer, UnParserContext context) {
        // A space always follows the cursor variable, so when no later branch applies the output
        // ends in a space, e.g. "OPEN c ".
        writer.append("OPEN").writeSpace().append(sqlNode.getCursorVariable()).writeSpace();
        if (sqlNode.isNoScroll()) {
            writer.append("NO SCROLL").writeSpace();
        }
        // Branch order sets precedence: when a select statement is present, any execute expression
        // or bound list on the node is not written.
        if (sqlNode.getSelectStmt() != null) {
            writer.append("FOR").writeSpace();
            sqlNode.getSelectStmt().unParse(writer, context);
        } else if (sqlNode.getExecutSqlExpression() != null) {
            writer.append("FOR").writeSpace();
            // Only the keyword EXECUTE is written here; the execute value itself is just a marker
            // that decides whether the keyword appears.
            if (sqlNode.getExecute() != null) {
                writer.append("EXECUTE").writeSpace();
            }
            sqlNode.getExecutSqlExpression().unParse(writer, context);
            if (sqlNode.getUsingList() != null) {
                writer.writeSpace().append("USING").writeSpace();
                sqlNode.getUsingList().unParse(writer, context);
            }
        } else if (sqlNode.getExecuteExpression() != null) {
            writer.append("FOR").writeSpace();
            if (sqlNode.getExecute() != null) {
                writer.append("EXECUTE").writeSpace();
            }
            sqlNode.getExecuteExpression().unParse(writer, context);
            if (sqlNode.getUsingList() != null) {
                writer.writeSpace().append("USING").writeSpace();
                sqlNode.getUsingList().unParse(writer, context);
            }
        } else if (sqlNode.getOpenBoundList() != null) {
            // Bound arguments follow the trailing space directly with no FOR, giving "OPEN c ("
            // plus the list plus ")".
            writer.append("(");
            sqlNode.getOpenBoundList().unParse(writer, context);
            writer.append(")");
        }
    }
}
