/*
 * Writes DROP ... IF EXISTS for a database node, either as a DWS schema or as a database,
 * depending on a flag read from the writer's config. unparse picks the form, and each public
 * helper writes one complete, ended statement.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlDropDatabase;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlDropDatabase.class)
public class SqlDropDataBaseUnParser implements UnParser<SqlDropDatabase> {
    private static final Logger LOGGER = LogManager.getLogger(SqlDropDataBaseUnParser.class);

    @Override
    public void unparse(SqlDropDatabase sqlNode, SqlWriter writer, UnParserContext context) {
        ConvertConfig defaultConfig = writer.getConfig("param.config.flag");
        // The flag defaults to true, so with no setting the database is dropped as a schema. Only
        // an explicit value other than true, compared case-insensitively, gives DROP DATABASE.
        if (ConfigUtil.getConfigValue(defaultConfig, "table.databaseAsSchema","true").
            equalsIgnoreCase("true")){
            schemaUnparser(sqlNode, writer, context);
        }else{
            databaseUnparser(sqlNode, writer, context);
        }
    }

    /**
     * IF EXISTS is written unconditionally in both helpers, e.g. DROP SCHEMA IF EXISTS name
     * followed by the statement end.
     */
    public void schemaUnparser(SqlDropDatabase sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("DROP").writeSpace(1).append("SCHEMA")
            .writeSpace(1).append("IF").writeSpace(1)
            .append("EXISTS").writeSpace(1);
        sqlNode.getName().unparse(writer, context);
        writer.sqlEnd();
    }

    /**
     * Chosen when the databaseAsSchema flag is anything but true; the name node writes itself
     * after IF EXISTS.
     */
    public void databaseUnparser(SqlDropDatabase sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("DROP").writeSpace(1).append("DATABASE").
            writeSpace(1).writeSpace(1).append("IF").
            writeSpace(1).append("EXISTS").writeSpace(1);
        sqlNode.getName().unparse(writer, context);
        writer.sqlEnd();
    }
}
