/*
 * Wraps a query specification and an optional lock clause into a SqlSimpleSelect held in one
 * field. QuerySpecificationVisitor builds the query part. The select-element list is then shared
 * into the group-by clause or, when there is no group-by, into the having clause.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlGroupByClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlHavingClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlLockClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlQuerySpecification;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectElement;
import com.huawei.hwclouds.scs.sql.nodes.SqlSimpleSelect;

import java.util.List;

public class SimpleSelectVisitor extends AbstractVisitor<SqlSimpleSelect> {
    private SqlSimpleSelect sqlSelect = new SqlSimpleSelect();

    @Override
    protected SqlSimpleSelect defaultResult() {
        return sqlSelect;
    }

    @Override
    public SqlSimpleSelect visitQuerySpecification(MySqlParser.QuerySpecificationContext ctx) {
        QuerySpecificationVisitor visitor = new QuerySpecificationVisitor();
        SqlQuerySpecification sqlQuerySpecification = visitor.visit(ctx);
        // The branches are exclusive: when there is a GROUP BY, the HAVING clause is not given the
        // select list even if present. Both branches rely on the clause nodes
        // QuerySpecificationVisitor set for this same context.
        if (ctx.groupByClause() != null) {
            SqlGroupByClause sqlGroupByClause = sqlQuerySpecification.getSqlGroupByClause();
            SqlNodeList<SqlSelectElement> sqlSelectElement = sqlQuerySpecification.getSqlSelectElements()
                    .getSqlSelectElement();
            sqlGroupByClause.setSelectElementSqlNodeList(sqlSelectElement);
        } else if (ctx.havingClause() != null) {
            SqlHavingClause sqlHavingClause = sqlQuerySpecification.getSqlHavingClause();
            List<MySqlParser.SelectElementContext> selectElementContexts = ctx.selectElements().selectElement();
            // A lone select element is visited again with a new SelectElementVisitor to test for a
            // star. For example, SELECT * or SELECT t.* followed by HAVING marks the having
            // clause, while SELECT a, * never does because the size check fails.
            if (selectElementContexts.size() == 1) {
                SelectElementVisitor selectElementVisitor = new SelectElementVisitor();
                SqlSelectElement selectElement = selectElementVisitor.visit(selectElementContexts.get(0));
                if (selectElement.isIfHaveStar() || selectElement.getFullId() != null) {
                    sqlHavingClause.setIfHaveStar(true);
                }
            }
            SqlNodeList<SqlSelectElement> sqlSelectElement = sqlQuerySpecification.getSqlSelectElements()
                    .getSqlSelectElement();
            sqlHavingClause.setSelectElementSqlNodeList(sqlSelectElement);
        }
        sqlSelect.setSqlQuerySpecification(sqlQuerySpecification);
        return defaultResult();
    }

    @Override
    public SqlSimpleSelect visitLockClause(MySqlParser.LockClauseContext ctx) {
        SqlLockClause sqlLockClause = new SqlLockClause();
        // getText joins the clause's tokens with no whitespace, so the stored lock text is not
        // spaced as it was written.
        sqlLockClause.setLockClause(ctx.getText());
        sqlSelect.setSqlLockClause(sqlLockClause);
        return defaultResult();
    }
}
