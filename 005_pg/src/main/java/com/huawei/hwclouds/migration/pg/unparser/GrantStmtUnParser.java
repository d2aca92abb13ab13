/*
 * Writes a GRANT statement for SqlDialect.DWS. It writes the privileges first, then an optional ON
 * target, then the grantees and finally an optional grant or admin option. The same
 * privilegeTarget value decides two things: whether an ON part appears at all and which WITH ...
 * OPTION wording is used.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.GrantStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * Writes GRANT of privileges on objects, or of roles when there is no target, in the manner of
 * RevokeStmtUnParser.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = GrantStmt.class)
public class GrantStmtUnParser implements UnParser<GrantStmt> {
    @Override
    public void unParse(GrantStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("GRANT").writeSpace();
        // The privileges node must be non-null; nothing here guards against null.
        sqlNode.getPrivileges().unParse(writer, context);
        writer.writeSpace();
        // A null target means a role grant, so no ON part is written.
        if (sqlNode.getPrivilegeTarget() != null) {
            writer.append("ON").writeSpace().append(sqlNode.getPrivilegeTarget()).writeSpace();
            // The name list takes precedence; the function list is used only when the name list is
            // null or empty. The names are joined with "," and no space, so names a and b print as
            // "a,b".
            if (sqlNode.getTargetNameList() != null && !sqlNode.getTargetNameList().isEmpty()) {
                writer.append(String.join(",", sqlNode.getTargetNameList())).writeSpace();
            } else if (sqlNode.getTargetFunctionList() != null && !sqlNode.getTargetFunctionList().isEmpty()) {
                sqlNode.getTargetFunctionList().unParse(writer, context);
                writer.writeSpace();
            }
        }
        writer.append("TO").writeSpace();
        // The grantee list must be non-null. Each name passes through
        // RoleSpecUnParser.convertRoleName, and a comma is written between names but not after the
        // last one, so grantees x, y and z print "x,y,z".
        for (int i = 0; i < sqlNode.getGranteeList().size(); i++) {
            writer.append(RoleSpecUnParser.convertRoleName(sqlNode.getGranteeList().get(i), writer));
            if (i != sqlNode.getGranteeList().size() - 1) {
                writer.append(",");
            }
        }
        if (sqlNode.isWithGrantOption()) {
            // With a target this prints WITH GRANT OPTION; without one it prints WITH ADMIN
            // OPTION.
            writer.writeSpace().append(sqlNode.getPrivilegeTarget() != null ? "WITH GRANT OPTION" : "WITH ADMIN OPTION");
        }
    }
}
