/*
 * Writes a conditional multi-table insert clause. It starts with the getFirstOrAll text when
 * present. Then comes one WHEN condition THEN target-list pair for each when-part, in list order.
 * An optional ELSE target list closes the clause. Each target list goes through
 * dealMultiTableElementList, which writes every element's insert-into clause, then its optional
 * values clause, then a space. Conditions and clauses write themselves through the shared writer
 * and context.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ConditionalInsertClause;
import com.huawei.hwclouds.migration.oracle.model.ConditionalInsertWhenPart;
import com.huawei.hwclouds.migration.oracle.model.MultiTableElement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * ConditionalInsertClause UnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ConditionalInsertClause.class)
public class ConditionalInsertClauseUnParser implements UnParser<ConditionalInsertClause> {
    @Override
    public void unParse(ConditionalInsertClause sqlNode, SqlWriter writer, UnParserContext context) {
        // The leading space separates this clause from whatever the caller wrote just before it.
        writer.writeSpace(1);
        if (sqlNode.getFirstOrAll() != null) {
            writer.append(sqlNode.getFirstOrAll()).writeSpace(1);
        }
        List<ConditionalInsertWhenPart> parts = sqlNode.getConditionalInsertWhenParts();
        // The list is iterated with no null check, so the node must carry a list. An empty list
        // writes no WHEN parts.
        for (ConditionalInsertWhenPart part : parts) {

            writer.append(" WHEN ");
            part.getCondition().unParse(writer, context);
            writer.append(" THEN ");
            dealMultiTableElementList(part.getMultiTableElementList(), writer, context);
        }
        // ELSE is written whenever an else list exists, so an empty else list still yields a bare
        // ELSE keyword.
        if (sqlNode.getConditionalInsertElseParts() != null) {
            writer.append(" ELSE ");
            dealMultiTableElementList(sqlNode.getConditionalInsertElseParts(), writer, context);
        }
    }

    /**
     * Every element must have an insert-into clause, while its values clause is optional. The
     * trailing space keeps consecutive targets apart.
     */
    private void dealMultiTableElementList(List<MultiTableElement> multiTableElementList, SqlWriter writer,
        UnParserContext context) {
        for (MultiTableElement multiTableElement : multiTableElementList) {
            multiTableElement.getInsertIntoClause().unParse(writer, context);
            if (multiTableElement.getValuesClause() != null) {
                multiTableElement.getValuesClause().unParse(writer, context);
            }
            writer.writeSpace(1);
        }
    }
}
