/*
 * Writes a VALUES clause. If the values text is VALUES in any case, the keyword is written and the
 * expressions go inside parentheses; otherwise the expressions are written bare. A regular id,
 * when present, replaces the expression list.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.ValuesClause;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ValuesClause.class)
public class ValuesClauseUnParser implements UnParser<ValuesClause> {
    @Override
    public void unParse(ValuesClause sqlNode, SqlWriter writer, UnParserContext context) {
        // The check ignores case, so "values" also produces the upper-case keyword; getValues must
        // not be null here.
        if (sqlNode.getValues().equalsIgnoreCase("VALUES")) {
            writer.append(" VALUES ");
        }
        // The keyword may still come before a regular id, as in VALUES rec, with no parentheses
        // added.
        if (sqlNode.getRegularId() != null) {
            writer.append(sqlNode.getRegularId());
        } else {
            List<Expression> expressionList = sqlNode.getExpressionList();
            if (sqlNode.getValues().equalsIgnoreCase("VALUES")) {
                writer.append("( ");
                expressionListProcess(expressionList, writer, context);
                writer.append(" )");
            } else {
                expressionListProcess(expressionList, writer, context);
            }
        }
    }

    /**
     * Joins the expressions with comma-space and no trailing separator. An empty list writes
     * nothing, which leaves empty parentheses in the keyword form.
     */
    private void expressionListProcess(List<Expression> expressionList, SqlWriter writer, UnParserContext context) {
        for (int i = 0; i < expressionList.size(); i++) {
            expressionList.get(i).unParse(writer, context);
            if (i != expressionList.size() - 1) {
                writer.append(", ");
            }
        }
    }
}
