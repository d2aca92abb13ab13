/*
 * Static helpers shared by the parser visitors for turning parse contexts into model nodes: column
 * names into an Identifier list, expression contexts into Expression nodes, and a WRITE clause
 * into text. Each takes parser output and returns a new result without keeping state between
 * calls.
 */
package com.huawei.hwclouds.migration.oracle.parser.util;

import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;
import com.huawei.hwclouds.migration.oracle.parser.visitor.ExpressionVisitor;

import java.util.ArrayList;
import java.util.List;

public class OptionCommonUtil {
    /**
     * Wraps each column context's raw text in an Identifier, keeping input order; an empty input
     * gives an empty list.
     */
    public static SqlNodeList<Identifier> optionColumn(List<OracleParser.ColumnNameContext> columnNames) {
        SqlNodeList<Identifier> columns = new SqlNodeList<>();
        for (int i = 0; i < columnNames.size(); i++) {
            // getText joins the tokens of the context with no spaces, so a quoted name keeps its
            // quotes.
            Identifier idList = new Identifier(columnNames.get(i).getText());
            columns.addNode(idList);
        }
        return columns;
    }

    /**
     * Visits each expression context into an Expression, keeping input order; the returned list is
     * new and an empty input gives an empty list.
     */
    public static List<Expression> getSqlExpression(List<OracleParser.ExpressionContext> expressionList) {
        List<Expression> expressions = new ArrayList<>();
        for (int i = 0; i < expressionList.size(); i++) {
            // A new visitor is made for each expression, so nothing carries over from one
            // expression to the next.
            ExpressionVisitor expressionVisitor = new ExpressionVisitor();
            Expression expression = expressionVisitor.visit(expressionList.get(i));
            expressions.add(expression);
        }
        return expressions;
    }

    /**
     * Builds the clause text from a fixed keyword order, not the order in the source: with WAIT
     * and BATCH present the result is "WRITE WAIT BATCH", and with no options it is just "WRITE".
     */
    public static String getWriteClause(OracleParser.WriteClauseContext writeClause) {
        StringBuilder writeClauseRet = new StringBuilder();
        writeClauseRet.append("WRITE");
        // Each keyword check is independent, so if both WAIT and NOWAIT were present both would be
        // appended.
        if (writeClause.WAIT() != null) {
            writeClauseRet.append(" WAIT");
        }
        if (writeClause.NOWAIT() != null) {
            writeClauseRet.append(" NOWAIT");
        }
        if (writeClause.IMMEDIATE() != null) {
            writeClauseRet.append(" IMMEDIATE");
        }
        if (writeClause.BATCH() != null) {
            writeClauseRet.append(" BATCH");
        }
        return writeClauseRet.toString();
    }
}
