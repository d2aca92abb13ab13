/*
 * Builds a MergeStatement from a MERGE parse node in one pass. It records the target table and
 * optional alias, the source through SelectTableViewVisitor and the ON condition through
 * ConditionVisitor, then the WHEN clauses in the order the statement gives them. Unlike the other
 * visitors it keeps no field; a new statement is created on each call.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Condition;
import com.huawei.hwclouds.migration.oracle.model.MergeInsertClause;
import com.huawei.hwclouds.migration.oracle.model.MergeStatement;
import com.huawei.hwclouds.migration.oracle.model.MergeUpdateClause;
import com.huawei.hwclouds.migration.oracle.model.SelectTableView;
import com.huawei.hwclouds.migration.oracle.model.TableName;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class MergeStatementVisitor extends AbstractVisitor<MergeStatement> {

    @Override
    protected MergeStatement defaultResult() {
        // With no shared instance to hand out, defaultResult returns null.
        return null;
    }

    @Override
    public MergeStatement visitMergeStatement(OracleParser.MergeStatementContext ctx) {
        MergeStatement mergeStatement = new MergeStatement();

        mergeStatement.setMergeTableName(new TableNameVisitor().visit(ctx.tableviewName()));
        if (ctx.tableAlias() != null) {
            mergeStatement.setTableAlias(ctx.tableAlias().getText());
        }
        mergeStatement.setSelectTableView(new SelectTableViewVisitor().visit(ctx.selectedTableview()));
        mergeStatement.setOnCondition(new ConditionVisitor().visit(ctx.condition()));

        // In the update-first form, the update part is visited unconditionally and the insert part
        // only when it is present. firstType "UPDATE" records which clause came first.
        OracleParser.FirstUpdateInsertClauseContext firstUpdateInsert = ctx.firstUpdateInsertClause();
        if (firstUpdateInsert != null) {
            mergeStatement.setFirstType("UPDATE");
            mergeStatement.setMergeUpdateClause(new MergeUpdateClauseVisitor().visit(firstUpdateInsert.mergeUpdateClause()));
            if (firstUpdateInsert.mergeInsertClause() != null) {
                mergeStatement.setMergeInsertClause(new MergeInsertClauseVisitor().visit(firstUpdateInsert.mergeInsertClause()));
            }
        }

        // The insert-first form mirrors this: the insert part is always visited, the update part
        // only when present, and firstType becomes "INSERT".
        OracleParser.FirstInsertUpdateClauseContext firstInsertUpdate = ctx.firstInsertUpdateClause();
        if (ctx.firstInsertUpdateClause() != null) {
            mergeStatement.setFirstType("INSERT");
            mergeStatement.setMergeInsertClause(new MergeInsertClauseVisitor().visit(firstInsertUpdate.mergeInsertClause()));
            if (firstInsertUpdate.mergeUpdateClause() != null) {
                mergeStatement.setMergeUpdateClause(new MergeUpdateClauseVisitor().visit(firstInsertUpdate.mergeUpdateClause()));
            }
        }

        return mergeStatement;
    }

}
