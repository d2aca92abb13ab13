/*
 * Writes an analytic function's windowing clause in the DWS dialect: a leading space, the
 * windowing type, then its bounds. One bound is written on its own, and two are written as BETWEEN
 * first AND second. Each bound goes through the private helper, which writes any of its parts that
 * are set and always ends with a space. Any other bound count writes only the type.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.WindowingClause;
import com.huawei.hwclouds.migration.oracle.model.WindowingElement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = WindowingClause.class)
public class WindowingClauseUnParser implements UnParser<WindowingClause> {
    @Override
    public void unParse(WindowingClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.writeSpace(1).append(sqlNode.getWindowingType()).writeSpace(1);
        List<WindowingElement> windowingElements = sqlNode.getWindowingElements().getNodes();
        // The bound count picks the form: one element gives a single-bound frame, and two give a
        // range. With zero or three or more, nothing follows the type.
        if (windowingElements.size() == 1) {
            dealWithSqlWindowingElement(windowingElements.get(0), writer, context);
        } else if (windowingElements.size() == 2) {
            writer.append("BETWEEN ");
            dealWithSqlWindowingElement(windowingElements.get(0), writer, context);
            writer.append("AND ");
            dealWithSqlWindowingElement(windowingElements.get(1), writer, context);
        }
    }

    /**
     * Appends each part of the element that is non-null, in a fixed order: UNBOUNDED PRECEDING,
     * CURRENT ROW, then the concatenation unparsed through its own unParse followed by its
     * concatenation type. The model does not stop more than one part from being set.
     */
    private void dealWithSqlWindowingElement(WindowingElement windowingElement,
        SqlWriter writer, UnParserContext context) {

        if (windowingElement.getUnboundedPreceding() != null) {
            writer.append(" UNBOUNDED PRECEDING");
        }
        if (windowingElement.getCurrentRow() != null) {
            writer.append(" CURRENT ROW");
        }
        if (windowingElement.getConcatenation() != null) {
            windowingElement.getConcatenation().unParse(writer, context);
            writer.writeSpace(1).append(windowingElement.getConcatenationType());
        }
        // The trailing space keeps the bound apart from the "AND " written next, or from whatever
        // text follows the clause.
        writer.writeSpace(1);
    }
}
