/*
 * Writes a USING clause, either USING * or a comma-separated list of elements, each preceded by
 * its optional keywords.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.UsingClause;
import com.huawei.hwclouds.migration.oracle.model.UsingElement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * USING
 * (
 * ASTERISK
 * | using_element (',' using_element)*
 * )
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = UsingClause.class)
public class UsingClauseUnParser implements UnParser<UsingClause> {
    @Override
    public void unParse(UsingClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("USING ");
        if (sqlNode.isStar()) {
            // The star form ends with a trailing space, while the list form leaves none after its
            // last element.
            writer.append("* ");
        } else {
            for (int i = 0; i < sqlNode.getUsingElementSqlNodeList().getNodes().size(); i++) {
                UsingElement usingElement = sqlNode.getUsingElementSqlNodeList().getNodes().get(i);
                // When present, the keywords are followed by one space before the element's select
                // list.
                if (usingElement.getKeywords() != null) {
                    writer.append(usingElement.getKeywords()).writeSpace(1);
                }
                // Each element's select list is unparsed by its own node. Commas go only between
                // elements, never after the last one.
                usingElement.getSelectListElements().unParse(writer, context);
                if (i != sqlNode.getUsingElementSqlNodeList().getNodes().size() - 1) {
                    writer.append(", ");
                }
            }
        }
    }
}
