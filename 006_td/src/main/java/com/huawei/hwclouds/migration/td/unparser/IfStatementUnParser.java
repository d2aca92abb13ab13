/*
 * Writes an IF block with its condition and THEN statements, any ELSIF branches in order, an
 * optional ELSE and a closing END IF. Each condition and statement list renders itself into the
 * same writer.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.ElseIfStatement;
import com.huawei.hwclouds.migration.td.nodes.IfStatement;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * If statement.
 *
 * If condition Then statement...
 * ELSIF condition THEN statement
 * ELSE statement
 * END IF;
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = IfStatement.class)
public class IfStatementUnParser implements UnParser<IfStatement> {
    @Override
    public void unParse(IfStatement sqlNode, SqlWriter writer, UnParserContext context) {
        // if conditional then statements.
        writer.append("IF").writeSpace();
        // No space is added after the condition. THEN relies on the condition's own output ending
        // with a separator.
        sqlNode.getConditionalExpression().unParse(writer, context);
        writer.append("THEN").writeSpace();
        // A THEN branch must hold at least one statement. A null or empty list raises
        // NON_COMPLIANT_STATEMENT after "IF <cond> THEN " has already been written.
        if (sqlNode.getStatements() == null || sqlNode.getStatements().getStatementList().isEmpty()) {
            throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT,
                    "if then clause can not be null");
        }
        sqlNode.getStatements().unParse(writer, context);
        writer.newLine();

        // elsif conditional then statements.
        if (sqlNode.getElseIfStatementList() != null) {
            // Each ELSIF branch is written in list order. Unlike the THEN branch, its statements
            // are not checked for emptiness.
            for (ElseIfStatement elseIfStatement : sqlNode.getElseIfStatementList()) {
                writer.append("ELSIF").writeSpace();
                elseIfStatement.getConditionalExpression().unParse(writer, context);
                writer.append("THEN").writeSpace();
                elseIfStatement.getStatements().unParse(writer, context);
                writer.newLine();
            }
        }

        //else statements.
        if (sqlNode.getElseStatements() != null && !sqlNode.getElseStatements().getStatementList().isEmpty()) {
            writer.append("ELSE").writeSpace();
            sqlNode.getElseStatements().unParse(writer, context);
            writer.newLine();
        }
        // No statement terminator is written after END IF.
        writer.append("END IF");
    }
}
