/*
 * Writes an identifier, and every branch passes the name through QuoteUtils.addDoubleQuote. A node
 * marked case-sensitive, or a true column-case-sensitive property, keeps the name as it is.
 * Otherwise the name first goes through removeDoubleQuote when the SQL mode property contains
 * ANSI_QUOTES, and it is lower-cased unless the columnCase setting is false.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.dws.enums.MysqlPropEnum;
import com.huawei.hwclouds.scs.dws.util.PropertyLoader;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.Locale;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlIdentifier.class)
public class SqlIdentifierUnParser implements UnParser<SqlIdentifier> {
    @Override
    public void unparse(SqlIdentifier sqlIdentifier, SqlWriter writer, UnParserContext context) {
        ConvertConfig configForCase = writer.getConfig("param.config.flag");
        if ("doris".equalsIgnoreCase(ConfigUtil.getConfigValue(configForCase, "table.origin.database.type", "mysql"))) {
            String identifier = sqlIdentifier.getIdentifier();
            // For one configured origin database type, the default_cluster: prefix is stripped;
            // setIdentifier writes the result back to the node, so later reads also see the
            // shortened name.
            identifier = identifier.replaceAll("default_cluster:", "");
            sqlIdentifier.setIdentifier(identifier);
        }

        if (sqlIdentifier.isCaseSensitivity()) {
            writer.append(QuoteUtils.addDoubleQuote(sqlIdentifier.getIdentifier()));
        } else {
            String caseSensitive = PropertyLoader.getStringProperty(MysqlPropEnum.TABLE_COLUMN_CASE_SENSITIVE.getValue());
            if (caseSensitive.equalsIgnoreCase("true")) {
                writer.append(QuoteUtils.addDoubleQuote(sqlIdentifier.getIdentifier()));
            } else {
                String ansiQuote = PropertyLoader.getStringProperty(MysqlPropEnum.MYSQL_OPTION_SQL_MODE.getValue());
                if (ansiQuote.toUpperCase(Locale.ROOT).contains("ANSI_QUOTES")) {
                    // The node itself is updated here, so the change lasts beyond this call.
                    sqlIdentifier.setIdentifier(QuoteUtils.removeDoubleQuote(sqlIdentifier.getIdentifier()));
                }

                if (ConfigUtil.getConfigValue(configForCase, "table.create.columnCase", "true").equalsIgnoreCase("true")) {
                    // Locale.US keeps lower-casing the same whatever the default locale is, so
                    // Name becomes "name".
                    writer.append(QuoteUtils.addDoubleQuote(sqlIdentifier.getIdentifier().toLowerCase(Locale.US)));
                } else {
                    writer.append(QuoteUtils.addDoubleQuote(sqlIdentifier.getIdentifier()));
                }
            }
        }
    }
}
