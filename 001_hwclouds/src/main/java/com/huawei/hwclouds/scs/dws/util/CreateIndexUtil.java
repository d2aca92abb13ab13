/*
 * Builds index names for converted CREATE TABLE statements. getIndexName and
 * getIndexNameConstraint render the table name through an empty clone of the writer and keep the
 * part after the last dot without double quotes. They join 'IDX_', that table name and the column
 * name or names with underscores, cut the result to CommonUtils.MAX_LENGTH_INDEX_NAME and
 * lower-case it. getUniqueColumnNameOfConstraint copies a unique key's columns into a node list,
 * and appendIndexNameWithTableName prefixes an index name with its table and lower-cases it unless
 * the case-sensitivity property is 'true'.
 */
package com.huawei.hwclouds.scs.dws.util;

import com.huawei.hwclouds.scs.dws.enums.MysqlPropEnum;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlColumnDefinition;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateTable;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlIndexColumnName;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlUKeyTableConstraint;
import com.huawei.hwclouds.scs.sql.util.CommonUtils;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class CreateIndexUtil {
    /**
     * When the table renders as db.orders and the column is id, the text built is IDX_orders_id
     * and idx_orders_id is returned.
     */
    public static String getIndexName(SqlCreateTable sqlCreateTable, SqlColumnDefinition sqlColumnDefinition,
                                      SqlWriter writer, UnParserContext context) {
        SqlWriter nWriter = writer.cloneEmpty();
        sqlCreateTable.getTableName().unparse(nWriter, context);
        String fullTName = nWriter.toSqlString().getSql();
        int dbNameIndex = fullTName.lastIndexOf(".");
        String idxPrefix = "IDX_";
        String tName;
        // The part after the last dot, or the whole name when there is none, is used without its
        // double quotes.
        if (dbNameIndex > 0) {
            tName = QuoteUtils.removeDoubleQuote(fullTName.substring(dbNameIndex + 1));
        } else {
            tName = QuoteUtils.removeDoubleQuote(fullTName);
        }
        String idxColumns = sqlColumnDefinition.getColumnName().getIdentifier();
        String idxName = idxPrefix + tName + "_" + idxColumns;
        // Truncation happens before lower-casing and counts the 'IDX_' prefix, so a long table
        // name can cut the column part off entirely.
        if (idxName.length() > CommonUtils.MAX_LENGTH_INDEX_NAME) {
            idxName = idxName.substring(0, CommonUtils.MAX_LENGTH_INDEX_NAME);
        }
        return idxName.toLowerCase(Locale.ROOT);
    }

    /**
     * Uses the same naming as getIndexName, but the column part joins every column of the unique
     * key in key order; columns a and b give a name ending in _a_b.
     */
    public static String getIndexNameConstraint(SqlCreateTable sqlCreateTable,
                                                SqlUKeyTableConstraint sqlTableConstraint, SqlWriter writer,
                                                UnParserContext context) {
        SqlWriter nWriter = writer.cloneEmpty();
        sqlCreateTable.getTableName().unparse(nWriter, context);
        String fullTName = nWriter.toSqlString().getSql();
        int dbNameIndex = fullTName.lastIndexOf(".");
        String idxPrefix = "IDX_";
        String tName;
        if (dbNameIndex > 0) {
            tName = QuoteUtils.removeDoubleQuote(fullTName.substring(dbNameIndex + 1));
        } else {
            tName = QuoteUtils.removeDoubleQuote(fullTName);
        }
        List<SqlIndexColumnName> indexColumns = sqlTableConstraint.getIndexColumns();
        String idxColumns = indexColumns.stream().map(SqlIndexColumnName::getColumnName).
            map(SqlIdentifier::getIdentifier).collect(Collectors.joining("_"));
        String idxName = idxPrefix + tName + "_" + idxColumns;
        if (idxName.length() > CommonUtils.MAX_LENGTH_INDEX_NAME) {
            idxName = idxName.substring(0, CommonUtils.MAX_LENGTH_INDEX_NAME);
        }
        return idxName.toLowerCase(Locale.ROOT);
    }

    public static SqlNodeList<SqlIdentifier> getUniqueColumnNameOfConstraint(SqlUKeyTableConstraint sqlTableConstraint) {
        List<SqlIndexColumnName> indexColumns = sqlTableConstraint.getIndexColumns();
        // Each column name becomes a new SqlIdentifier built from its identifier text, keeping the
        // constraint's column order.
        SqlNodeList<SqlIdentifier> IdentifierListOfIndex = new SqlNodeList<>();
        for (SqlIndexColumnName indexColumn : indexColumns) {
            IdentifierListOfIndex.addNode(new SqlIdentifier(indexColumn.getColumnName().getIdentifier()));
        }
        return IdentifierListOfIndex;
    }

    public static String appendIndexNameWithTableName(String indexName, String tableName) {
        String result = tableName + "_" + QuoteUtils.removeDoubleQuote(indexName);
        // The length limit is applied to the unquoted text, and the quotes are added afterwards.
        if (result.length() > CommonUtils.MAX_LENGTH_INDEX_NAME) {
            result = result.substring(0, CommonUtils.MAX_LENGTH_INDEX_NAME);
        }

        result = QuoteUtils.addDoubleQuote(result);
        // PropertyLoader returns an empty string when the thread's map or the property is missing,
        // and that takes the lower-case branch.
        String caseSensitive = PropertyLoader.getStringProperty(MysqlPropEnum.TABLE_COLUMN_CASE_SENSITIVE.getValue());

        if (caseSensitive.equalsIgnoreCase("true")) {
            return result;
        } else {
            return result.toLowerCase(Locale.ROOT);
        }
    }
}
