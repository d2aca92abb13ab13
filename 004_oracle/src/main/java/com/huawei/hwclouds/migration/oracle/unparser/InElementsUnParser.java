/*
 * Writes the element list of an IN condition. It may be a subquery, a bracketed comma-separated
 * list of values, a constant, a bind variable or a general element. Each form is checked on its
 * own, so if more than one is set they are written one after another in that order.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Concatenation;
import com.huawei.hwclouds.migration.oracle.model.InElements;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * InElements InParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = InElements.class)
public class InElementsUnParser implements UnParser<InElements> {
    /**
     * 逆向
     *
     * @param sqlNode SqlNode
     * @param writer SqlWriter
     * @param context UnParserContext
     */
    @Override
    public void unParse(InElements sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getSubQuery() != null) {
            writer.append(" ( ");
            // The subquery belongs to a condition, so it is written as given in a select list too,
            // not taken for a select-list scalar subquery.
            int selectListChildCount = context.getSelectListChildCount();
            // Both select-list counters are saved first and restored after the subquery. This lets
            // the outer select list resume with its own values even if the nested unparse changes
            // them.
            int statusForScalar = context.getStatusForScalar();
            context.setSelectListChildCount(0);
            sqlNode.getSubQuery().unParse(writer, context);
            context.setSelectListChildCount(selectListChildCount);
            context.setStatusForScalar(statusForScalar);
            writer.append(" ) ");
        }
        List<Concatenation> concatenationList = sqlNode.getConcatenationList();
        // A null list is skipped, but an empty one still writes a pair of brackets with nothing
        // inside. Values are separated by a comma and a space, so three values give two commas.
        if (concatenationList != null) {
            writer.append(" ( ");
            for (int i = 0; i < concatenationList.size(); i++) {
                concatenationList.get(i).unParse(writer, context);
                if (i != concatenationList.size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(" ) ");
        }
        if (sqlNode.getConstant() != null) {
            sqlNode.getConstant().unParse(writer, context);
        }
        if (sqlNode.getBindVariable() != null) {
            sqlNode.getBindVariable().unParse(writer, context);
        }
        if (sqlNode.getGeneralElement() != null) {
            sqlNode.getGeneralElement().unParse(writer, context);
        }
    }
}
