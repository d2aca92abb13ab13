/*
 * Writes "RENAME TO" and then the new table or view name, which writes itself through its own
 * unParse.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AlterTableRenameTo;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Alter Rename To statement Class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterTableRenameTo.class)
public class AlterTableRenameToUnParser implements UnParser<AlterTableRenameTo> {
    @Override
    public void unParse(AlterTableRenameTo sqlNode, SqlWriter writer, UnParserContext context) {
        // No leading space is written before RENAME, so the gap after the table name depends on
        // the preceding output.
        writer.append("RENAME TO ");
        sqlNode.getTableviewName().unParse(writer, context);
    }
}
