/*
 * Writes the table of a statistics collection source, prefixed by TEMPORARY when the node is
 * marked temporary, and always followed by one space.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.CollectionSource;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * CollectionSourceUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CollectionSource.class)
public class CollectionSourceUnParser implements UnParser<CollectionSource> {

    @Override
    public void unParse(CollectionSource sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.isTemporary()) {
            writer.append("TEMPORARY ");
        }
        // The trailing space separates the table from what follows, e.g. "ANALYZE TEMPORARY t "
        // before a target list.
        writer.append(sqlNode.getTableName()).writeSpace();
    }
}
