/*
 * Writes an INTO clause listing target variables, or nothing at all when there are none.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.IntoClause;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * IntoClause Statement of Teradata
 * $INTO [@variable [indicator_var], ...]
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = IntoClause.class)
public class IntoClauseUnParser implements UnParser<IntoClause> {
    @Override
    public void unParse(IntoClause sqlNode, SqlWriter writer, UnParserContext context) {
        // nothing to write without into variables.
        if (sqlNode.getIntoList() == null || sqlNode.getIntoList().isEmpty()) {
            // A null or empty list returns without output, so callers can unparse the clause
            // unconditionally.
            return;
        }
        // Names are joined with bare commas, so [x, y] gives INTO x,y.
        writer.append("INTO").writeSpace().append(String.join(",", sqlNode.getIntoList()));
    }
}
