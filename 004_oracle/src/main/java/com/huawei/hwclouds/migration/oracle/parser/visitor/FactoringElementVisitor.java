/*
 * Builds one FactoringElement, a named subquery entry, from its parse context: the query name, an
 * optional column list, the subquery and an optional ORDER BY are each filled in on a single
 * object that the visit method returns.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.FactoringElement;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.OrderByClause;
import com.huawei.hwclouds.migration.oracle.model.SubQuery;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;
import com.huawei.hwclouds.migration.oracle.parser.util.OptionCommonUtil;

public class FactoringElementVisitor extends AbstractVisitor<FactoringElement> {

    /**
     * 查询语句标识
     */
    private FactoringElement factoringElement;

    {
        factoringElement = new FactoringElement();
    }

    @Override
    protected FactoringElement defaultResult() {
        return factoringElement;
    }

    @Override
    public FactoringElement visitFactoringElement(OracleParser.FactoringElementContext ctx) {
        // 查询名
        factoringElement.setQueryName(new Identifier(ctx.queryName().getText()));
        // 列名
        if (ctx.parenColumnList() != null) {
            // The column list is only read when the name is followed by a parenthesised column
            // list; otherwise it stays unset on the element.
            SqlNodeList<Identifier> columns = OptionCommonUtil.optionColumn(ctx.parenColumnList().columnList().columnName());
            factoringElement.setParenColumnList(columns);
        }
        // 子查询
        factoringElement.setAsSubQuery(new SubQueryVisitor().visit(ctx.subQuery()));
        // order by
        if (ctx.orderByClause() != null) {
            factoringElement.setAsOrderBy(new OrderByClauseVisitor().visit(ctx.orderByClause()));
        }
        return defaultResult();
    }
}
