/*
 * Writes a DROP TABLE statement as DWS SQL with an optional IF EXISTS and an optional CASCADE
 * CONSTRAINTS.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.DropTable;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * 删除表转换
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = DropTable.class)
public class DropTableUnParser implements UnParser<DropTable> {

    @Override
    public void unParse(DropTable sqlNode, SqlWriter writer, UnParserContext unParserContext) {
        writer.append("DROP TABLE ");
        if (sqlNode.isIfExists()) {
            writer.append("IF EXISTS ");
        }
        // The table name is written by its own unparser right after the keywords.
        sqlNode.getTableName().unParse(writer, unParserContext);
        // CASCADE CONSTRAINTS follows the table name text directly, with no space added here
        // before it.
        if (sqlNode.isDropConstraints()) {
            writer.append("CASCADE CONSTRAINTS");
        }
    }
}
