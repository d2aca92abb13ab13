/*
 * Writes an Oracle EXPLAIN PLAN statement in DWS form. The header and an optional STATEMENT_ID are
 * written first. An INTO table clause stops the conversion with a ParserRuntimeException. The FOR
 * part then passes the one explained DML statement to that statement's own unparser, using the
 * same writer and context.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ExplainStatement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Explain Statement
 *
 * Explain Statement sql  unparse processing class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ExplainStatement.class)
public class ExplainStatementUnParser implements UnParser<ExplainStatement> {
    @Override
    public void unParse(ExplainStatement sqlNode, SqlWriter writer, UnParserContext context) {
        // The spaces on both sides keep the keyword apart from text already in the writer and from
        // the SET or FOR clause that follows.
        writer.append(" EXPLAIN PLAN ");
        // SET STATEMENT_ID = string
        if (sqlNode.getStatementId() != null) {
            // The statement id is appended exactly as the model holds it; no quoting is added
            // here.
            writer.append("SET STATEMENT_ID = ").append(sqlNode.getStatementId()).writeSpace(1);
        }
        // DWS does not support INTO table clause
        if (sqlNode.getIntoTableName() != null) {
            // This check runs after the header is written, so the writer already holds " EXPLAIN
            // PLAN " and maybe the SET clause when the exception is thrown.
            throw new ParserRuntimeException("Explain plan dose not support intoTableClause in dws ");
        }
        // FOR DML statement
        dealForDmlStatement(sqlNode, writer, context);
    }

    /**
     * FOR DML statement
     *
     * @param sqlNode sqlNode
     * @param writer  writer
     * @param context context
     */
    private void dealForDmlStatement(ExplainStatement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(" FOR ");
        // Only the getter that matches the type string is read, and the match is case-sensitive. A
        // value such as "insert", or any other unmatched type, falls to default and leaves just "
        // FOR " in the output.
        switch (sqlNode.getDmlStatementType()) {
            case "INSERT":
                sqlNode.getInsertStatement().unParse(writer, context);
                break;
            case "DELETE":
                sqlNode.getDeleteStatement().unParse(writer, context);
                break;
            case "UPDATE":
                sqlNode.getUpdateStatement().unParse(writer, context);
                break;
            case "MERGE":
                sqlNode.getMergeStatement().unParse(writer, context);
                break;
            case "SELECT":
                sqlNode.getSelectStatement().unParse(writer, context);
                break;
            default:
                break;
        }
    }
}
