/*
 * Writes ALTER ROLE or USER ... SET or RESET for the DWS dialect, with the keyword taken from the
 * node. It is followed by the role spec, an optional IN DATABASE name and finally the set/reset
 * clause, which renders itself.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.AlterRoleSetStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * AlterRoleSetStmtUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterRoleSetStmt.class)
public class AlterRoleSetStmtUnParser implements UnParser<AlterRoleSetStmt> {
    @Override
    public void unParse(AlterRoleSetStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("ALTER ");
        writer.append(sqlNode.getRoleOrUser()).writeSpace();
        sqlNode.getRoleSpec().unParse(writer, context);
        if (sqlNode.getOptInDatabase() != null) {
            writer.append(" IN DATABASE ").append(sqlNode.getOptInDatabase());
        }
        // This space is written in both cases, so the clause is separated either from the role
        // spec or from the database name.
        writer.writeSpace();
        sqlNode.getSetResetClause().unParse(writer, context);
    }
}
