/*
 * Writes a SET statement, with an optional type word after SET and the rest of the statement
 * rendered by its own unparser. When the configured source database type is greenplum, a SET whose
 * generic variable name appears in the configured ignore list is wrapped in a block comment
 * instead of being emitted as live SQL. Both configuration values are read from the writer on
 * every call.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.VariableSetStmt;
import com.huawei.hwclouds.migration.pg.util.ConfigUtil;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Unparser class for variable set statement
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = VariableSetStmt.class)
public class VariableSetStmtUnParser implements UnParser<VariableSetStmt> {
    @Override
    public void unParse(VariableSetStmt sqlNode, SqlWriter writer, UnParserContext context) {
        boolean ignore = false;
        // The type is compared ignoring case. A missing value defaults to "", which is never
        // greenplum, so nothing is ignored.
        boolean isGreenplumScene = ConfigUtil.getConfigValue(
                writer.getConfig("param.config.flag"), "table.origin.database.type", "")
                .equalsIgnoreCase("greenplum");
        // The list is lowercased and stripped of spaces before splitting, so "A, b" becomes ["a",
        // "b"].
        String ignoredParamStr = ConfigUtil.getConfigValue(writer.getConfig("param.config.flag"),
                "table.output.set.param.ignore", "").toLowerCase(Locale.ROOT).replace(" ", "");
        List<String> ignoredParamList = Arrays.asList(ignoredParamStr.split(","));
        if (isGreenplumScene) {
            // Only the generic-set form with a variable name is checked. Any other SET form is
            // never ignored.
            if (sqlNode.getSetRest().getSetRestMore() != null
                    && sqlNode.getSetRest().getSetRestMore().getGenericSet() != null
                    && sqlNode.getSetRest().getSetRestMore().getGenericSet().getVarName() != null) {
                // The variable name is lowercased, so matching against the list ignores case.
                if (ignoredParamList.contains(
                        sqlNode.getSetRest().getSetRestMore().getGenericSet().getVarName().toLowerCase(Locale.ROOT))) {
                    ignore = true;
                }
            }
        }
        // The comment opens before "SET", and the node's skip-semicolon flag is set, which changes
        // the input node as a side effect.
        if (ignore) {
            writer.append("/* ");
            sqlNode.setSkipSemicolon(true);
        }
        writer.append("SET ");
        if (sqlNode.getType() != null) {
            writer.append(sqlNode.getType()).writeSpace();
        }
        sqlNode.getSetRest().unParse(writer, context);
        // The comment closes only after the whole statement, including its value, has been
        // written.
        if (ignore) {
            writer.append(" */");
        }
    }
}
