/*
 * Turns one join clause of a FROM list into a SqlJoinPart. It stores the join keywords as written
 * in numbered keyword slots, together with the joined table source and either an ON condition or a
 * USING column list. Each join form has its own handler, and which slot a keyword lands in depends
 * on the form, so the same slot holds different keywords in different forms. One SqlJoinPart is
 * created per visitor instance and returned by every handler.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.annotation.ParseComment;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlJoinPart;

import java.util.LinkedList;
import java.util.List;

@ParseComment
public class JoinPartVisitor extends AbstractVisitor<SqlJoinPart> {

    private SqlJoinPart sqlJoinPart;

    {
        sqlJoinPart = new SqlJoinPart();
    }

    /**
     * Default result of this visitor
     *
     * @return the join part built by this visitor.
     */
    @Override
    protected SqlJoinPart defaultResult() {
        return sqlJoinPart;
    }

    @Override
    public SqlJoinPart visitInnerJoin(MySqlParser.InnerJoinContext ctx) {
        // For INNER JOIN, the first slot holds INNER and the second holds JOIN. A bare JOIN leaves
        // the first slot unset.
        if (ctx.INNER() != null) {
            sqlJoinPart.setFirstKeyWord(ctx.INNER().getText());
        } else if (ctx.CROSS() != null) {
            sqlJoinPart.setFirstKeyWord(ctx.CROSS().getText());
        }
        sqlJoinPart.setSecondKeyWord(ctx.JOIN().getText());
        sqlJoinPart.setSqlTableSourceItem(new TableSourceItemVisitor().visit(ctx.tableSourceItem()));
        // An ON expression takes precedence over USING. With neither present, both stay unset.
        if (ctx.expression() != null) {
            sqlJoinPart.setSqlExpression(new ExpressionVisitor().visit(ctx.expression()));
        } else if (ctx.uidList() != null) {
            List<String> uidList = new LinkedList<>();
            for (int i = 0; i < ctx.uidList().uid().size(); i++) {
                // USING column names keep their source text with quotes included, unlike the
                // unquoted names built in the other visitors.
                uidList.add(ctx.uidList().uid(i).getText());
            }
            sqlJoinPart.setUidList(uidList);
        }
        return defaultResult();
    }

    @Override
    public SqlJoinPart visitStraightJoin(MySqlParser.StraightJoinContext ctx) {
        // STRAIGHT_JOIN is a single keyword, so only the first slot is used, and no USING list is
        // read.
        sqlJoinPart.setFirstKeyWord(ctx.STRAIGHT_JOIN().getText());
        sqlJoinPart.setSqlTableSourceItem(new TableSourceItemVisitor().visit(ctx.tableSourceItem()));
        if (ctx.expression() != null) {
            sqlJoinPart.setSqlExpression(new ExpressionVisitor().visit(ctx.expression()));
        }
        return defaultResult();
    }

    @Override
    public SqlJoinPart visitOuterJoin(MySqlParser.OuterJoinContext ctx) {
        // LEFT OUTER JOIN fills slots one to three with LEFT, OUTER and JOIN. LEFT JOIN leaves the
        // second slot unset, and JOIN still goes in the third.
        if (ctx.LEFT() != null) {
            sqlJoinPart.setFirstKeyWord(ctx.LEFT().getText());
        } else if (ctx.RIGHT() != null) {
            sqlJoinPart.setFirstKeyWord(ctx.RIGHT().getText());
        } else if (ctx.FULL() != null) {
            sqlJoinPart.setFirstKeyWord(ctx.FULL().getText());
        }
        if (ctx.OUTER() != null) {
            sqlJoinPart.setSecondKeyWord(ctx.OUTER().getText());
        }
        sqlJoinPart.setThirdKeyWord(ctx.JOIN().getText());
        sqlJoinPart.setSqlTableSourceItem(new TableSourceItemVisitor().visit(ctx.tableSourceItem()));
        if (ctx.expression() != null) {
            sqlJoinPart.setSqlExpression(new ExpressionVisitor().visit(ctx.expression()));
        } else if (ctx.uidList() != null) {
            List<String> uidList = new LinkedList<>();
            for (int i = 0; i < ctx.uidList().uid().size(); i++) {
                uidList.add(ctx.uidList().uid(i).getText());
            }
            sqlJoinPart.setUidList(uidList);
        }
        return defaultResult();
    }

    @Override
    public SqlJoinPart visitNaturalJoin(MySqlParser.NaturalJoinContext ctx) {
        // NATURAL JOIN uses only the first and fourth slots, while NATURAL LEFT OUTER JOIN fills
        // all four. No join condition is read here.
        sqlJoinPart.setFirstKeyWord(ctx.NATURAL().getText());
        if (ctx.LEFT() != null) {
            sqlJoinPart.setSecondKeyWord(ctx.LEFT().getText());
        } else if (ctx.RIGHT() != null) {
            sqlJoinPart.setSecondKeyWord(ctx.RIGHT().getText());
        }
        if (ctx.OUTER() != null) {
            sqlJoinPart.setThirdKeyWord(ctx.OUTER().getText());
        }
        sqlJoinPart.setFourthKeyWord(ctx.JOIN().getText());
        sqlJoinPart.setSqlTableSourceItem(new TableSourceItemVisitor().visit(ctx.tableSourceItem()));
        return defaultResult();
    }
}
