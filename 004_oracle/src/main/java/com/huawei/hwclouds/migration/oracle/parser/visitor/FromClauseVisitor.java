/*
 * Builds a FromClause by appending one FromList entry per visited alternative: a plain table
 * reference, a table reference with join clauses, or the same wrapped in brackets. Each entry gets
 * its table reference from a fresh TableReferenceVisitor, and join clauses are gathered by
 * getSqlFromList before that reference is set. Entries accumulate on the one FromClause the
 * visitor owns, in visiting order.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.FromClause;
import com.huawei.hwclouds.migration.oracle.model.FromList;
import com.huawei.hwclouds.migration.oracle.model.JoinClause;
import com.huawei.hwclouds.migration.oracle.model.TableReference;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.List;

public class FromClauseVisitor extends AbstractVisitor<FromClause> {

    /**
     * from子句
     */
    private FromClause fromClause;

    {
        fromClause = new FromClause();
    }

    @Override
    protected FromClause defaultResult() {
        return fromClause;
    }

    @Override
    public FromClause visitFromListTableRefAux(OracleParser.FromListTableRefAuxContext ctx) {
            FromList fromList = new FromList();
            fromList.setTableReference(new TableReferenceVisitor().visit(ctx.tableRefAux()));
            // Appended rather than replaced, so repeated visits on the same visitor add further
            // entries.
            fromClause.addSqlFromList(fromList);
        return defaultResult();
    }

    @Override
    public FromClause visitFromListJoinClause(OracleParser.FromListJoinClauseContext ctx) {
        FromList fromList = getSqlFromList(ctx.joinClause());
        fromList.setTableReference(new TableReferenceVisitor().visit(ctx.tableRefAux()));
        fromClause.addSqlFromList(fromList);
        return defaultResult();
    }

    @Override
    public FromClause visitFromListJoinClauseWith(OracleParser.FromListJoinClauseWithContext ctx) {
        FromList fromList = getSqlFromList(ctx.joinClause());
        // Only this alternative marks the entry as bracketed; the other two leave the flag at its
        // default.
        fromList.setBrackets(true);
        fromList.setTableReference(new TableReferenceVisitor().visit(ctx.tableRefAux()));
        fromClause.addSqlFromList(fromList);
        return defaultResult();
    }

    /**
     * 返回包含JoinClause列表的FromList
     *
     * @param ctxList join子句上下文列表
     * @return 包含各JoinClause的FromList
     */
    public FromList getSqlFromList(List<OracleParser.JoinClauseContext> ctxList) {
        FromList fromList = new FromList();
        // Join clauses keep source order; an empty list yields a FromList with no joins.
        for (int i = 0; i < ctxList.size(); i++) {
            fromList.addJoinClauses(new JoinClauseVisitor().visit(ctxList.get(i)));
        }
        return fromList;
    }

}
