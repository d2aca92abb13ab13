/*
 * Writes one role option of an ALTER ROLE statement for the DWS dialect. It first renames some
 * option keywords to DWS names, then appends any role names as a comma-separated list. The keyword
 * is overwritten on the node itself, so later readers of the node see the renamed value.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.AlterOptRoleElem;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.Locale;

/**
 * AlterOptRoleElemUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterOptRoleElem.class)
public class AlterOptRoleElemUnParser implements UnParser<AlterOptRoleElem> {
    @Override
    public void unParse(AlterOptRoleElem sqlNode, SqlWriter writer, UnParserContext context) {
        // A keyword of RESET, ignoring case and surrounding blanks, writes no keyword at all; only
        // the role list, if any, is written.
        if (!"reset".equalsIgnoreCase(sqlNode.getKeyWord().trim())) {
            // The substring checks run first, so any keyword containing resourcegroup or account
            // is replaced whole, e.g. RESOURCEGROUP becomes RESOURCE POOL; the other four renames
            // need an exact case-insensitive match.
            if (sqlNode.getKeyWord().toLowerCase(Locale.ROOT).contains("resourcegroup")) {
                sqlNode.setKeyWord("RESOURCE POOL");
            } else if (sqlNode.getKeyWord().toLowerCase(Locale.ROOT).contains("account")) {
                sqlNode.setKeyWord("ACCOUNT UNLOCK");
            } else if (sqlNode.getKeyWord().equalsIgnoreCase("NOSUPERUSER")) {
                sqlNode.setKeyWord("NOSYSADMIN");
            } else if (sqlNode.getKeyWord().equalsIgnoreCase("SUPERUSER")) {
                sqlNode.setKeyWord("SYSADMIN");
            } else if (sqlNode.getKeyWord().equalsIgnoreCase("CREATEEXTTABLE")) {
                sqlNode.setKeyWord("USEFT");
            } else if (sqlNode.getKeyWord().equalsIgnoreCase("NOCREATEEXTTABLE")) {
                sqlNode.setKeyWord("NOUSEFT");
            }
            writer.append(sqlNode.getKeyWord());
        }
        // Roles are joined with a comma and space and no trailing separator, so the list [a, b] is
        // written as " a, b" after the leading space.
        if (sqlNode.getRoleList() != null && !sqlNode.getRoleList().isEmpty()) {
            writer.writeSpace();
            for (int i = 0; i < sqlNode.getRoleList().size(); i++) {
                writer.append(sqlNode.getRoleList().get(i));
                if (i != sqlNode.getRoleList().size() - 1) {
                    writer.append(", ");
                }
            }
        }
    }
}
