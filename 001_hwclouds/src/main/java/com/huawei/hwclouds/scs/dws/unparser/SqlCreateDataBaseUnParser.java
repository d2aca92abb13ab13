/*
 * Turns a CREATE DATABASE node into DWS text and rejects EXTERNAL databases by throwing. The
 * global conversion config, read under the key "param.config.flag", decides through
 * table.databaseAsSchema which form is written. That key defaults to "true", which gives CREATE
 * SCHEMA. Any other value gives CREATE DATABASE, with encoding and template read from the same
 * config. Both paths end the statement with sqlEnd and log the writer's text.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateDatabase;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * DataBase
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlCreateDatabase.class)
public class SqlCreateDataBaseUnParser implements UnParser<SqlCreateDatabase> {

    /**
     * The logger is created for the node class SqlCreateDatabase rather than for this class, so
     * messages appear under that logger name.
     */
    private static final Logger LOGGER = LogManager.getLogger(SqlCreateDatabase.class);

    @Override
    public void unparse(SqlCreateDatabase sqlNode, SqlWriter writer, UnParserContext context) {
        // The check runs before anything is appended, so a rejected statement leaves nothing in
        // the writer.
        if (sqlNode.isExternal()) {
            LOGGER.error("Create external database is not supported in dws");
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "create external database");
        }

        ConvertConfig defaultConfig = writer.getConfig("param.config.flag");

        String databaseAsSchema = ConfigUtil.getConfigValue(defaultConfig, "table.databaseAsSchema",
                "true");
        // The comparison ignores case, so "TRUE" also maps to a schema, and any other value, such
        // as "false" or "no", takes the database path.
        if (databaseAsSchema.equalsIgnoreCase("true")) {
            schemaUnparser(sqlNode, writer, context, defaultConfig);
        } else {
            databaseUnparser(sqlNode, writer, context, defaultConfig);
        }
    }

    /**
     * 将database解析成schema
     *
     * @param sqlNode
     * @param writer
     * @param context
     * @param defaultConfig
     */
    public void schemaUnparser(SqlCreateDatabase sqlNode, SqlWriter writer, UnParserContext context,
            ConvertConfig defaultConfig) {
        // Only the name and IF NOT EXISTS are carried over; encoding and template settings are not
        // used on the schema path.
        LOGGER.info("sql create schema unparse enter");
        writer.append("CREATE").writeSpace(1).append("SCHEMA").writeSpace(1);
        // The node's isIfExists flag is written as IF NOT EXISTS, so CREATE DATABASE IF NOT EXISTS
        // db becomes CREATE SCHEMA IF NOT EXISTS db.
        if (sqlNode.isIfExists()) {
            writer.append("IF NOT EXISTS").writeSpace(1);
        }
        sqlNode.getName().unparse(writer, context);
        writer.sqlEnd();
        LOGGER.info("sql create schema result: {}", writer.toSqlString());
    }

    /**
     * 将database解析成database
     *
     * @param sqlNode
     * @param writer
     * @param context
     * @param defaultConfig
     */
    public void databaseUnparser(SqlCreateDatabase sqlNode, SqlWriter writer, UnParserContext context,
            ConvertConfig defaultConfig) {
        LOGGER.info("SqlCreateDatabase unparse enter");
        // The IF NOT EXISTS flag is not read on this path.
        writer.append("CREATE").writeSpace(1).append("DATABASE").writeSpace(1);
        sqlNode.getName().unparse(writer, context);
        writer.writeSpace(1);
        // Both settings are read with a null default. With encoding UTF8 and template template0
        // the text reads CREATE DATABASE db, then two spaces, then ENCODING = UTF8 TEMPLATE =
        // template0.
        writer.writeSpace(1).append("ENCODING").writeSpace(1).append("=").writeSpace(1)
                .append(ConfigUtil.getConfigValue(defaultConfig, "table.database.encoding", null));
        writer.writeSpace(1).append("TEMPLATE").writeSpace(1).append("=").writeSpace(1)
                .append(ConfigUtil.getConfigValue(defaultConfig, "table.database.template", null));
        writer.sqlEnd();
        LOGGER.info("SqlCreateDatabase result: {}", writer.toSqlString());
    }
}
