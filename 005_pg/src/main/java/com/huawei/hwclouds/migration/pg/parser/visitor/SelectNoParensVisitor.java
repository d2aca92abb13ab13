/*
 * Assembles a SelectNoParens node from an unparenthesized query, in source order: an optional WITH
 * clause, the select clause, an optional sort clause, an optional limit part, then any
 * set-operation tails. Each subclause goes to its own fresh visitor. Lock clauses are rejected
 * with a DSC_NOT_SUPPORT ParserRuntimeException whether they appear before or after the limit.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.pg.nodes.LimitAndLockClause;
import com.huawei.hwclouds.migration.pg.nodes.SelectLimit;
import com.huawei.hwclouds.migration.pg.nodes.SelectNoParens;
import com.huawei.hwclouds.migration.pg.nodes.SelectStmtWithContact;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

/**
 * SelectNoParensVisitor
 *
 */
public class SelectNoParensVisitor extends AbstractVisitor<SelectNoParens> {
    private final SelectNoParens selectNoParens = new SelectNoParens();

    @Override
    protected SelectNoParens defaultResult() {
        return selectNoParens;
    }

    @Override
    public SelectNoParens visitSelectNoParens(PostgreSQLParser.SelectNoParensContext ctx) {
        if (ctx.withClause() != null) {
            selectNoParens.setWithClause(new WithClauseVisitor().visit(ctx.withClause()));
        }
        // The select clause is visited with no null check, so every query handled here must
        // contain one.
        selectNoParens.setSelectClause(new SelectClauseVisitor().visit(ctx.selectClause()));

        if (ctx.sortClause() != null) {
            selectNoParens.setSortClause(new SortClauseVisitor().visit(ctx.sortClause()));
        }
        if (ctx.limitAndLockClause() != null) {
            LimitAndLockClause limitAndLockClause = new LimitAndLockClause();
            PostgreSQLParser.LimitAndLockClauseContext limitAndLockClauseContext = ctx.limitAndLockClause();
            // A lock clause that comes before the limit fails before any limit node is built.
            if (limitAndLockClauseContext.fForLock != null) {
                throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "forLock clause");
            }

            PostgreSQLParser.SelectLimitContext selectLimitContext = ctx.limitAndLockClause().selectLimit();
            SelectLimit selectLimit = new SelectLimit();
            if (selectLimitContext.offsetClause() != null) {
                selectLimit.setOffsetClause(new OffsetClauseVisitor().visit(selectLimitContext.offsetClause()));
            }
            if (selectLimitContext.limitClause() != null) {
                selectLimit.setLimitClause(new LimitClauseVisitor().visit(selectLimitContext.limitClause()));
            }
            // Records only that the frontLimit label matched; the offset and limit are still
            // stored separately.
            if (selectLimitContext.frontLimit != null) {
                selectLimit.setLimitInFront(true);
            }
            // A lock clause after the limit is rejected too, but only after the limit node has
            // been built, and that node is then dropped.
            if (limitAndLockClauseContext.sForLock != null) {
                throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT,"forLock clause");
            }
            limitAndLockClause.setSelectLimit(selectLimit);
            selectNoParens.setLimitAndLockClause(limitAndLockClause);
        }
        // ANTLR list accessors return a list that is empty when there are no parts, so the tail
        // list is set on every query, in source order.
        if (ctx.selectStmtWithContact() != null) {
            List<SelectStmtWithContact> selectStmtWithContactList = new ArrayList<>();
            ctx.selectStmtWithContact().forEach(selectStmtWithContactContext ->
                selectStmtWithContactList.add(new SelectStmtWithContactVisitor().visit(selectStmtWithContactContext)));
            selectNoParens.setSelectStmtWithContactList(selectStmtWithContactList);
        }
        return defaultResult();
    }
}
