/*
 * Writes a possibly qualified table name for the DWS dialect. For three listed origin database
 * types it reuses the source qualifiers. Otherwise it picks a schema prefix from per-table
 * configuration keyed by the table identifier, or from the source database name, or from a
 * configured default schema, and then appends the table name.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.dws.enums.MysqlPropEnum;
import com.huawei.hwclouds.scs.dws.util.PropertyLoader;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableName;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(sqlnode = SqlTableName.class, dialect = SqlDialect.DWS)
public class SqlTableNameUnParser implements UnParser<SqlTableName> {

    @Override
    public void unparse(SqlTableName sqlTableName, SqlWriter writer, UnParserContext context) {
        ConvertConfig paramConfig = writer.getConfig("param.config.flag");
        // The origin type is read from the shared parameter config, falls back to the literal
        // default given in the call, and is compared case-insensitively.
        String originDatabaseType = ConfigUtil.getConfigValue(paramConfig,
                "table.origin.database.type", "mysql");
        if (originDatabaseType.equalsIgnoreCase("bigquery")
                || originDatabaseType.equalsIgnoreCase("synapse")
                || originDatabaseType.equalsIgnoreCase("sqlserver")) {
            // When database, schema and table are all present, the database part is dropped and
            // schema.table is written, with each part rebuilt as a fresh identifier.
            if (sqlTableName.getDatabaseName() != null && sqlTableName.getSchemaName() != null
                    && sqlTableName.getTableName() != null) {
                new SqlIdentifier(sqlTableName.getSchemaName().getIdentifier()).unparse(writer, context);
                writer.append(".");
                new SqlIdentifier(sqlTableName.getTableName().getIdentifier()).unparse(writer, context);
                return;
            } else if (sqlTableName.getDatabaseName() != null
                    && sqlTableName.getTableName() != null) {
                // When only database and table are present, the database name stands in as the
                // schema.
                new SqlIdentifier(sqlTableName.getDatabaseName().getIdentifier())
                        .unparse(writer, context);
                writer.append(".");
                new SqlIdentifier(sqlTableName.getTableName().getIdentifier()).unparse(writer, context);
                return;
            } else if (sqlTableName.getTableName() != null) {
                // A bare table name is written as it is. If there is no table name at all, control
                // falls through to the general path below.
                sqlTableName.getTableName().unparse(writer, context);
                return;
            }
        }
        // Temporary tables are never schema-qualified.
        if (sqlTableName.isTemporaryTable()) {
            sqlTableName.getTableName().unparse(writer, context);
            return;
        }
        // Per-table config is looked up by the unqualified table identifier, so every path from
        // here on needs a non-null table name.
        ConvertConfig tableConfig = writer.getConfig(sqlTableName.getTableName().getIdentifier());
        String confSchema = ConfigUtil.getConfigValue(tableConfig, "table.schema", null);
        String confDefaultSchema = ConfigUtil.getConfigValue(tableConfig, "table.defaultSchema", null);
        // A non-empty table.schema takes priority over every other source of prefix.
        if (confSchema != null && !confSchema.isEmpty()) {
            SqlIdentifier sql = new SqlIdentifier(confSchema);
            sql.unparse(writer, context);
            writer.append(".");
        } else if (ConfigUtil.getConfigValue(tableConfig, "table.databaseAsSchema", "true")
                .equalsIgnoreCase("true")) {
            // When table.databaseAsSchema is true, which is the default when it is unset, a source
            // database name becomes the prefix.
            if (sqlTableName.getDatabaseName() != null) {
                sqlTableName.getDatabaseName().unparse(writer, context);
                writer.append(".");
            } else if (context.isOriSchema()) {
                String schemaNameValue =
                        PropertyLoader.getStringProperty(MysqlPropEnum.SCHEMA_NAME.getValue());
                if (!schemaNameValue.equals("ori") && confDefaultSchema != null && !confDefaultSchema.isEmpty()) {
                    SqlIdentifier sql = new SqlIdentifier(confDefaultSchema);
                    sql.unparse(writer, context);
                    writer.append(".");
                }
            } else {
                // Without a database name, a non-empty configured default schema becomes the
                // prefix; otherwise the name stays unqualified.
                if (confDefaultSchema != null && !confDefaultSchema.isEmpty()) {
                    SqlIdentifier sql = new SqlIdentifier(confDefaultSchema);
                    sql.unparse(writer, context);
                    writer.append(".");
                }
            }
        } else {
            // With databaseAsSchema turned off, only the default schema can qualify the name.
            if (confDefaultSchema != null && !confDefaultSchema.isEmpty()) {
                SqlIdentifier sql = new SqlIdentifier(confDefaultSchema);
                sql.unparse(writer, context);
                writer.append(".");
            }
        }
        // For example, with table t, table.schema unset, databaseAsSchema true and database d, the
        // result is d.t.
        sqlTableName.getTableName().unparse(writer, context);
    }

}
