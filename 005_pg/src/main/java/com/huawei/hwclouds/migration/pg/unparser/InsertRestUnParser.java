/*
 * Writes the part of an INSERT that follows the target for SqlDialect.DWS.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.InsertRest;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * Writes the column list of an INSERT in parentheses, then its VALUES or query.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = InsertRest.class)
public class InsertRestUnParser implements UnParser<InsertRest> {
    @Override
    public void unParse(InsertRest sqlNode, SqlWriter writer, UnParserContext context) {
        // The column list is optional; when present it is followed by a space.
        if (sqlNode.getInsertColumnList() != null) {
            writer.append("(");
            sqlNode.getInsertColumnList().unParse(writer, context);
            writer.append(") ");
        }
        // The select statement is written unconditionally and must be non-null; per the class
        // comment it holds either the VALUES rows or the query.
        sqlNode.getSelectStmt().unParse(writer, context);
    }
}
