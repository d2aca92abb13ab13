/*
 * Rewrites a cursor FOR loop, whose source form ends DO ... END FOR, into the target form FOR
 * <var> AS [<cursor> CURSOR FOR] <select> LOOP <statements> END LOOP. The select and the body
 * render themselves into the same writer.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.ForStatement;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * for statement.
 *
 * <red>FOR</red> <loop_name> <red>AS</red>
 *        [<cursor_name> <red>CURSOR</red> <red>FOR</red>]
 *        <select_statement>
 *    <red>DO sql_statement </red>
 * <red>END FOR</red>
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ForStatement.class)
public class ForStatementUnParser implements UnParser<ForStatement> {
    @Override
    public void unParse(ForStatement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("FOR")
                .writeSpace()
                .append(sqlNode.getForLoopVariable())
                .writeSpace()
                .append("AS")
                .writeSpace();
        if (sqlNode.getCursorName() != null) {
            // The cursor clause is optional and omitted when no cursor name was given.
            writer.append(sqlNode.getCursorName()).writeSpace().append("CURSOR FOR").writeSpace();
        }
        sqlNode.getSelectStatement().unParse(writer, context);
        // The line break puts LOOP on its own line after the query.
        writer.newLine();
        writer.append("LOOP").writeSpace();
        sqlNode.getStatements().unParse(writer, context);
        // No line break or terminator is written before END LOOP. Any separation must come from
        // the statements' own output.
        writer.append("END LOOP");
    }
}
