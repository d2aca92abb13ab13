/*
 * Writes a DWS CREATE [OR REPLACE] PROCEDURE: the name with its parameter list in parentheses,
 * optional ROWS and SECURITY lines, then AS and the body. A BEGIN/END pair is added around the
 * body only when the body is neither a compound statement nor a multi-statement request.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.CompoundStatement;
import com.huawei.hwclouds.migration.td.nodes.CreateProcedure;
import com.huawei.hwclouds.migration.td.nodes.SqlMultiStatementRequest;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * CreateProcedureUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CreateProcedure.class)
public class CreateProcedureUnParser implements UnParser<CreateProcedure> {

    @Override
    public void unParse(CreateProcedure sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CREATE").writeSpace();
        if (sqlNode.isReplace()) {
            writer.append("OR REPLACE").writeSpace();
        }
        writer.append("PROCEDURE").writeSpace().append(sqlNode.getProcedureName());
        writer.append("(");
        // A null parameter list still yields "()".
        if (sqlNode.getParameterSpecificationList() != null) {
            sqlNode.getParameterSpecificationList().unParse(writer, context);
        }
        writer.append(")").newLine();
        if (sqlNode.getNumberOfSets() != null) {
            // The number of sets is appended as it is, after ROWS, on its own line.
            writer.append("ROWS").writeSpace().append(sqlNode.getNumberOfSets()).newLine();
        }
        if (sqlNode.getPrivilegeOption() != null) {
            boolean notSupport = !sqlNode.getPrivilegeOption().equalsIgnoreCase("INVOKER")
                    && !sqlNode.getPrivilegeOption().equalsIgnoreCase("DEFINER");
            if (notSupport) {
                writer.append("/* ");
            }
            writer.append("SECURITY").writeSpace().append(sqlNode.getPrivilegeOption());
            if (notSupport) {
                writer.append(" */");
            }
            writer.newLine();
        }
        writer.append("AS");

        // Compound bodies write their own BEGIN and END, and multi-statement requests are treated
        // the same way, so wrapping them would nest a second block. Any other body becomes "AS
        // BEGIN", a new line, the statement, a new line, and END.
        boolean haveBegin = sqlNode.getStatement().getStatement() instanceof CompoundStatement
                || sqlNode.getStatement().getStatement() instanceof SqlMultiStatementRequest;
        if (!haveBegin) {
            writer.writeSpace().append("BEGIN");
        }
        writer.newLine();
        // The body is unparsed through its wrapper node, while the check above looks at the inner
        // statement.
        sqlNode.getStatement().unParse(writer, context);
        if (!haveBegin) {
            writer.newLine().append("END");
        }
    }
}
