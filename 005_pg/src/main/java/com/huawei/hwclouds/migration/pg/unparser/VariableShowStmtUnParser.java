/*
 * Rewrites some SHOW commands into equivalent queries and passes any other value through as "SHOW
 * value". Rewritten queries carry their own trailing semicolon, while the pass-through form ends
 * with a space instead.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.VariableShowStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * Unparser for variable show statement
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = VariableShowStmt.class)
public class VariableShowStmtUnParser implements UnParser<VariableShowStmt> {
    @Override
    public void unParse(VariableShowStmt sqlNode, SqlWriter writer, UnParserContext context) {
        // Only CONNECTION is compared trimmed and ignoring case. The SESSION and TEMP/TABLE checks
        // are case-sensitive substring tests, run in order, so a value containing both SESSION and
        // TEMP TABLE takes the SESSION query.
        if ("CONNECTION".equalsIgnoreCase(sqlNode.getShowValue().trim())) {
            writer.append("SELECT SESSION_USER, CURRENT_USER;");
        } else if (sqlNode.getShowValue().contains("SESSION")) {
            writer.append("SELECT * FROM PG_SESSION_WLMSTAT;");
        } else if (sqlNode.getShowValue().contains("TEMP") && sqlNode.getShowValue().contains("TABLE")) {
            writer.append("SELECT relname,relpersistence FROM PG_CLASS WHERE relpersistence ='t';");
        } else {
            writer.append("SHOW ").append(sqlNode.getShowValue()).writeSpace();
        }
    }
}
