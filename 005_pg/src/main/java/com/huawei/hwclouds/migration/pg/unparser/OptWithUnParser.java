/*
 * Writes a WITH storage-option clause, but drops it entirely when the keyword is not WITH or when
 * the only option is clustering_key.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.OptWith;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 *  OptWith转SQL
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = OptWith.class)
public class OptWithUnParser implements UnParser<OptWith> {
    @Override
    public void unParse(OptWith sqlNode, SqlWriter writer, UnParserContext context) {
        // A WITH that holds just clustering_key writes nothing; a WITH that holds clustering_key
        // plus another option writes the whole list, clustering_key included, because the check
        // only looks for a lone option.
        if (sqlNode.getWithOrWithOut().equalsIgnoreCase("WITH")
                && (sqlNode.getReloptions().getRelOptionElemSqlNodeList().getNodes().size() != 1
                || !sqlNode.getReloptions().getRelOptionElemSqlNodeList().getNodes().get(0)
                .getFColLabel().equalsIgnoreCase("clustering_key"))) {
            writer.append("WITH ");
            sqlNode.getReloptions().unParse(writer, context);
        }
    }
}
