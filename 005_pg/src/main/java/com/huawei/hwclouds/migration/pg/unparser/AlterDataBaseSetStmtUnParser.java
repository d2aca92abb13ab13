/*
 * Writes an ALTER DATABASE statement for the DWS dialect: the fixed keywords, the database name as
 * given, one space, then whatever the set/reset clause node writes for itself.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.AlterDataBaseSetStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * AlterDataBaseSetStmtUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterDataBaseSetStmt.class)
public class AlterDataBaseSetStmtUnParser implements UnParser<AlterDataBaseSetStmt> {
    @Override
    public void unParse(AlterDataBaseSetStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("ALTER DATABASE ").append(sqlNode.getName()).writeSpace();
        // The clause node renders itself through the same writer and context, so its text follows
        // straight after the space.
        sqlNode.getSetResetClause().unParse(writer, context);
    }
}
