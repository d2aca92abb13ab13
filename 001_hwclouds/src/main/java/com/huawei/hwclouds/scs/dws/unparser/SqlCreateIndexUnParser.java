package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.dws.enums.MysqlPropEnum;
import com.huawei.hwclouds.scs.dws.util.CreateIndexUtil;
import com.huawei.hwclouds.scs.dws.util.PropertyLoader;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateIndex;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlIndexColumnName;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.Locale;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * create index yu ju jie xi
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlCreateIndex.class)
public class SqlCreateIndexUnParser implements UnParser<SqlCreateIndex> {
    private static final Logger LOGGER = LogManager.getLogger(SqlCreateIndexUnParser.class);

    @Override
    public void unparse(SqlCreateIndex sqlCreateIndex, SqlWriter writer, UnParserContext context) {
        // 根据具体特征来判断是否进行注释
        boolean isComment = isCommentIndex(sqlCreateIndex, writer);
        if (isComment) {
            writer.append("/* ");
        }
        // 模板CREATE INDEX
        unparseIndexBody(sqlCreateIndex, writer, context);
        // NORMAL, PRIMARY and UNIQUE write no USING clause and SPATIAL adds USING GIST. Any other
        // type throws after CREATE INDEX ... ON table has already been appended.
        if (sqlCreateIndex.getSpecialType() != null) {
            switch (sqlCreateIndex.getSpecialType()) {
                case NORMAL:
                case PRIMARY:
                case UNIQUE:
                    // 将UNIQUE INDEX作为NORMAL INDEX类型
                    break;
                case SPATIAL:
                    writer.writeSpace(1).append("USING").writeSpace(1).append("GIST");
                    break;
                case FULLTEXT:
                    writer.writeSpace(1).append("USING").writeSpace(1)
                            .append("GIN(to_tsvector(");
                    // For example, columns a and b give USING GIN(to_tsvector(coalesce(a,'') || '
                    // ' || coalesce(b,''))). Each column is coalesced to an empty string so that a
                    // null column does not make the whole concatenation null.
                    for (int i = 0; i < sqlCreateIndex.getIndexColumns().getNodes().size(); i++) {
                        if (i > 0) {
                            writer.append(" || ' ' || ");
                        }
                        writer.append("coalesce(");
                        sqlCreateIndex.getIndexColumns().getNodes().get(i).unparse(writer, context);
                        writer.append(",'')");
                    }
                    writer.append("))").sqlEnd();
                    if (isComment) {
                        writer.append(" */");
                    }
                    // The early return skips the column list, the COMMENT option and the separator
                    // reset. The separator has not been set on this route, so nothing is left
                    // behind in the context.
                    return;
                default:
                    LOGGER.error("Not supported index special type " + sqlCreateIndex.getSpecialType());
                    throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT,
                            "index special type " + sqlCreateIndex.getSpecialType());
            }
        } else {
            // BTREE(default)
            unparseBtreeHashIndex(sqlCreateIndex, writer);
        }
        // 索引字段
        context.setNodeListSeparator(",");
        writer.writeSpace(1);
        writer.append("(");
        sqlCreateIndex.getIndexColumns().unparse(writer, context);
        writer.append(")");

