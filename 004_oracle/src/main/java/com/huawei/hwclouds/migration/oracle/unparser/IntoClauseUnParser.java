/*
 * Writes an INTO target list, optionally prefixed with BULK COLLECT. Each target is delegated to
 * its own unparser, and the targets are separated with commas.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.IntoClause;
import com.huawei.hwclouds.migration.oracle.model.IntoValues;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = IntoClause.class)
public class IntoClauseUnParser implements UnParser<IntoClause> {

    @Override
    public void unParse(IntoClause sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.isBulkCollect()) {
            writer.append(" BULK COLLECT ");
        }
        writer.append(" INTO ");
        // A null list container throws here. An empty list leaves INTO with no targets after it.
        List<IntoValues> intoValues = sqlNode.getSqlIntoValueList().getNodes();
        for (int i = 0; i < intoValues.size(); i++) {
            intoValues.get(i).unParse(writer, context);
            // Commas go only between targets, never after the last one.
            if (i != intoValues.size() - 1) {
                writer.append(", ");
            }
        }
    }
}
