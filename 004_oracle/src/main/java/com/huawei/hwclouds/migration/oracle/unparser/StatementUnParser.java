/*
 * Writes one procedural statement by finding which statement kind the node holds. It either
 * delegates to that child or writes short keyword forms such as GOTO, NULL and RAISE directly.
 * Nested bodies and blocks are rendered through a separate writer so their text can be adjusted
 * before it is added.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Statement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * The UnParser for node Statement
 *
 * @see Statement
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Statement.class)
public class StatementUnParser implements UnParser<Statement> {
    @Override
    public void unParse(Statement sqlNode, SqlWriter writer, UnParserContext context) {
        // Branches form one chain in a fixed order, so only the first non-null kind is written; a
        // node with none of them produces no output.
        if (sqlNode.getBody() != null || sqlNode.getBlock() != null) {
            // A nested block ends with its END; and goes on, without the "/" that ends a routine.
            SqlWriter blockWriter = writer.cloneEmpty();
            if (sqlNode.getBody() != null) {
                sqlNode.getBody().unParse(blockWriter, context);
            } else {
                sqlNode.getBlock().unParse(blockWriter, context);
            }
            // Every occurrence of the marker is removed from the block text before it is appended
            // to the outer writer.
            writer.append(blockWriter.toSqlString().getSql().replace("/SIGN_DSC_FORMAT_001", ""));
        } else if (sqlNode.getAssignmentStatement() != null) {
            sqlNode.getAssignmentStatement().unParse(writer, context);
        } else if (sqlNode.getContinueStatement() != null) {
            sqlNode.getContinueStatement().unParse(writer, context);
        } else if (sqlNode.getExitStatement() != null) {
            sqlNode.getExitStatement().unParse(writer, context);
        } else if (sqlNode.getGotoStatement() != null) {
            // Goto and raise targets are plain strings appended as stored, each followed by one
            // space.
            writer.append("GOTO ").append(sqlNode.getGotoStatement()).writeSpace(1);
        } else if (sqlNode.getIfStatement() != null) {
            sqlNode.getIfStatement().unParse(writer, context);
        } else if (sqlNode.getLoopStatement() != null) {
            sqlNode.getLoopStatement().unParse(writer, context);
        } else if (sqlNode.getForallStatement() != null) {
            sqlNode.getForallStatement().unParse(writer,context);
        } else if (sqlNode.getNullStatement() != null) {
            writer.append("NULL ");
        } else if (sqlNode.getRaiseStatement() != null) {
            writer.append("RAISE ").append(sqlNode.getRaiseStatement()).writeSpace(1);
        } else if (sqlNode.getReturnStatement() != null) {
            // The RETURN keyword is written here, and the child supplies only what follows it.
            writer.append("RETURN ");
            sqlNode.getReturnStatement().unParse(writer, context);
        } else if (sqlNode.getCaseStatement() != null) {
            sqlNode.getCaseStatement().unParse(writer, context);
        } else if (sqlNode.getSqlStatement() != null) {
            sqlNode.getSqlStatement().unParse(writer, context);
        } else if (sqlNode.getFunctionCall() != null) {
            sqlNode.getFunctionCall().unParse(writer, context);
        } else if (sqlNode.getPipeRowStatement() != null) {
            sqlNode.getPipeRowStatement().unParse(writer, context);
        }
    }
}
