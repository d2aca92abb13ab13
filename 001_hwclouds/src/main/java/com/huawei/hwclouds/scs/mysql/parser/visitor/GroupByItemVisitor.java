/*
 * Converts one GROUP BY item into a node that holds its expression and, when written, its ASC or
 * DESC keyword text. With neither keyword, the order stays unset.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.annotation.ParseComment;
import com.huawei.hwclouds.migration.common.constant.CommentPosition;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlGroupByItem;

@ParseComment(value = CommentPosition.INLIST)
public class GroupByItemVisitor extends AbstractVisitor<SqlGroupByItem> {
    /**
     * Created once per instance, so each visitor yields one item; GroupingElementVisitor makes a
     * new visitor for every item.
     */
    public SqlGroupByItem sqlGroupByItem = new SqlGroupByItem();


    @Override
    public SqlGroupByItem defaultResult() {
        return sqlGroupByItem;
    }

    @Override
    public SqlGroupByItem visitGroupByItem(MySqlParser.GroupByItemContext ctx) {
        sqlGroupByItem.setSqlExpression(new ExpressionVisitor().visit(ctx.expression()));
        if (ctx.ASC() != null) {
            sqlGroupByItem.setOrder(ctx.ASC().getText());
        } else if (ctx.DESC() != null) {
            sqlGroupByItem.setOrder(ctx.DESC().getText());
        }
        return defaultResult();
    }
}
