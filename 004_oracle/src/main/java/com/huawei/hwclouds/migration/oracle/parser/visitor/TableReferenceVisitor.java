/*
 * Builds one TableReference model from the parts of a table reference in an Oracle query. Each
 * visit method fills its own fields on the single shared instance and returns it. Those fields are
 * the table expression, a view name with its CONTAINERS or SHARDS prefix, a flashback query, the
 * ONLY flag and the alias. The table expressions, view names and flashback bounds are converted by
 * QueryTableExpressionVisitor, TableNameVisitor and ExpressionVisitor.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.FlashbackQuery;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.TableReference;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser.TableRefAuxInternalOneContext;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser.TableRefAuxInternalTwoContext;

public class TableReferenceVisitor extends AbstractVisitor<TableReference>{

    /**
     * This is the shared result that every visit method mutates. Fields stay set across visits, so
     * one visitor corresponds to one table reference.
     */
    private TableReference tableReference = new TableReference();

    @Override
    protected TableReference defaultResult() {
        return tableReference;
    }

    @Override
    public TableReference visitTableRefAuxInternalOne(TableRefAuxInternalOneContext ctx) {
        tableReference.setQueryTableExpression(new QueryTableExpressionVisitor().visit(ctx.dmlTableExpressionClause()));
        return defaultResult();
    }

    @Override
    public TableReference visitTableRefAuxInternalTwo(TableRefAuxInternalTwoContext ctx) {
        tableReference.setQueryTableExpression(new QueryTableExpressionVisitor().visit(ctx.dmlTableExpressionClause()));
        // The ONLY flag is only ever set to true here and is never cleared.
        if(ctx.ONLY() != null) {
            tableReference.setOnly(true);
        }
        return defaultResult();
    }
    @Override
    public TableReference visitTableRefAuxInternalThree(OracleParser.TableRefAuxInternalThreeContext ctx) {
        tableReference.setViewName(new TableNameVisitor().visit(ctx.tableviewName()));
        if(ctx.CONTAINERS() != null) {
            tableReference.setPreViewNameType("CONTAINERS");
        }
        // SHARDS is checked after CONTAINERS, so if both tokens are present SHARDS is the value
        // that remains.
        if(ctx.SHARDS() != null) {
            tableReference.setPreViewNameType("SHARDS");
        }
        return defaultResult();
    }

    @Override
    public TableReference visitFlashbackQueryClause(OracleParser.FlashbackQueryClauseContext ctx) {
        FlashbackQuery flashbackQuery = new FlashbackQuery();
        // Any clause without VERSIONS is treated as AS OF, and any clause without SCN is treated
        // as TIMESTAMP. So VERSIONS BETWEEN SCN gives ("VERSIONS BETWEEN", "SCN") and AS OF
        // TIMESTAMP gives ("AS OF", "TIMESTAMP").
        if(ctx.VERSIONS() != null) {
            flashbackQuery.setVersionsOrAs("VERSIONS BETWEEN");
        } else {
            flashbackQuery.setVersionsOrAs("AS OF");
        }
        if(ctx.SCN() != null) {
            flashbackQuery.setScnOrTimestamp("SCN");
        }else {
            flashbackQuery.setScnOrTimestamp("TIMESTAMP");
        }

        flashbackQuery.setMaxValues(ctx.MAXVALUE() != null);
        flashbackQuery.setMinValues(ctx.MINVALUE()  != null);
        if(ctx.asExp != null) {
            flashbackQuery.setPreOrAsExpression(new ExpressionVisitor().visit(ctx.asExp));
        }

        // preExp writes the same field as asExp and is applied afterwards, so preExp wins when
        // both are present.
        if(ctx.preExp != null) {
            flashbackQuery.setPreOrAsExpression(new ExpressionVisitor().visit(ctx.preExp));
        }
        if(ctx.sufExp != null) {
            flashbackQuery.setSufExpression(new ExpressionVisitor().visit(ctx.sufExp));
        }
        tableReference.setFlashbackQuery(flashbackQuery);
        return defaultResult();
    }

    @Override
    public TableReference visitPivotClause(OracleParser.PivotClauseContext ctx) {

        return defaultResult();
    }

    @Override
    public TableReference visitUnpivotClause(OracleParser.UnpivotClauseContext ctx) {

        return defaultResult();
    }

    @Override
    public TableReference visitTableAlias(OracleParser.TableAliasContext ctx) {
        // The alias keeps the full text of the alias context.
        tableReference.setTableAlias(new Identifier(ctx.getText()));
        return defaultResult();
    }

}
