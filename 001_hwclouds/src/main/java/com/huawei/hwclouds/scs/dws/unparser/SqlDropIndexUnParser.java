/*
 * Renders a DROP INDEX node as a DWS statement of the form DROP INDEX [IF EXISTS] [schema.]"index"
 * RESTRICT. The table and index names are first rendered into scratch writers, so their text can
 * be split and unquoted before anything reaches the real output. changeIndexNameFlag is checked
 * twice: once to force IF EXISTS, and once to rebuild the index name from the table name.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.dws.enums.MysqlPropEnum;
import com.huawei.hwclouds.scs.dws.util.CreateIndexUtil;
import com.huawei.hwclouds.scs.dws.util.PropertyLoader;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlDropIndex;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.Collection;
import java.util.Locale;

/**
 * SqlDropIndex unparser
 *
 */
@UnParserAnnotation(sqlnode = SqlDropIndex.class, dialect = SqlDialect.DWS)
public class SqlDropIndexUnParser implements UnParser<SqlDropIndex> {
    @Override
    public void unparse(SqlDropIndex sqlDropIndex, SqlWriter writer, UnParserContext context) {
        writer.append("DROP INDEX");
        // A scratch writer keeps the table name out of the output; its text is only used to find
        // the schema and the table.
        SqlWriter tableNameWriter = writer.cloneEmpty();
        // Every table key is unparsed into the same scratch writer, so several keys would be
        // joined into one string.
        sqlDropIndex.getTableIndexs().keySet().forEach(tableName -> tableName.unparse(tableNameWriter, context));
        String tableFullName = tableNameWriter.toSqlString().getSql();
        // The name is split on "."; the first part is the schema when there are two, and a name
        // without a dot has no schema.
        String[] attr = tableFullName.split("\\.");
        String schemaName = attr[0];
        // For "s1"."t1" the schema part keeps its quotes as "s1", while the table becomes t1.
        String tableName = QuoteUtils.removeDoubleQuote(attr[attr.length - 1]);
        // Rename mode adds IF EXISTS even when the source statement had none.
        if (changeIndexNameFlag(writer, "param.config.flag")) {
            writer.writeSpace(1).append("IF EXISTS");
        } else if (sqlDropIndex.isExists()) {
            writer.writeSpace(1).append("IF EXISTS");
        }
        if (attr.length > 1) {
            writer.writeSpace(1).append(schemaName).append(".");
        }
        SqlWriter indexNameWriter = writer.cloneEmpty();
        sqlDropIndex.getTableIndexs().values()
                .stream().flatMap(Collection::stream)
                .forEach(indexName -> indexName.unparse(indexNameWriter, context));
        // The index name is unquoted here so it can be rebuilt and then quoted exactly once.
        String indexNameStr = QuoteUtils.removeDoubleQuote(indexNameWriter.toSqlString().getSql());
        if (changeIndexNameFlag(writer, "param.config.flag")) {
            indexNameStr = QuoteUtils.removeDoubleQuote(
                    CreateIndexUtil.appendIndexNameWithTableName(indexNameStr, tableName));
        }
        writer.writeSpace(1).append(QuoteUtils.addDoubleQuote(indexNameStr));
        writer.writeSpace(1).append("RESTRICT");
        writer.sqlEnd();
    }

    /**
     * Returns true when the SQL mode property contains INDEX_RENAME in any letter case, or else
     * when table.index.rename in the writer config equals true ignoring case. The config value
     * defaults to false.
     */
    private boolean changeIndexNameFlag(SqlWriter writer, String paramsParser) {
        String sqlMode = PropertyLoader.getStringProperty(MysqlPropEnum.MYSQL_OPTION_SQL_MODE.getValue());
        if (sqlMode.toUpperCase(Locale.ROOT).contains("INDEX_RENAME")) {
            return true;
        }
        ConvertConfig config = writer.getConfig(paramsParser);
        String value = ConfigUtil.getConfigValue(config, "table.index.rename", "false");
        if (value.equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Joins the names as tableName_indexName, keeps at most the first 63 characters and lowercases
     * the result; for Orders and "IdxA" it returns orders_idxa.
     */
    private String appendIndexNameWithTableName(String indexName, String tableName) {
        String result = tableName + "_" + QuoteUtils.removeDoubleQuote(indexName);
        if (result.length() > 63) {
            result = result.substring(0, 63);
        }
        return result.toLowerCase(Locale.ROOT);
    }
}
