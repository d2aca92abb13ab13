/*
 * Converts a USE statement into either a schema switch or a database switch. The choice comes from
 * the "table.databaseAsSchema" key of the "param.config.flag" config. That key defaults to true,
 * so an unset value treats the database as a schema. Both forms end with a literal semicolon
 * instead of the writer's statement end.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlUse;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * merge  USE
 *
 *
 */

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlUse.class)
public class SqlUseUnParser implements UnParser<SqlUse> {
    private static final Logger LOGGER = LogManager.getLogger(SqlUse.class);

    @Override
    public void unparse(SqlUse sqlUse, SqlWriter writer, UnParserContext context) {
        LOGGER.info("SqlUse enter");
        ConvertConfig paramConfig = writer.getConfig("param.config.flag");
        // 如果为true，则使用schema，否则使用database
        if (ConfigUtil.getConfigValue(paramConfig, "table.databaseAsSchema",
                "true").equalsIgnoreCase(
                "true")) {
            // Example: for USE sales, a true or unset flag in any letter case gives "SET
            // CURRENT_SCHEMA = sales;", while any other value gives "ALTER DATABASE sales;".
            schemaUnparser(sqlUse, writer, context);
        } else {
            databaseUnparser(sqlUse, writer, context);
        }
    }

    /**
     * mysql: use databaseName
     * dws: ALTER DATABASE databaseName;
     *
     * @param sqlUse sqlUse
     * @param writer writer
     * @param context context
     */
    private void databaseUnparser(SqlUse sqlUse, SqlWriter writer, UnParserContext context) {
        writer.append("ALTER").writeSpace(1);
        writer.append("DATABASE").writeSpace(1);
        // The name is unparsed by its own node with the caller's context, so its exact spelling in
        // the output comes from that node's unparser.
        sqlUse.getDatabaseName().unparse(writer, context);
        writer.append(";");
    }

    /**
     * mysql: use databaseName, databaseName as dws schema
     * dws: SET CURRENT_SCHEMA = databaseName;
     *
     * @param sqlUse sqlUse
     * @param writer writer
     * @param context context
     */
    private void schemaUnparser(SqlUse sqlUse, SqlWriter writer, UnParserContext context) {
        writer.append("SET").writeSpace(1);
        writer.append("CURRENT_SCHEMA").writeSpace(1).append("=").writeSpace(1);
        sqlUse.getDatabaseName().unparse(writer, context);
        writer.append(";");
    }
}
