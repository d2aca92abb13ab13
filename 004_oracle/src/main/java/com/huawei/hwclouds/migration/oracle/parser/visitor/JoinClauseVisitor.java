/*
 * Builds a JoinClause from one join: optional partition clauses before and after the joined table,
 * an ON condition or a USING column list, the joined table reference, and a join type string. The
 * result is created per call, and nodes without an override yield null. getJoinType assembles the
 * join keywords, and getJoinQueryPartition converts either partition clause into a
 * QueryPartitionClause.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.JoinClause;
import com.huawei.hwclouds.migration.oracle.model.QueryPartitionClause;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.List;

/**
 * from Visitor
 */
public class JoinClauseVisitor extends AbstractVisitor<JoinClause> {


    @Override
    protected JoinClause defaultResult() {
        return null;
    }

    @Override
    public JoinClause visitJoinClause(OracleParser.JoinClauseContext ctx) {
        JoinClause joinClause = new JoinClause();

        //query_partition_clause
        if (ctx.joinPrePartition != null) {
            // The partition clause before the table goes to queryPartitionClause and the one after
            // it goes to joinQueryPartition; the same helper builds both.
            QueryPartitionClause queryPartitionClause = getJoinQueryPartition(ctx.joinPrePartition);
            joinClause.setQueryPartitionClause(queryPartitionClause);
        }
        if (ctx.joinSufPartition != null) {
            QueryPartitionClause queryPartitionClause = getJoinQueryPartition(ctx.joinSufPartition);
            joinClause.setJoinQueryPartition(queryPartitionClause);
        }

        //join_on_part
        if (ctx.joinOnPart() != null) {

            //condition
            joinClause.setJoinOnPart(new ConditionVisitor().visit(ctx.joinOnPart().condition()));
        }

        //ref
        joinClause.setSqlTableRef(new TableReferenceVisitor().visit(ctx.tableRefAux()));

        //join_using_part
        if (ctx.joinUsingPart() != null) {
            // USING columns become Identifiers in order, so USING (id, dept) gives two; the
            // chained calls read the column list without null checks.
            List<OracleParser.ColumnNameContext> columnNames = ctx.joinUsingPart().parenColumnList().columnList().columnName();

            SqlNodeList<Identifier> columnNameList = new SqlNodeList<>();
            for (int i = 0; i < columnNames.size(); i++) {
                columnNameList.addNode(new Identifier(columnNames.get(i).getText()));
            }

            joinClause.setJoinUsingPart(columnNameList);

        }

        // An empty buffer means no join keyword was written, and joinType then stays unset.
        StringBuffer joinType = getJoinType(ctx);
        if (joinType.length() != 0) {
            joinClause.setJoinType(joinType.toString());
        }

        return joinClause;
    }

    /**
     * Appends each keyword with a trailing space, so NATURAL INNER gives "NATURAL INNER ". An
     * outer join adds the text of its first token and then " OUTER" when that word is written,
     * e.g. LEFT OUTER JOIN gives "LEFT OUTER".
     */
    private StringBuffer getJoinType(OracleParser.JoinClauseContext ctx) {

        StringBuffer stringBuffer = new StringBuffer();
        if (ctx.CROSS() != null) {
            stringBuffer.append("CROSS ");
        }
        if (ctx.NATURAL() != null) {
            stringBuffer.append("NATURAL ");
        }
        if (ctx.INNER() != null) {
            stringBuffer.append("INNER ");
        }
        if (ctx.outerJoinType() != null) {
            stringBuffer.append(ctx.outerJoinType().outerJoinType1.getText());

            if (ctx.outerJoinType().OUTER() != null) {
                stringBuffer.append(" OUTER");
            }
        }
        return stringBuffer;
    }

    private QueryPartitionClause getJoinQueryPartition(OracleParser.QueryPartitionClauseContext joinPrePartition) {
        QueryPartitionClause queryPartitionClause = new QueryPartitionClause();
        // The brackets flag records whether the partition list was parenthesised, while the
        // expressions and the subquery are each filled only when present, using fresh visitors.
        queryPartitionClause.setBrackets(joinPrePartition.LEFT_PAREN() != null);

        //query_partition_clause.expressions
        if (joinPrePartition.expressions() != null) {
            SqlNodeList<Expression> expressions = new SqlNodeList<>();
            List<OracleParser.ExpressionContext> expressionList = joinPrePartition.expressions().expression();
            for (int i = 0; i < expressionList.size(); i++) {
                expressions.addNode(new ExpressionVisitor().visit(expressionList.get(i)));
            }
            queryPartitionClause.setExpressionList(expressions);
        }

        //query_partition_clause.subQuery
        if (joinPrePartition.subQuery() != null) {
            queryPartitionClause.setSubQuery(new SubQueryVisitor().visit(joinPrePartition.subQuery()));
        }
        return queryPartitionClause;
    }


}
