/*
 * Writes `SET ROLE` and `SET DEFAULT ROLE ... TO ...` statements when table.sql.set.role is
 * "false", ignoring case. Any other value, including the "true" default, is rejected with
 * DWS_NOT_SUPPORT. setRoleChange writes one leading SET. It then emits the role-option part and
 * the default-role part, each only when that part of the node is non-null. If both are set they
 * follow each other after that single SET.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlSetRole;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlSetRole.class)
public class SqlSetRoleUnParser implements UnParser<SqlSetRole> {
    private static final Logger LOGGER = LogManager.getLogger(SqlSetRoleUnParser.class);

    @Override
    public void unparse(SqlSetRole sqlSetRole, SqlWriter sqlWriter, UnParserContext unParserContext) {
        ConvertConfig config = sqlWriter.getConfig("param.config.flag");
        String setRoleConfig = ConfigUtil.getConfigValue(config, "table.sql.set.role", "true");
        if (!setRoleConfig.equalsIgnoreCase("false")) {
            LOGGER.error("Not supported set role statement");
            throw new ParserRuntimeException(ParserExceptionDef.DWS_NOT_SUPPORT,
                    "Set role statement", "set role statement");
        } else {
            setRoleChange(sqlSetRole, sqlWriter);
        }
    }

    /**
     * Example: a role option with the ALL and except flags and roles [r1, r2] yields "SET ROLE ALL
     * EXCEPT r1, r2". A default role with roles [r1] and users [u1, u2] yields "SET DEFAULT ROLE
     * r1 TO u1, u2".
     */
    private void setRoleChange(SqlSetRole sqlSetRole, SqlWriter sqlWriter) {
        sqlWriter.append("SET").writeSpace(1);
        if (sqlSetRole.getRoleOption() != null) {
            sqlWriter.append("ROLE").writeSpace(1);
            // Each flag is checked on its own and the keywords are appended with no space between
            // them. The output reads as one keyword only when a single flag is set.
            if (sqlSetRole.getRoleOption().getHavingDefault() != null) {
                sqlWriter.append("DEFAULT");
            }
            if (sqlSetRole.getRoleOption().getNone() != null) {
                sqlWriter.append("NONE");
            }
            // Plain ALL is written only without except. With except, ALL is written together with
            // EXCEPT in the role-name branch below.
            if (sqlSetRole.getRoleOption().getAll() != null && sqlSetRole.getRoleOption().getExcept() == null) {
                sqlWriter.append("ALL");
            }
            if (sqlSetRole.getRoleOption().getRoleNames() != null) {
                // If the except flag is set but roleNames is null, neither ALL nor EXCEPT is
                // written at all.
                if (sqlSetRole.getRoleOption().getExcept() != null) {
                    sqlWriter.append("ALL").writeSpace(1).append("EXCEPT").writeSpace(1);
                }
                List<String> roleNames = sqlSetRole.getRoleOption().getRoleNames();
                for (int i = 0; i < roleNames.size(); i++) {
                    sqlWriter.append(roleNames.get(i));
                    if (i != roleNames.size() - 1) {
                        sqlWriter.append(",").writeSpace(1);
                    }
                }
            }
        }

        if (sqlSetRole.getDefaultRole() != null) {
            sqlWriter.append("DEFAULT").writeSpace(1).append("ROLE").writeSpace(1);
            if (sqlSetRole.getDefaultRole().getNone() != null) {
                sqlWriter.append("NONE");
            }
            if (sqlSetRole.getDefaultRole().getAll() != null) {
                sqlWriter.append("ALL");
            }
            // The role and user lists of a default role are read without a null check, so a null
            // list here raises a NullPointerException.
            List<String> roleNames = sqlSetRole.getDefaultRole().getRoleNames();
            for (int i = 0; i < roleNames.size(); i++) {
                sqlWriter.append(roleNames.get(i));
                if (i != roleNames.size() - 1) {
                    sqlWriter.append(",").writeSpace(1);
                }
            }
            // TO is always written for a default role, even when the user list is empty.
            sqlWriter.writeSpace(1).append("TO").writeSpace(1);
            List<String> userNames = sqlSetRole.getDefaultRole().getUserNames();
            for (int i = 0; i < userNames.size(); i++) {
                sqlWriter.append(userNames.get(i));
                if (i != userNames.size() - 1) {
                    sqlWriter.append(",").writeSpace(1);
                }
            }

        }
        sqlWriter.sqlEnd();
    }
}
