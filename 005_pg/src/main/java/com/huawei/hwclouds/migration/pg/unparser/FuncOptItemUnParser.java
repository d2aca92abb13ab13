/*
 * Writes one option of a function definition, choosing the first non-null of: language, simple
 * option, PL/SQL body, definition string, object file with link symbol, and SQL body. Most
 * branches end with a newline. Simple options on a fixed list are dropped entirely, so they never
 * reach the output.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.google.common.collect.Lists;
import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.FuncOptItem;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.List;
import java.util.Locale;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FuncOptItem.class)
public class FuncOptItemUnParser implements UnParser<FuncOptItem> {

    /**
     * Entries are uppercase with single spaces. Input is only trimmed and uppercased before
     * lookup, so its inner spacing must match exactly; "EXECUTE  AS CALLER" with two spaces would
     * be kept.
     */
    private static final List<String> ignoreOptList = Lists.newArrayList("EXECUTE AS CALLER",
            "NO SQL", "CONTAINS SQL", "EXECUTE ON ANY",
            "EXECUTE ON MASTER", "EXECUTE ON ALL SEGMENTS");

    @Override
    public void unParse(FuncOptItem sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getLanguage() != null) {
            writer.append("LANGUAGE ");
            // The language name NZPLSQL, in any letter case, is rewritten to plpgsql. Other names
            // pass through unchanged.
            if (sqlNode.getLanguage().equalsIgnoreCase("NZPLSQL")) {
                writer.append("plpgsql");
            } else {
                writer.append(sqlNode.getLanguage());
            }
            writer.newLine();
        } else if (sqlNode.getSimpleOpt() != null) {
            String trim = sqlNode.getSimpleOpt().trim().toUpperCase(Locale.ROOT);
            if (ignoreOptList.contains(trim)) {
                return;
            }
            // The original untrimmed text is written, not the normalised form used for the check.
            writer.append(sqlNode.getSimpleOpt()).newLine();
        } else if (sqlNode.getPlsqlBody() != null) {
            sqlNode.getPlsqlBody().unParse(writer, context);
            writer.newLine();
        } else if (sqlNode.getDef() != null) {
            writer.append("AS").writeSpace().append(sqlNode.getDef()).newLine();
        } else if (sqlNode.getObjFile() != null) {
            writer.append("AS").writeSpace();
            // The object file and link symbol are joined by a comma with no space.
            writer.append(sqlNode.getObjFile()).append(",")
                    .append(sqlNode.getLinKSymbol()).newLine();
        } else if (sqlNode.getFunctionSqlBody() != null) {
            // Unlike the other branches, no newline is added here.
            sqlNode.getFunctionSqlBody().unParse(writer, context);
        }
    }
}
