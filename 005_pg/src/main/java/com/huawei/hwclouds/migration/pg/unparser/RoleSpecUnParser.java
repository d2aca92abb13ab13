/*
 * Writes a role name, swapping it for a replacement taken from the
 * "table.output.role.name.convert" setting. The setting is parsed once into a shared map on first
 * use, and every later call reuses that map, including calls from RevokeStmtUnParser.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.RoleSpec;
import com.huawei.hwclouds.migration.pg.util.ConfigUtil;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = RoleSpec.class)
public class RoleSpecUnParser implements UnParser<RoleSpec> {
    /**
     * Holds the lookup with uppercase keys. It is volatile so the double-checked build in
     * initRoleMap hands a fully filled map to other threads.
     */
    private static volatile Map<String, String> ROLE_MAP = null;

    @Override
    public void unParse(RoleSpec sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(convertRoleName(sqlNode.getRole(), writer));
    }

    /**
     * Builds the map once per class load, from the writer passed on the first call; the configs of
     * later writers are not read.
     */
    private static void initRoleMap(SqlWriter writer) {
        if (ROLE_MAP == null) {
            synchronized (RoleSpecUnParser.class) {
                if (ROLE_MAP == null) {
                    Map<String, String> map = new HashMap<>();
                    String roleConvertStr = ConfigUtil.getConfigValue(writer.getConfig("param.config.flag"),
                            "table.output.role.name.convert", "");
                    if (roleConvertStr == null || roleConvertStr.isEmpty()) {
                        ROLE_MAP = map;
                        return;
                    }
                    // Entries are separated by commas and take the form key|value; entries without
                    // "|" are skipped. For "dbo|public,Sa|admin" the map becomes DBO→public and
                    // SA→admin, and the values keep their case.
                    for (String single : roleConvertStr.split(",")) {
                        if (single.contains("|")) {
                            String[] split = single.split("\\|");
                            map.put(split[0].toUpperCase(Locale.ROOT).trim(), split[1]);
                        }
                    }
                    ROLE_MAP = map;
                }
            }
        }
    }

    public static String convertRoleName(String roleName, SqlWriter writer) {
        initRoleMap(writer);
        // The lookup trims and uppercases the name, so " sa " becomes "admin". Names not in the
        // map are returned unchanged and untrimmed.
        if (ROLE_MAP != null && !ROLE_MAP.isEmpty() && ROLE_MAP.containsKey(roleName.trim().toUpperCase(Locale.ROOT))) {
            return ROLE_MAP.get(roleName.trim().toUpperCase(Locale.ROOT));
        }
        return roleName;
    }
}
