/*
 * Converts a HAVING clause by handing its condition to ConditionVisitor and storing the result on
 * a clause node.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.Condition;
import com.huawei.hwclouds.scs.sql.nodes.SqlHavingClause;

public class HavingClauseVisitor extends AbstractVisitor<SqlHavingClause> {

    /**
     * One clause node per instance, returned by every visit.
     */
    protected SqlHavingClause sqlHavingClause = new SqlHavingClause();

    @Override
    public SqlHavingClause defaultResult() {
        return sqlHavingClause;
    }

    @Override
    public SqlHavingClause visitHavingClause(MySqlParser.HavingClauseContext ctx) {
        Condition condition = new ConditionVisitor().visit(ctx.condition());
        sqlHavingClause.setCondition(condition);
        return defaultResult();
    }
}
