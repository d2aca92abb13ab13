/*
 * Writes REVOKE [ADMIN OPTION FOR] <privileges> FROM <roles> [<drop behavior>] for a role revoke
 * node. Each space is placed before the part that follows it, so the output has no trailing space.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.RevokeRoleStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = RevokeRoleStmt.class)
public class RevokeRoleStmtUnParser implements UnParser<RevokeRoleStmt> {
    @Override
    public void unParse(RevokeRoleStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("REVOKE");
        if (sqlNode.isAdminOptionFor()) {
            writer.writeSpace().append("ADMIN OPTION FOR");
        }
        writer.writeSpace();
        // The privileges and the role list go to their own unparsers and are required, since
        // neither is checked for null.
        sqlNode.getPrivileges().unParse(writer, context);
        writer.writeSpace().append("FROM").writeSpace();
        sqlNode.getRoleList().unParse(writer, context);
        if (sqlNode.getOptDropBehavior() != null) {
            writer.writeSpace().append(sqlNode.getOptDropBehavior());
        }
    }
}
