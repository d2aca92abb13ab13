/*
 * Converts a WITH clause into a SqlWithClause holding the RECURSIVE flag and one
 * SqlCommonTableExpressions per named subquery, each built by its own
 * CommonTableExpressionsVisitor. Results accumulate in a single field, so one instance handles one
 * clause.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlCommonTableExpressions;
import com.huawei.hwclouds.scs.sql.nodes.SqlWithClause;

import java.util.ArrayList;
import java.util.List;

public class WithClauseVisitor extends AbstractVisitor<SqlWithClause> {
    private SqlWithClause sqlWithClause = new SqlWithClause();

    @Override
    protected SqlWithClause defaultResult() {
        return sqlWithClause;
    }

    @Override
    public SqlWithClause visitWithClause(MySqlParser.WithClauseContext ctx) {
        // When RECURSIVE is absent, the flag keeps whatever default SqlWithClause gives it.
        if (ctx.RECURSIVE() != null) {
            sqlWithClause.setRecursive(true);
        }

        // CTEs keep declaration order, and a list is set on every call.
        List<SqlCommonTableExpressions> sqlCommonTableExpressionsList = new ArrayList<>();
        List<MySqlParser.CommonTableExpressionsContext> commonTableExpressionsContexts = ctx.commonTableExpressions();
        for (MySqlParser.CommonTableExpressionsContext commonTableExpressionsContext : commonTableExpressionsContexts) {
            sqlCommonTableExpressionsList.add(new CommonTableExpressionsVisitor().visit(commonTableExpressionsContext));
        }

        sqlWithClause.setSqlCommonTableExpressionsList(sqlCommonTableExpressionsList);

        return defaultResult();
    }
}
