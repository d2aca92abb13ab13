/*
 * Writes an INSERT target for SqlDialect.DWS as an optional schema, the table, a space and an
 * optional alias.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.InsertTarget;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * Writes the target table of an INSERT; the table name keeps the dot that follows the schema.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = InsertTarget.class)
public class InsertTargetUnParser implements UnParser<InsertTarget> {
    @Override
    public void unParse(InsertTarget sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getSchemaName() != null) {
            // No separator is written between schema and table.
            writer.append(sqlNode.getSchemaName());
        }
        // The trailing space keeps the following column list or query apart from the table name.
        writer.append(sqlNode.getTableName()).writeSpace();
        if (sqlNode.getAlias() != null) {
            // An alias adds AS and ends with a space, just as the table name does.
            writer.append("AS ").append(sqlNode.getAlias()).writeSpace();
        }
    }
}
