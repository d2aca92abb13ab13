/*
 * Writes a CREATE INDEX statement, always with IF NOT EXISTS. BITMAP survives only as a comment,
 * UNIQUE is passed through, and any other index type is dropped. The index name comes from
 * createIndexNameByArgs, which follows the "table.index.rename" setting. It either builds a name
 * prefixed with the table name or keeps the original name without its qualifiers. Columns are
 * written as case-handled names or parenthesised expressions, each with its sort order. Index
 * options then add LOCAL and commented-out attributes after the closing parenthesis.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.CreateIndex;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.IndexColumnName;
import com.huawei.hwclouds.migration.oracle.model.IndexOptions;
import com.huawei.hwclouds.migration.oracle.util.ConfigUtil;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.util.SqlWriteUtil;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;
import java.util.Locale;

/**
 * CreateIndex UnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CreateIndex.class)
public class CreateIndexUnParser implements UnParser<CreateIndex> {
    @Override
    public void unParse(CreateIndex sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CREATE")
              .writeSpace(1);
        String indexType = sqlNode.getIndexType();
        if (indexType != null) {
            // The index type must match exactly. A lowercase "bitmap" or "unique" is dropped like
            // any other type.
            if (indexType.equals("BITMAP")) {
                writer.append("/* BITMAP */").writeSpace(1);
            }
            if (indexType.equals("UNIQUE")) {
                writer.append("UNIQUE").writeSpace(1);
            }
        }
        writer.append("INDEX IF NOT EXISTS")
              .writeSpace();
        createIndexNameByArgs(sqlNode, writer, context);

        writer.writeSpace(1)
              .append("ON")
              .writeSpace(1);
        sqlNode.getTableName().unParse(writer, context);
        if (sqlNode.getTableNameAlias() != null) {
            writer.writeSpace(1).append(sqlNode.getTableNameAlias());
        }
        writer.append("(")
              .writeSpace(1);

        // The index column list must be non-null. An empty list yields "( )".
        List<IndexColumnName> indexColumns = sqlNode.getIndexColumns().getNodes();
        for (int i = 0; i < indexColumns.size(); i++) {
            IndexColumnName indexColumnName = indexColumns.get(i);
            // Expression entries are parenthesised so each stays one unit in the list. Plain names
            // go through SqlWriteUtil.handleInsensitive with this writer's settings.
            if (indexColumnName.isExpression()) {
                writer.append("(");
                indexColumnName.getExpressionValue().unParse(writer, context);
                writer.append(") ");
            } else {
                String identifier = SqlWriteUtil.handleInsensitive(indexColumnName.getColumnName().getIdentifier(), writer);
                writer.append(identifier);
            }
            if (indexColumnName.getSortType() != null) {
                writer.writeSpace(1)
                      .append(indexColumnName.getSortType().name());
            }
            // A comma is written only between entries, never after the last one.
            if (i != indexColumns.size() - 1) {
                writer.append(",")
                      .writeSpace(1);
            }
        }
        writer.append(")");
        // Options are applied in list order, and one option may add both LOCAL and an attribute
        // comment.
        if (sqlNode.getOptions() != null) {
            for (int i = 0; i < sqlNode.getOptions().getNodes().size(); i++) {
                parseIndexOption(sqlNode.getOptions().getNodes().get(i), writer, context);
            }
        }
    }

    private void parseIndexOption(IndexOptions options, SqlWriter writer, UnParserContext context) {
        if (options.getLocalPartition() != null) {
            writer.writeSpace(1)
                  .append("LOCAL");
        }
        if (options.getIndexAttributes() != null) {
            writer.append("/* ");
            writer.append(options.getIndexAttributes().getIndexAttributeValue())
                  .writeSpace(1);
            writer.append("*/");
        }
    }

    private void createIndexNameByArgs(CreateIndex createIndex, SqlWriter writer, UnParserContext context) {
        ConvertConfig config = writer.getConfig("param.config.flag");
        // Any value other than "true" in any case, including a missing setting that defaults to
        // "false", keeps the original name.
        if (ConfigUtil.getConfigValue(config, "table.index.rename", "false").equalsIgnoreCase("true")) {
            writer.writeSpace(1);
            writer.append(appendIndexNameWithTableName(createIndex));
        } else {
            writer.writeSpace(1);
            // A qualified name keeps only its last part, so "s.idx1" becomes idx1. The node's
            // index name is replaced in place, so later readers of the node see the short name.
            if (createIndex.getIndexName().getIdentifier().contains(".")) {
                String indexName = "";
                String[] split = createIndex.getIndexName().getIdentifier().split("\\.");
                indexName = split[split.length - 1];
                createIndex.setIndexName(new Identifier(indexName));
            }
            createIndex.getIndexName().unParse(writer, context);
        }
    }

    /**
     * The table's own identifier is used as stored, without its qualifiers. Example: index s.idx1
     * on table EMP yields the qualifier s and the name EMP_idx1. Each is wrapped by addDoubleQuote
     * and joined by a dot, then the whole is lowercased.
     */
    private String appendIndexNameWithTableName(CreateIndex sqlNode) {
        Identifier tableName = sqlNode.getTableName().getTableName();
        String indexName = sqlNode.getIndexName().getIdentifier();
        String result = "";
        if (indexName.contains(".")) {
            StringBuilder sb = new StringBuilder();
            String[] split = indexName.split("\\.");
            for (int i = 0; i < split.length; i++) {
                if (i != split.length - 1) {
                    sb.append(QuoteUtils.addDoubleQuote(split[i])).append(".");
                } else {
                    // Only the last part has its double quotes removed before joining, so a quoted
                    // index name merges cleanly into the table-prefixed name.
                    String s = tableName.getIdentifier() + "_" + QuoteUtils.removeDoubleQuote(split[i]);
                    sb.append(QuoteUtils.addDoubleQuote(s));
                }
            }
            result = sb.toString();
        } else {
            result = tableName.getIdentifier() + "_" + QuoteUtils.removeDoubleQuote(indexName);
            result = QuoteUtils.addDoubleQuote(result);
        }
        // Lowercasing covers the whole string, quoted parts included, so mixed-case table and
        // schema names come out in lower case.
        return result.toLowerCase(Locale.ROOT);
    }
}
