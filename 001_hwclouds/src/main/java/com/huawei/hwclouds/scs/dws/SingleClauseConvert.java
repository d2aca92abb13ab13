/*
 * Converts one MySQL statement to DWS text. It forces three conversion properties into the
 * property map and rejects any source other than MySQL or any target other than DWS. It then loads
 * the properties into PropertyLoader, runs a fresh MysqlConvertor through reset, parse and
 * convert, and clears the property context afterwards. Conversion failures do not propagate: the
 * statement comes back wrapped in a "sql not support" block comment.
 */
package com.huawei.hwclouds.scs.dws;

import com.github.vertical_blank.sqlformatter.SqlFormatter;
import com.huawei.db.migration.exception.ParserException;
import com.huawei.db.migration.interfaces.DatabaseConvertor;
import com.huawei.db.migration.interfaces.ISqlString;
import com.huawei.hwclouds.scs.dws.enums.MysqlPropEnum;
import com.huawei.hwclouds.scs.dws.util.PropertyLoader;
import com.huawei.hwclouds.scs.sql.util.SqlString;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 单条 SQL 语句转换（MySQL -> DWS）
 */
public class SingleClauseConvert {
    private static final Logger LOGGER = LogManager.getLogger(SingleClauseConvert.class);

    public static String convert(String fromDb, String toDb, String originSql, String defaultDB, Map propMap,
                                 SchemaFilter filter, SchemaMapper mapper) throws ParserException, IOException {
        // Passing null configs makes the convertor map the param.config.flag entry to a freshly
        // built default config.
        DatabaseConvertor convertor = new MysqlConvertor(null);
        if (propMap == null) {
            propMap = new HashMap<>();
        }
        // These puts go into the caller's map when one is given and overwrite any values it held
        // under these keys. They happen even when a database check below then throws.
        propMap.put(MysqlPropEnum.TABLE_ORIENTATION_FOR_DWS.getValue(), "DEFAULT_CREATE_IN_DWS");
        propMap.put(MysqlPropEnum.TABLE_CREATE_COMMENT_CONSTRAINT.getValue(), "true");
        propMap.put(MysqlPropEnum.SCHEMA_NAME.getValue(), "ori");
        // The database checks sit outside the try, so an unsupported name reaches the caller as a
        // ParserException instead of being wrapped in a comment.
        if (!fromDb.equalsIgnoreCase("MySQL")) {
            LOGGER.error("The source database \"" + fromDb + "\" is not supported for single statement conversion. Only MySQL is supported for now.");
            throw new ParserException("The source database \"" + fromDb + "\" is not supported for single statement conversion. Only MySQL is supported for now.");
        }
        if (!toDb.equalsIgnoreCase("DWS")) {
            LOGGER.error("The target database \"" + toDb + "\" is not supported for single statement conversion. Only DWS is supported for now.");
            throw new ParserException("The target database \"" + toDb + "\" is not supported for single statement conversion. Only DWS is supported for now.");
        }

        StringBuilder sb = new StringBuilder();
        String line = originSql;
        try {
            PropertyLoader.loadPropertyMap(propMap);
            {
                sb.append(line);
                convertor.reset();
                convertor.parse(sb.toString());
                ISqlString converted = convertor.convert();
                sb.delete(0, sb.length());
                // Both texts have all whitespace removed, so they differ only when formatting
                // changed more than spacing and case. When they match, the formatted text goes
                // through SqlString.handleErrorRes; otherwise the unformatted conversion is
                // returned.
                String beforeFormat = converted.toString().replaceAll("\\s+", "");
                String afterFormat = SqlFormatter.format(converted.toString()).replaceAll("\\s+", "");
                if (beforeFormat.equalsIgnoreCase(afterFormat)){
                    return SqlString.handleErrorRes(SqlFormatter.format(converted.toString()));
                }
                return converted.toString();
            }
        } catch (Exception e) {
            // Any exception inside the try, including one from property loading, ends here, so
            // callers get the original statement wrapped in a comment instead of an error.
            LOGGER.error("Can't Convert The Sql " + "\n" + line);

            return "/* sql not support\r\n" + line + "\r\n*/;";
        } finally {
            // Runs on every exit from the try, so each loadPropertyMap is paired with a clear.
            PropertyLoader.clearPropMapCxt();
        }
    }

    public interface SchemaFilter {
        public boolean filter(String schema, String name);

        public boolean filter(String database, String schema, String name);

        public boolean filter(String database, String schema, String table, String name);

        /**
         * 表的ddl操作判断
         */
        public String ddlOperations(String database, String schema, String name);
    }

    public interface SchemaMapper {
        public String mapper(String name);

        public String mapper(String schema, String name);

        public String mapper(String database, String schema, String name);

        public String mapper(String database, String schema, String table, String name);
    }
}
