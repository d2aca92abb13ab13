/*
 * Writes REVOKE [GRANT OPTION FOR] <privileges> ON <target kind> <targets> FROM <grantees> [<drop
 * behavior>] for an object revoke node. Grantee names pass through
 * RoleSpecUnParser.convertRoleName, so configured role renames apply here as well as to standalone
 * role specs.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.RevokeStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = RevokeStmt.class)
public class RevokeStmtUnParser implements UnParser<RevokeStmt> {
    @Override
    public void unParse(RevokeStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("REVOKE").writeSpace();
        if (sqlNode.isGrant()) {
            writer.append("GRANT OPTION FOR").writeSpace();
        }
        // An absent or empty privilege list is rejected with a runtime parser exception. Text
        // already appended, such as "REVOKE GRANT OPTION FOR ", stays in the writer.
        if (sqlNode.getPrivileges() == null || sqlNode.getPrivileges().isEmpty()) {
            throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT,
                "revoke privileges must be not null.");
        }
        sqlNode.getPrivileges().unParse(writer, context);
        writer.writeSpace().append("ON").writeSpace();
        writer.append(sqlNode.getPrivilegeTarget()).writeSpace();
        // Named targets take precedence over functions: ["a","b"] is written as "a,b " and the
        // function list is then ignored. If both lists are empty, ON <kind> is followed directly
        // by FROM.
        if (sqlNode.getTargetNameList() != null && !sqlNode.getTargetNameList().isEmpty()) {
            writer.append(String.join(",", sqlNode.getTargetNameList())).writeSpace();
        } else if (sqlNode.getTargetFunctionList() != null && !sqlNode.getTargetFunctionList().isEmpty()) {
            sqlNode.getTargetFunctionList().unParse(writer, context);
        }
        writer.append("FROM").writeSpace();
        // Grantees are joined by commas with no spaces, so ["u1","u2"] gives "u1,u2". Only the
        // last name has no comma after it.
        for (int i = 0; i < sqlNode.getGranteeList().size(); i++) {
            writer.append(RoleSpecUnParser.convertRoleName(sqlNode.getGranteeList().get(i), writer));
            if (i != sqlNode.getGranteeList().size() - 1) {
                writer.append(",");
            }
        }
        if (sqlNode.getOptDropBehavior() != null) {
            writer.writeSpace().append(sqlNode.getOptDropBehavior());
        }
    }
}
