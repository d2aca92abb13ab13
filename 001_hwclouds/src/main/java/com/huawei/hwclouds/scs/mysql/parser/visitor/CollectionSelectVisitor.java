/*
 * Builds a SqlCollectionSelect for a set query. It records a leading query (a specification or a
 * query expression), the chain of further set parts from CollectionStatementVisitor, and an
 * optional operator with a second query. It then adds the trailing ORDER BY, LIMIT and lock
 * clauses. Each part comes from a fresh child visitor and is attached to the one result node,
 * which is also what the method returns.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlCollectionSelect;
import com.huawei.hwclouds.scs.sql.nodes.SqlCollectionStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlLimitClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlLockClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlOrderByClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlOrderByExpression;

/**
 * collectionSelect <br/>
 */
public class CollectionSelectVisitor extends AbstractVisitor<SqlCollectionSelect> {
    /**
     * Single result node; the visit method and defaultResult both return this same object.
     */
    private SqlCollectionSelect sqlCollectionSelect = new SqlCollectionSelect();

    @Override
    protected SqlCollectionSelect defaultResult() {
        return sqlCollectionSelect;
    }

    @Override
    public SqlCollectionSelect visitCollectionSelect(MySqlParser.CollectionSelectContext ctx) {

        // 判断第一和最后一个属性是否有括号，如没有设置标志位为false，有的话置为true,用于生成sql语句时使用
        sqlCollectionSelect.setIfHaveLBracket(ctx.LR_BRACKET() != null);
        sqlCollectionSelect.setIfHaveRBracket(ctx.RR_BRACKET() != null);

        // 设置第一个queryspecification
        if (ctx.first != null) {
            sqlCollectionSelect.setFSqlQuerySpecification(new QuerySpecificationVisitor().visit(ctx.first));
        } else {
            // When no first query specification is labelled, the query expression without INTO
            // fills that place instead.
            sqlCollectionSelect.setSqlQueryExpressionNoInto(new QueryExpressionNoIntoVisitor()
                    .visit(ctx.queryExpressionNointo()));
        }

        SqlNodeList<SqlCollectionStatement> sqlCollectionStatementSqlNodeList = new SqlNodeList<SqlCollectionStatement>();
        // Set parts are appended in source order; with none, an empty list is still set.
        for (int i = 0; i < ctx.collectionStatement().size(); i++) {
            CollectionStatementVisitor visitor = new CollectionStatementVisitor();
            SqlCollectionStatement sqlCollectionStatement = visitor.visit(ctx.collectionStatement(i));
            sqlCollectionStatementSqlNodeList.addNode(sqlCollectionStatement);
        }

        sqlCollectionSelect.setSqlCollectionStatementSqlNodeList(sqlCollectionStatementSqlNodeList);

        // 设置第二个queryspecification，判断有无操作符，如有在过程中直接设置操作符
        if (ctx.operator != null) {
            // This block runs only when this context itself holds the operator; set keywords
            // inside the collectionStatement children belong to those child contexts and are not
            // seen here.
            if (ctx.UNION() != null) {
                sqlCollectionSelect.setOperator(ctx.UNION().getText());
            } else if (ctx.INTERSECT() != null) {
                sqlCollectionSelect.setOperator(ctx.INTERSECT().getText());
            } else if (ctx.EXCEPT() != null) {
                sqlCollectionSelect.setOperator(ctx.EXCEPT().getText());
            }

            if (ctx.operatorType != null) {
                // Without ALL the type is read from DISTINCT, so whenever operatorType is set one
                // of the two tokens must be present.
                if (ctx.ALL() != null) {
                    sqlCollectionSelect.setOperatorType(ctx.ALL().getText());
                } else {
                    sqlCollectionSelect.setOperatorType(ctx.DISTINCT().getText());
                }
            }

            if (ctx.second != null) {
                sqlCollectionSelect.setSSqlQuerySpecification(new QuerySpecificationVisitor().visit(ctx.second));
            } else {
                sqlCollectionSelect.setSqlQueryExpression(new QueryExpressionVisitor()
                        .visit(ctx.queryExpression()));
            }

        }

        // 设置orderBy、limit和lock
        if (ctx.orderByClause() != null) {
            SqlOrderByClause sqlOrderByClause = new SqlOrderByClause();
            SqlNodeList<SqlOrderByExpression> list = new SqlNodeList<SqlOrderByExpression>();
            for (int i = 0; i < ctx.orderByClause().orderByExpression().size(); i++) {
                SqlOrderByExpression sqlOrderByExpression = new OrderByExpressionVisitor()
                        .visit(ctx.orderByClause().orderByExpression(i));
                list.addNode(sqlOrderByExpression);
            }

            sqlOrderByClause.setSqlOrderByExpressionSqlNodeList(list);

            // The ROLLUP flag is true only when that keyword appears in the ORDER BY clause.
            sqlOrderByClause.setRollup(ctx.orderByClause().ROLLUP() != null);
            sqlCollectionSelect.setSqlOrderByClause(sqlOrderByClause);
        }

        if (ctx.limitClause() != null) {
            SqlLimitClause sqlLimitClause = new SqlLimitClause();
            // The limit label is read without a null check, so every limitClause must carry it;
            // the offset value is optional.
            sqlLimitClause.setLimitAtom(ctx.limitClause().limit.getText());
            if (ctx.limitClause().offset != null) {
                sqlLimitClause.setOffsetAtom(ctx.limitClause().offset.getText());
            }

            // The flag is true only when the OFFSET keyword is written, so a form without that
            // keyword leaves it false even when an offset value is set.
            if (ctx.limitClause().OFFSET() != null) {
                sqlLimitClause.setOffSet(true);
            }

            sqlCollectionSelect.setSqlLimitClause(sqlLimitClause);
        }

        if (ctx.lockClause() != null) {
            SqlLockClause sqlLockClause = new SqlLockClause();
            sqlLockClause.setLockClause(ctx.lockClause().getText());
            sqlCollectionSelect.setSqlLockClause(sqlLockClause);
        }

        return sqlCollectionSelect;
    }

}
