/*
 * Models a CREATE INDEX node and can build a default index name from its table and columns.
 * getConstructedIndexName renders the table name and the column list into empty clones of the
 * caller's writer and strips their double quotes. It joins them as IDX_, the table name, an
 * underscore and the columns, and cuts the result to CommonUtils.MAX_LENGTH_INDEX_NAME characters.
 * The shared UnParserContext has its node list separator switched to an underscore while the
 * columns are rendered, and it is then reset.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.util.CommonUtils;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

public class SqlCreateIndex extends SqlCommentNode {
    public enum SpecialType {
        /**
         * 普通索引
         */
        NORMAL,
        /**
         * 主键
         */
        PRIMARY,
        /**
         * 唯一
         */
        UNIQUE,
        /**
         * 全文索引
         */
        FULLTEXT,
        /**
         * 空间索引
         */
        SPATIAL
    }

    private String indexFormat;

    private SqlIdentifier indexName;

    private SpecialType specialType;

    private String indexType;

    private SqlTableName tableName;

    private SqlNodeList<SqlIndexColumnName> indexColumns;

    private SqlIndexOptions options;

    /**
     * Needs tableName and indexColumns to be set: if either is null, calling unparse on it throws
     * NullPointerException.
     */
    public SqlIdentifier getConstructedIndexName(final SqlWriter writer, final UnParserContext context) {
        // The table name is rendered into a writer obtained from cloneEmpty so that its SQL text
        // can be read back on its own.
        SqlWriter nWriter = writer.cloneEmpty();
        this.getTableName().unparse(nWriter, context);
        String fullTName = nWriter.toSqlString().getSql();

        String idxPrefix = "IDX_";
        int dbNameIndex = fullTName.lastIndexOf(".");
        // With no dot the full text is used; the quotes are removed either way.
        String tName = QuoteUtils.removeDoubleQuote(fullTName.substring(dbNameIndex + 1));

        String idxColumns = QuoteUtils.removeDoubleQuote(constructIdxColumnStr(this, nWriter, context));

        // Example: a table rendered as "db"."orders" keeps only the part after the last dot,
        // orders. With columns rendered as a_b, the name is IDX_orders_a_b.
        String idxName = idxPrefix + tName + "_" + idxColumns;

        // Only names over the limit are changed: they keep their first MAX_LENGTH_INDEX_NAME
        // characters, so a name one character too long loses its last character.
        if (idxName.length() > CommonUtils.MAX_LENGTH_INDEX_NAME) {
            idxName = idxName.substring(0, CommonUtils.MAX_LENGTH_INDEX_NAME);
        }
        return new SqlIdentifier(idxName, false);
    }

    /**
     * Renders this node's column list with an underscore between entries by setting the context
     * separator before unparse and resetting it afterwards. The reset restores the normal
     * separator for later list rendering through the same context. If unparse throws, the reset
     * does not run and the separator stays an underscore.
     */
    private String constructIdxColumnStr(final SqlCreateIndex sqlCreateIndex, SqlWriter writer, UnParserContext context) {
        context.setNodeListSeparator("_");
        SqlWriter cWriter = writer.cloneEmpty();
        sqlCreateIndex.getIndexColumns().unparse(cWriter, context);
        context.resetNodeListSeparator();
        return cWriter.toSqlString().getSql();
    }

    public void setIndexFormat(String indexFormat) {
        this.indexFormat = indexFormat;
    }

    public void setIndexName(SqlIdentifier indexName) {
        this.indexName = indexName;
    }

    public void setSpecialType(SpecialType specialType) {
        this.specialType = specialType;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }

    public void setTableName(SqlTableName tableName) {
        this.tableName = tableName;
    }

    public void setIndexColumns(SqlNodeList<SqlIndexColumnName> indexColumns) {
        this.indexColumns = indexColumns;
    }

    public void setOptions(SqlIndexOptions options) {
        this.options = options;
    }

    public String getIndexFormat() {
        return indexFormat;
    }

    public SqlIdentifier getIndexName() {
        return indexName;
    }

    public SpecialType getSpecialType() {
        return specialType;
    }

    public String getIndexType() {
        return indexType;
    }

    public SqlTableName getTableName() {
        return tableName;
    }

    public SqlNodeList<SqlIndexColumnName> getIndexColumns() {
        return indexColumns;
    }

    public SqlIndexOptions getOptions() {
        return options;
    }
}
