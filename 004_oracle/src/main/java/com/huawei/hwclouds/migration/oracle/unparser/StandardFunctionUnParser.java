/*
 * Writes a standard function call by delegating to its string, numeric, other or system child. It
 * also keeps a process-wide table for renaming function names on output, which convertFunctionName
 * builds from writer configuration on first use; the string function unparser calls it before
 * writing a name.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.StandardFunction;
import com.huawei.hwclouds.migration.oracle.util.ConfigUtil;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The UnParser for node StandardFunction.
 *
 * @see StandardFunction
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = StandardFunction.class)
public class StandardFunctionUnParser implements UnParser<StandardFunction> {
    /**
     * Stays null until the first conversion call; it is volatile so that the fully built map,
     * assigned under the lock, is visible to threads that read it without locking.
     */
    private volatile static Map<String, String> functionNameMap = null;

    @Override
    public void unParse(StandardFunction sqlNode, SqlWriter writer, UnParserContext context) {
        // Only the first non-null child, in the order string, numeric wrapper, other, system, is
        // written.
        if (sqlNode.getStringFunction() != null) {
            sqlNode.getStringFunction().unParse(writer, context);
        } else if (sqlNode.getNumericFunctionWrapper() != null) {
            sqlNode.getNumericFunctionWrapper().unParse(writer, context);
        } else if (sqlNode.getOtherFunction() != null) {
            sqlNode.getOtherFunction().unParse(writer, context);
        } else if (sqlNode.getSystemFunction() != null) {
            sqlNode.getSystemFunction().unParse(writer, context);
        }
    }

    /**
     * Double-checked lazy initialisation: the map is built once, from the config of the writer
     * passed on that first call, and later calls reuse it whatever their own writer's
     * configuration.
     */
    private static void initFunctionNameMap(SqlWriter writer) {
        if (functionNameMap == null) {
            synchronized (StandardFunctionUnParser.class) {
                if (functionNameMap == null) {
                    // Filled completely before publishing, so other threads never see a partial map
                    Map<String, String> nameMap = new HashMap<>();
                    String functionNameConvertStr = ConfigUtil.getConfigValue(
                            writer.getConfig("param.config.flag"),
                            "table.output.function.name.convert", "");
                    if (functionNameConvertStr != null && !functionNameConvertStr.isEmpty()) {
                        // The setting is a comma-separated list of name|replacement pairs, and
                        // entries without | are skipped. For "foo|bar, Baz|Qux" the keys become
                        // FOO and BAZ, mapping to bar and Qux, since only the source name is
                        // upper-cased and trimmed.
                        for (String single : functionNameConvertStr.split(",")) {
                            if (single.contains("|")) {
                                String[] split = single.split("\\|");
                                nameMap.put(split[0].toUpperCase(Locale.ROOT).trim(), split[1]);
                            }
                        }
                    }
                    functionNameMap = nameMap;
                }
            }
        }
    }

    /**
     * convert function name
     *
     * @param functionName functionName
     * @param writer       SqlWriter
     * @return converted functionName
     */
    public static String convertFunctionName(String functionName, SqlWriter writer) {
        initFunctionNameMap(writer);
        // Lookup uses the trimmed, upper-cased name, so " foo " matches FOO; on a miss the
        // original string is returned unchanged and untrimmed.
        if (functionNameMap != null && !functionNameMap.isEmpty() &&
                functionNameMap.containsKey(functionName.trim().toUpperCase(Locale.ROOT))) {
            return functionNameMap.get(functionName.trim().toUpperCase(Locale.ROOT));
        } else {
            return functionName;
        }
    }
}
