/*
 * Turns a multi-table insert either into the conditional insert clause's own output or, in the
 * unconditional form, into one INSERT statement per target, each joining that target's INTO clause
 * to the shared SELECT. The select's query block may be rewritten before each target is written,
 * so state left by one iteration carries into the next. Statements are separated by the writer's
 * statement end and a new line, with none after the last one.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.MultiTableElement;
import com.huawei.hwclouds.migration.oracle.model.MultiTableInsert;
import com.huawei.hwclouds.migration.oracle.model.QueryBlock;
import com.huawei.hwclouds.migration.oracle.model.SelectListElement;
import com.huawei.hwclouds.migration.oracle.model.SelectOnlyStatement;
import com.huawei.hwclouds.migration.oracle.model.SelectStatement;
import com.huawei.hwclouds.migration.oracle.model.SubQuery;
import com.huawei.hwclouds.migration.oracle.model.SubQueryBasicElement;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;
import java.util.Optional;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = MultiTableInsert.class)
public class MultiTableInsertUnParser implements UnParser<MultiTableInsert> {
    @Override
    public void unParse(MultiTableInsert sqlNode, SqlWriter writer, UnParserContext context) {
        // When a conditional insert clause is present, it does all the writing and the element
        // list is never read.
        if (sqlNode.getConditionalInsertClause() != null) {
            sqlNode.getConditionalInsertClause().unParse(writer, context);
        } else {
            List<MultiTableElement> elementList = sqlNode.getMultiTableElementList().getNodes();
            // With no targets, nothing at all is written, not even the select.
            if (elementList == null || elementList.isEmpty()) {
                return;
            }
            // A missing link anywhere in the chain from the select statement down to its query
            // block yields null, which turns the star rewrite off.
            QueryBlock queryBlock = Optional.ofNullable(sqlNode.getSelectStatement())
                .map(SelectStatement::getSelectOnlyStatement)
                .map(SelectOnlyStatement::getSubQuery)
                .map(SubQuery::getSubQueryBasicElement)
                .map(SubQueryBasicElement::getQueryBlock)
                .orElse(null);
            // A SELECT * is rewritten in place, per target, to use that target's VALUES expressions
            // as its select list. This mutates the shared query block before each INSERT below.
            // A target without a values clause keeps the star.
            boolean star = queryBlock != null && queryBlock.isStar();
            for (int i = 0; i < elementList.size(); i++) {
                MultiTableElement element = elementList.get(i);
                if (star) {
                    // The local star flag is computed once before the loop, but the query block's
                    // own flag is reset for each target. For example, a target with VALUES clears
                    // it, and a following target without VALUES sets it back to true.
                    queryBlock.setStar(element.getValuesClause() == null);
                    if (element.getValuesClause() != null) {
                        SqlNodeList<SelectListElement> selectListElements = new SqlNodeList<>();
                        element.getValuesClause().getExpressionList().forEach(expression -> {
                            SelectListElement selectListElement = new SelectListElement();
                            selectListElement.setExpression(expression);
                            selectListElements.addNode(selectListElement);
                        });
                        queryBlock.setSelectListElements(selectListElements);
                    }
                }
                writer.append("INSERT ");
                elementList.get(i).getInsertIntoClause().unParse(writer, context);
                // The select is written right after this target's INTO clause, while the query
                // block still holds the state set for this target.
                sqlNode.getSelectStatement().unParse(writer, context);
                if (i < elementList.size() - 1) {
                    writer.sqlEnd().newLine();
                }
            }
        }
    }
}
