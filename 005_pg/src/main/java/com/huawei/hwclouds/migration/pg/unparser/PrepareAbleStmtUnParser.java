/*
 * Writes a preparable statement by delegating to whichever wrapped statement is present, checked
 * in the order select, insert, update, delete.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.PrepareAbleStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * PrepareAbleStmt节点Unparser类
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = PrepareAbleStmt.class)
public class PrepareAbleStmtUnParser implements UnParser<PrepareAbleStmt> {

    @Override
    public void unParse(PrepareAbleStmt sqlNode, SqlWriter writer, UnParserContext context) {
        // Only the first non-null statement is written, so if several are set the earlier one in
        // this order wins; when none is set, nothing is written at all.
        if (sqlNode.getSelectStmt() != null) {
            sqlNode.getSelectStmt().unParse(writer, context);
        } else {
            if (sqlNode.getInsertStmt() != null) {
                sqlNode.getInsertStmt().unParse(writer, context);
            } else {
                if (sqlNode.getUpdateStmt() != null) {
                    sqlNode.getUpdateStmt().unParse(writer, context);
                } else {
                    if (sqlNode.getDeleteStmt() != null) {
                        sqlNode.getDeleteStmt().unParse(writer, context);
                    }
                }
            }
        }
    }
}
