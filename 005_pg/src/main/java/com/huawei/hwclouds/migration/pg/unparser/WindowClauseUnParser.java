/*
 * Writes a WINDOW clause that lists the named window definitions. Each definition's specification
 * is rendered by the WindowSpecification unparser, between parentheses written here.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.WindowClause;
import com.huawei.hwclouds.migration.pg.nodes.WindowDefinition;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.List;

/**
 * unparser for WINDOW clause
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = WindowClause.class)
public class WindowClauseUnParser implements UnParser<WindowClause> {

    @Override
    public void unParse(WindowClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("WINDOW ");
        // Each definition is written as "name AS (spec)", with comma separators between definitions
        // only.
        List<WindowDefinition> windowDefinitionList = sqlNode.getWindowDefinitionList().getNodes();
        for (int i = 0; i < windowDefinitionList.size(); i++) {
            writer.append(windowDefinitionList.get(i).getColId()).writeSpace().append("AS (");
            // WindowSpecificationUnParser adds no parentheses itself, so these are the only ones
            // around the spec. An empty spec yields "w AS ()".
            windowDefinitionList.get(i).getWindowSpecification().unParse(writer, context);
            writer.append(")");
            if (i != windowDefinitionList.size() - 1) {
                writer.append(", ");
            }
        }
    }
}