        // COMMENT
        if (sqlCreateIndex.getOptions() != null && sqlCreateIndex.getOptions().getIndexOptions() != null &&
                sqlCreateIndex.getOptions().getIndexOptions().containsKey("COMMENT")) {
            String comment = sqlCreateIndex.getOptions().getIndexOptions().get("COMMENT");
            if (comment != null) {
                StringBuilder sb = new StringBuilder(comment);
                // The first and last characters are swapped for single quotes, so a value stored
                // as "idx note" with double quotes becomes 'idx note'. The stored value must
                // therefore still carry its delimiters.
                sb.replace(0, 1, "'");
                sb.replace(sb.length() - 1, sb.length(), "'");
                writer.writeSpace(1).append("COMMENT").writeSpace(1).append(sb.toString());
            }
        }
        writer.sqlEnd();
        if (isComment) {
            writer.append(" */");
        }
        // 清理上下文
        context.resetNodeListSeparator();
    }

    /**
     * 拼接create index文本
     *
     * @param sqlCreateIndex
     * @param writer
     * @param context
     */
    private void unparseIndexBody(SqlCreateIndex sqlCreateIndex, SqlWriter writer, UnParserContext context) {
        // CREATE INDEX SCHEMA_NAME.INDEX_NAME ON
        writer.append("CREATE INDEX");
        if (sqlCreateIndex.getIndexName() != null) {
            createIndexNameByArgs(sqlCreateIndex, writer, context);
        } else {
            // 创建随机名称
            SqlIdentifier sqlIndexName = sqlCreateIndex.getConstructedIndexName(writer, context);
            writer.writeSpace(1);
            sqlIndexName.unparse(writer, context);
        }
        writer.writeSpace(1).append("ON").writeSpace(1);
        if (sqlCreateIndex.getTableName() != null) {
            sqlCreateIndex.getTableName().unparse(writer, context);
        } else {
            LOGGER.error("Can not found table name when create index.");
            // Missing tables are rejected only after CREATE INDEX and the name have been written.
            throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT,
                    "Can not found table name when create index.");
        }
    }

    /**
     * 根据开关属性，决定是否将表名拼接到索引名称
     *
     * @param sqlCreateIndex
     * @param writer
     * @param context
     */
    private void createIndexNameByArgs(SqlCreateIndex sqlCreateIndex, SqlWriter writer, UnParserContext context) {
        // The property file switch is checked before the conversion config, and either being on
        // makes CreateIndexUtil build the name from the index and table names. When both are off,
        // the index name is unparsed as it is.
        String stringProperty = PropertyLoader.getStringProperty(MysqlPropEnum.MYSQL_OPTION_SQL_MODE.getValue());
        String indexName = sqlCreateIndex.getIndexName().getIdentifier();
        String tableName = sqlCreateIndex.getTableName().getTableName().getIdentifier();
        // 优先判断MYSQL_OPTION_SQL_MODE是否包含INDEX_RENAME
        if (stringProperty.toUpperCase(Locale.ROOT).contains("INDEX_RENAME")) {
            writer.writeSpace(1);
            writer.append(CreateIndexUtil.appendIndexNameWithTableName(indexName, tableName));
            return;
        }
        ConvertConfig config = writer.getConfig("param.config.flag");
        // Uses the same global config key "param.config.flag" as the database unparser, and the
        // setting defaults to "false".
        String tableIndexRename = ConfigUtil.getConfigValue(config, "table.index.rename", "false");
        if (tableIndexRename.equalsIgnoreCase("true")) {
            writer.writeSpace(1);
            writer.append(CreateIndexUtil.appendIndexNameWithTableName(indexName, tableName));
            return;
        }
        writer.writeSpace(1);
        sqlCreateIndex.getIndexName().unparse(writer, context);
    }

    /**
     * 解析btree和hash类型
     *
     * @param sqlCreateIndex
     * @param writer
     */
    private void unparseBtreeHashIndex(SqlCreateIndex sqlCreateIndex, SqlWriter writer) {
        // 有indexType字段 就不到option取值
        if (sqlCreateIndex.getIndexType() != null) {
            // With an explicit index type, only "BTREE" adds USING BTREE, so HASH or any other
            // value writes no USING clause.
            if (sqlCreateIndex.getIndexType().equals("BTREE")) {
                writer.writeSpace(1).append("USING").writeSpace(1).append("BTREE");
            }
        } else if (sqlCreateIndex.getOptions() != null) {
            // Options that lack INDEX_TYPE, or hold another value, also write nothing. Only null
            // options fall through to the default BTREE branch.
            Map<String, String> res = sqlCreateIndex.getOptions().getIndexOptions();
            if (res.containsKey("INDEX_TYPE") && res.get("INDEX_TYPE").equals("BTREE")) {
                writer.writeSpace(1).append("USING").writeSpace(1).append("BTREE");
            }
        } else {
            // 默认使用btree
            writer.writeSpace(1).append("USING").writeSpace(1).append("BTREE");
        }
    }

    /**
     * 判断是否为AUTO_ID、主键索引、唯一索引、FULL_TEXT索引等类型，如果是则注释
     *
     * @param sqlCreateIndex
     * @param writer
     * @return 结果
     */
    private boolean isCommentIndex(SqlCreateIndex sqlCreateIndex, SqlWriter writer) {
        // 是否过滤注释
        boolean isComment = false;
        // 是否注释目标参数
        boolean isGoal = false;
        // 判断是否为主键索引、唯一索引、FULL_TEXT索引等类型
        SqlCreateIndex.SpecialType specialType = sqlCreateIndex.getSpecialType();
        // PRIMARY, UNIQUE and FULLTEXT are only candidates. They are commented out only when one
        // of the two switches below is on.
        if (specialType != null && (specialType.equals(SqlCreateIndex.SpecialType.PRIMARY)
                || specialType.equals(SqlCreateIndex.SpecialType.UNIQUE)
                || specialType.equals(SqlCreateIndex.SpecialType.FULLTEXT))) {
            isGoal = true;
        }
        // 优先读取属性文件中的注释约束开关，否则读取转换配置
        String isMapComment = PropertyLoader.getStringProperty(MysqlPropEnum.TABLE_CREATE_COMMENT_CONSTRAINT
                .getValue());
        // If the property is anything but "true", the conversion config key
        // table.create.comment.constraint decides, defaulting to "false". So either source can
        // enable commenting, but the config is consulted only when the property is off.
        if (isMapComment.equalsIgnoreCase("true")) {
            if (isGoal) {
                isComment = true;
            }
        } else {
            ConvertConfig commentConfig = writer.getConfig("table.create.comment.constraint");
            if (ConfigUtil.getConfigValue(commentConfig, "table.create.comment.constraint",
                    "false").equalsIgnoreCase("true")) {
                if (isGoal) {
                    isComment = true;
                }
            }
        }
        // AUTO_ID转注释
        if (sqlCreateIndex.getIndexColumns() != null) {
            // Only the first index column is inspected; an empty column list would throw here. This
            // check applies whatever the switches are set to.
            SqlIndexColumnName sqlIndexColumnName = sqlCreateIndex.getIndexColumns().getNodes()
                    .get(0);
            // The comparison is exact and case-sensitive. A first index column named
            // "__adb_auto_id__" forces commenting even for NORMAL or null special types.
            if (sqlIndexColumnName.getColumnName().getIdentifier().equals("__adb_auto_id__")) {
                isComment = true;
            }
        }
        return isComment;
    }
}
