/*
 * Writes an INSERT statement for SqlDialect.DWS by writing the keywords and then delegating to the
 * target and rest unparsers.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.InsertStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * Writes INSERT INTO, the target and the column list with its query.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = InsertStmt.class)
public class InsertStmtUnParser implements UnParser<InsertStmt> {
    @Override
    public void unParse(InsertStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("INSERT INTO ");
        // The target goes first and ends with a space in InsertTargetUnParser, so the rest can
        // follow directly. Both target and rest must be non-null.
        sqlNode.getInsertTarget().unParse(writer, context);
        sqlNode.getInsertRest().unParse(writer, context);
    }
}
