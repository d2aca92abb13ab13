/*
 * Builds a MultiTableInsert for Oracle multi-table INSERT statements. The unconditional form
 * appends elements through visitMultiTableElement. The conditional form is built whole by
 * visitConditionalInsertClause with its WHEN and ELSE branches, and visitSelectStatement stores
 * the source query. All three methods fill the one field and return it, so the parts of one
 * statement collect on one visitor instance whatever order they are visited in.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Condition;
import com.huawei.hwclouds.migration.oracle.model.ConditionalInsertClause;
import com.huawei.hwclouds.migration.oracle.model.ConditionalInsertWhenPart;
import com.huawei.hwclouds.migration.oracle.model.MultiTableElement;
import com.huawei.hwclouds.migration.oracle.model.MultiTableInsert;
import com.huawei.hwclouds.migration.oracle.model.SelectStatement;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

/**
 * conditional_insert_clause   :
 * (ALL | FIRST)
 * (
 * WHEN condition THEN multi_table_element+
 * )+
 * (ELSE multi_table_element+)? ;
 *
 * multi_table_insert   :
 * (ALL multi_table_element subquery)    | conditional_insert_clause subquery
 */
public class MultiTableInsertVisitor extends AbstractVisitor<MultiTableInsert> {
    private MultiTableInsert multiTableInsert = new MultiTableInsert();

    @Override
    protected MultiTableInsert defaultResult() {
        return multiTableInsert;
    }

    @Override
    public MultiTableInsert visitMultiTableElement(OracleParser.MultiTableElementContext ctx) {
        // Appends rather than replaces, so each element visited on this instance adds one entry in
        // visit order.
        multiTableInsert.addSqlMultiTableElements(new MultiTableElementVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public MultiTableInsert visitConditionalInsertClause(OracleParser.ConditionalInsertClauseContext ctx) {
        ConditionalInsertClause conditionalInsertClause = new ConditionalInsertClause();
        // If neither token is present the mode stays unset, and if both were present FIRST would
        // win because it is set last.
        if (ctx.ALL() != null) {
            conditionalInsertClause.setFirstOrAll("ALL");
        }
        if (ctx.FIRST() != null) {
            conditionalInsertClause.setFirstOrAll("FIRST");
        }

        conditionalInsertClause.setConditionalInsertWhenParts(dealConditionalInsertWhenPart(ctx.conditionalInsertWhenPart()));
        // The ELSE branch is optional; without it the else list is left unset rather than empty.
        if(ctx.conditionalInsertElsePart() != null){
            conditionalInsertClause.setConditionalInsertElseParts(dealSqlMultiTableElement(ctx.conditionalInsertElsePart().multiTableElement()));
        }

        multiTableInsert.setConditionalInsertClause(conditionalInsertClause);
        return defaultResult();
    }

    @Override
    public MultiTableInsert visitSelectStatement(OracleParser.SelectStatementContext ctx) {
        multiTableInsert.setSelectStatement(new SelectStatementVisitor().visit(ctx));
        return defaultResult();
    }

    /**
     * Each WHEN branch becomes one ConditionalInsertWhenPart holding its condition and its own
     * element list, kept in source order, so WHEN a > 0 THEN INTO t1 INTO t2 gives one part with
     * two elements.
     */
    private List<ConditionalInsertWhenPart> dealConditionalInsertWhenPart(List<OracleParser.ConditionalInsertWhenPartContext> contexts) {
        List<ConditionalInsertWhenPart> conditionalInsertWhenParts = new ArrayList<>();
        for (OracleParser.ConditionalInsertWhenPartContext context : contexts) {
            ConditionalInsertWhenPart part = new ConditionalInsertWhenPart();
            if (context.condition() != null) {
                part.setCondition(new ConditionVisitor().visit(context.condition()));
            }
            part.setMultiTableElementList(dealSqlMultiTableElement(context.multiTableElement()));
            conditionalInsertWhenParts.add(part);
        }
        return conditionalInsertWhenParts;
    }

    private List<MultiTableElement> dealSqlMultiTableElement(List<OracleParser.MultiTableElementContext> contexts) {
        List<MultiTableElement> multiTableElements = new ArrayList<>();
        for (OracleParser.MultiTableElementContext context : contexts) {
            // A fresh MultiTableElementVisitor per element is required because that visitor
            // accumulates into one object; sharing it would merge all targets into a single
            // element.
            multiTableElements.add(new MultiTableElementVisitor().visit(context));
        }
        return multiTableElements;
    }
}
