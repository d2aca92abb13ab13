/*
 * Converts one SQL statement into DWS text and always returns a string unless the target is not
 * DWS. The source database name is stored under "table.origin.database.type" before the properties
 * are loaded. A placeholder setting is read from the convertor's flag entry and installed in the
 * migration context. The statement is then reset, parsed and converted. The result is reformatted
 * only when SqlFormatter leaves its tokens unchanged. On any failure, the original text or a
 * commented-out copy is returned. Both contexts are cleared afterwards.
 */
package com.huawei.hwclouds.migration.pg;

import com.github.vertical_blank.sqlformatter.SqlFormatter;
import com.huawei.db.migration.exception.ParserException;
import com.huawei.db.migration.interfaces.ISqlString;
import com.huawei.hwclouds.migration.common.entity.PlaceHolderParam;
import com.huawei.hwclouds.migration.common.util.MigrationContextUtil;
import com.huawei.hwclouds.migration.pg.config.PgPropertyLoader;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SingleClauseConvert {

    private static final Logger LOGGER = LogManager.getLogger(SingleClauseConvert.class);
    /**
     * 只转换一条语句
     */
    public static String convert(String fromDb, String toDb, String originSql, boolean needOriClause) throws ParserException {
        // A null config map makes the convertor store its default settings under the flag key read
        // below.
        PgConvertor convertor = new PgConvertor(null);
        Map propMap = new HashMap();

        propMap.put("table.origin.database.type", fromDb);

        // This check sits before the try, so an unsupported target throws to the caller instead of
        // getting the fallback text, and the finally cleanup does not run for it.
        if (!toDb.equalsIgnoreCase("DWS")) {
            LOGGER.error("The target database \"" + toDb +
                "\" is not supported for single statement conversion. " +
                "Only DWS is supported for now.");
            throw new ParserException("The target database \"" + toDb +
                "\" is not supported for single statement conversion. " +
                "Only DWS is supported for now.");
        }
        StringBuilder sb = new StringBuilder();
        String line = originSql;
        try {
            PgPropertyLoader.loadPropertyMap(propMap);
            // Placeholders are set up and put back as DWSMigration does for a file.
            MigrationContextUtil.setPlaceHolderParam(new PlaceHolderParam(DWSMigration.getStringValue(
                    convertor.getConfigs(), "param.config.flag", "table.output.placeholder.format")));

            sb.append(line);
            // Resetting first makes the statement hang under a fresh empty root.
            convertor.reset();
            convertor.parse(sb.toString());
            ISqlString str = convertor.convert();


            sb.delete(0, sb.length());
            // Both strings lose all whitespace and are compared ignoring case. If the formatter
            // changed only spacing or letter case, the statement is formatted the file way.
            // Otherwise the converted text is returned as written.
            String beforeFormat = str.toString().replaceAll("\\s+", "");
            String afterFormat = SqlFormatter.format(str.toString()).replaceAll("\\s+", "");
            if (beforeFormat.equalsIgnoreCase(afterFormat)) {
                // Formatted as a file's statement is, which keeps PL/pgSQL tokens such as $$, :=
                // and %ROWTYPE and the writers' ":n" placeholders whole.
                return DWSMigration.format(str.toString());
            } else {
                //has some function not support
                return str.toString();
            }
        } catch (Exception e) {
            LOGGER.error("Can't Convert The Sql \n" + line);
            if (needOriClause) {
                return line;
            } else {
                return "/* sql not support\r\n" + line + "\r\n*/;";
            }
        } finally {
            // The finally runs after both the normal return and the fallback return, so the
            // property map and migration context are removed either way.
            PgPropertyLoader.clearPropMapCxt();
            MigrationContextUtil.removeContext();
        }
    }
}
