/*
 * Writes "RENAME COLUMN old TO new" from the two column names stored on the action.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AlterTableRenameColumnAction;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Alter Rename Column statement Class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterTableRenameColumnAction.class)
public class AlterTableRenameColumnActionUnParser implements UnParser<AlterTableRenameColumnAction> {
    @Override
    public void unParse(AlterTableRenameColumnAction sqlNode, SqlWriter writer, UnParserContext context) {
        // Unlike the drop and modify actions, no leading space is written, so the gap after the
        // table name depends on the text written before this call.
        writer.append("RENAME COLUMN ").append(sqlNode.getOldColumn()).append(" TO ").append(sqlNode.getNewColumn());
    }
}
