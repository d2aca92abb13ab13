/*
 * Turns a parsed CREATE TABLE node into SQL for the SqlDialect.DWS target, writing the table
 * statement and any follow-up statements through one shared SqlWriter. unparse runs the steps in a
 * fixed order: optional CREATE TYPE statements for struct columns, then the column and constraint
 * list, a WITH options clause, and the tablespace, DISTRIBUTE BY and partition clauses, then
 * trailing CREATE INDEX, keys-type and COMMENT ON statements. Settings come from a per-table
 * ConvertConfig, the shared "param.config.flag" config and PropertyLoader properties. Several
 * steps pass results forward by changing the node or config, such as clearing unique flags,
 * nulling constraints, renaming reserved columns or storing the tablespace value. The
 * UnParserContext also carries state between steps, including the struct-info list and an
 * array/struct flag that is set when types are emitted, read when deciding cluster keys and
 * cleared when the orientation is chosen.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.dws.enums.MysqlPropEnum;
import com.huawei.hwclouds.scs.dws.util.CreateIndexUtil;
import com.huawei.hwclouds.scs.dws.util.PropertyLoader;
import com.huawei.hwclouds.scs.dws.util.TableUtil;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.config.PartitionKeyChooseStrategy;
import com.huawei.hwclouds.scs.sql.nodes.SqlCheckTableConstraint;
import com.huawei.hwclouds.scs.sql.nodes.SqlColumnDefinition;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateIndex;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateTable;
import com.huawei.hwclouds.scs.sql.nodes.SqlDataTypeSpec;
import com.huawei.hwclouds.scs.sql.nodes.SqlDistributeOptions;
import com.huawei.hwclouds.scs.sql.nodes.SqlDistributionOption;
import com.huawei.hwclouds.scs.sql.nodes.SqlFKeyTableConstraint;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlIndexColumnName;
import com.huawei.hwclouds.scs.sql.nodes.SqlKeysTypeOptions;
import com.huawei.hwclouds.scs.sql.nodes.SqlLiteral;
import com.huawei.hwclouds.scs.sql.nodes.SqlNode;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlPKeyTableConstraint;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionDefinitions;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionFunctionDefinition;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionOptionParameter;
import com.huawei.hwclouds.scs.sql.nodes.SqlStructDataType;
import com.huawei.hwclouds.scs.sql.nodes.SqlStructType;
import com.huawei.hwclouds.scs.sql.nodes.SqlSynapseTableOption;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableConstraint;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableName;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOption;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionComment;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionCompress;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionCompressLevel;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionOrientation;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionRowFormat;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionTablespace;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionUnion;
import com.huawei.hwclouds.scs.sql.nodes.SqlTypeFamily;
import com.huawei.hwclouds.scs.sql.nodes.SqlTypeName;
import com.huawei.hwclouds.scs.sql.nodes.SqlUKeyTableConstraint;
import com.huawei.hwclouds.scs.sql.nodes.StructInfo;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.migration.common.util.ConvertRuntimeException;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** create table */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlCreateTable.class)
public class SqlCreateTableUnParser implements UnParser<SqlCreateTable> {
    private static final Logger LOGGER = LogManager.getLogger(SqlCreateTableUnParser.class);

    /**
     * Storage-policy literals as they appear in the source, quotes included, so optionOrientation
     * can compare them with equals and no quote handling.
     */
    private static final String STORAGE_POLICY_COLD = "'COLD'";

    private static final String STORAGE_POLICY_MIXED = "'MIXED'";

    /**
     * Column name that checkSqlNode puts in a block comment (matched ignoring case); once it is
     * seen, the table node is flagged and the constraint block and the DISTRIBUTE BY part are
     * commented out as well.
     */
    private static final String ADB_AUTO_ID = "__adb_auto_id__";

    /**
     * Writes the whole conversion of one table in a fixed order. Several later steps depend on
     * earlier ones having changed sqlNode or config, so moving a step changes the output.
     */
    @Override
    public void unparse(SqlCreateTable sqlNode, SqlWriter writer, UnParserContext context) {
        // The shared param.config.flag config holds the origin database type, and an unset value
        // counts as mysql.
        ConvertConfig bigQueryConfig = writer.getConfig("param.config.flag");
        // For a bigquery origin, CREATE TYPE statements for struct columns are written before
        // CREATE TABLE, and this step also sets the context's array/struct flag that later steps
        // read.
        if (ConfigUtil.getConfigValue(bigQueryConfig, "table.origin.database.type", "mysql")
            .equalsIgnoreCase("bigquery")) {
            appendCreateType(sqlNode, writer, context);
        }

        // External tables stop the conversion with DSC_NOT_SUPPORT; any CREATE TYPE text written
        // just above is already in the writer at that point.
        if (sqlNode.isExternal()) {
            LOGGER.error("Create external table is not supported in dws");
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "create external table");
        }
        // Makes the current table name available through the context to the node unparsers called
        // below.
        context.setCurrentTableName(sqlNode.getTableName());
        // Per-table config keyed by the bare table identifier; orientation, compression,
        // tablespace, table.type and the partition-key strategy are all read from it.
        ConvertConfig config = writer.getConfig(sqlNode.getTableName().getTableName().getIdentifier());
        // Buckets for the table options: newList gathers options that end up inside WITH (...),
        // and the other lists are written by their own steps later.
        SqlNodeList<SqlTableOption> newList = new SqlNodeList<>();
        SqlNodeList<SqlDistributeOptions> distributeByList = new SqlNodeList<>();
        SqlNodeList<SqlTableOptionComment> commentList = new SqlNodeList<>();
        SqlNodeList<SqlKeysTypeOptions> keysTypeList = new SqlNodeList<>();
        // A table with no options gets an empty list, so the tablespace loop below and the other
        // later reads of getOptions() can iterate without a null check.
        if (sqlNode.getOptions() == null) {
            sqlNode.setOptions(new SqlNodeList<>());
        } else {
            for (int i = 0; i < sqlNode.getOptions().getNodes().size(); i++) {
                if (sqlNode.getOptions().getNodes().get(i) instanceof SqlTableOptionRowFormat) {
                    continue;
                }
                // A UNION option turns the whole statement into a view: the header and column
                // names are written, the option writes the rest, and the method returns. No WITH,
                // DISTRIBUTE BY, index or comment output follows.
                if (sqlNode.getOptions().getNodes().get(i) instanceof SqlTableOptionUnion) {
                    checkSqlNodeWithUnion(sqlNode, writer, context);
                    sqlNode.getOptions().getNodes().get(i).unparse(writer, context);
                    return;
                }
                // map to create table-level options in dws
                SqlTableOption option = sqlNode.getOptions().getNodes().get(i);
                if (option instanceof SqlTableOptionComment) {
                    commentList.addNode((SqlTableOptionComment) option);
                    continue;
                }
                if (option instanceof SqlDistributeOptions) {
                    distributeByList.addNode((SqlDistributeOptions) option);
                    continue;
                }
                if (option instanceof SqlKeysTypeOptions) {
                    SqlKeysTypeOptions keysTypeOptions = (SqlKeysTypeOptions) option;
                    // Keys-type options on a table that has partition definitions are flagged as
                    // partitioned before they are queued for getKeysTypeOptionsSqlNode.
                    if (sqlNode.getPartitionDefinitions() != null) {
                        keysTypeOptions.setPartition(true);
                    }
                    keysTypeList.addNode((SqlKeysTypeOptions) option);
                    continue;
                }
                // Any other option falls through to newList and, when the WITH clause is written,
                // comes before the orientation and compression entries.
                newList.addNode(sqlNode.getOptions().getNodes().get(i));
            }
        }
        // Must run before convertSchema: it clears unique flags on columns and may null the
        // table's constraints, which decides what the column list writes. The node it returns
        // carries the columns and constraints that become CREATE INDEX statements after the table.
        SqlCreateTable sqlCreateTable = checkPrimaryKeyAndUnique(sqlNode);
        // Also runs before convertSchema, because it may append a generated partition column that
        // has to appear in the column list.
        handlePartitionPeriod(sqlNode);
        // Writes CREATE TABLE, the columns, the cluster key and constraints, and the closing
        // parenthesis; everything after this is a table-level clause.
        convertSchema(sqlNode, writer, context, config);

        // set orientation of table with WITH (option)
        String orientationValue = PropertyLoader.getStringProperty(
            MysqlPropEnum.TABLE_ORIENTATION_FOR_DWS.getValue());
        // When the orientation property is DEFAULT_CREATE_IN_DWS, no WITH clause is written, so
        // the options gathered in newList are not written either.
        if (!orientationValue.equalsIgnoreCase("DEFAULT_CREATE_IN_DWS")) {
            optionOrientation(config, newList, writer, context, sqlNode);
        }

        // Only the first tablespace option counts, and an empty string means there is none.
        String storage = "";
        for (SqlNode tableOption : sqlNode.getOptions().getNodes()) {
            if (tableOption instanceof SqlTableOptionTablespace) {
                storage = ((SqlTableOptionTablespace) tableOption).getTablespaceStorage();
                break;
            }
        }
        // Stored in the config because unparseCompressedReplicatedTable reads the tablespace
        // storage back from there, not from the node.
        config.setStringValue("table.tablespace.storage", storage);
        // unparse compress and replication config of table
        unparseCompressedReplicatedTable(sqlNode, writer, context, config, distributeByList);
        String stringProperty = PropertyLoader.getStringProperty(
            MysqlPropEnum.MYSQL_OPTION_SQL_MODE.getValue());
        // The table comment goes inline as COMMENT '...' unless the SQL mode property contains
        // 811; in that case appendComment writes COMMENT ON statements after the table instead.
        if (commentList.getNodes().size() > 0 && !stringProperty.contains("811")) {
            StringBuilder sb = new StringBuilder(
                commentList.getNodes().get(0).getStringLiteral());
            // The first and last characters of the literal are swapped for single quotes, so a
            // literal written as "orders" in double quotes becomes 'orders'.
            sb.replace(0, 1, "'");
            sb.replace(sb.length() - 1, sb.length(), "'");
            writer.newLine().indentation(1).append("COMMENT").writeSpace(1).append(sb.toString());
        }
        // Row format, RT engine, REMOVE PARTITIONING and raw option texts are kept only as block
        // comments after the table clauses.
        if (sqlNode.getSqlTableOptionRowFormat() != null) {
            writer.append("/*").writeSpace(1)
                .append("ROW_FORMAT").writeSpace(1)
                .append("=").writeSpace(1);
            writer.append(sqlNode.getSqlTableOptionRowFormat().getRowFormat().toString()).append("*/");
        }

        if (sqlNode.getRtEngine() != null) {
            writer.append("/* ").append("RT_ENGINE = ").append(sqlNode.getRtEngine()).writeSpace(1)
                .append("*/");
        }
        if (sqlNode.isRemovePartition()) {
            writer.append("/* ").append("REMOVE").writeSpace(1).append("PARTITIONING").writeSpace(1)
                .append("*/");
        }

        if (sqlNode.getTableOptionTextList() != null && !sqlNode.getTableOptionTextList().isEmpty()) {
            for (String optionText : sqlNode.getTableOptionTextList()) {
                // Each raw option text becomes its own block comment, with no separator between
                // them.
                writer.append("/* ").append(optionText).append(" */");
            }
        }
        // Ends the CREATE TABLE statement; everything below is written as separate statements.
        writer.sqlEnd();

        // Add create index code.
        String isMapComment = PropertyLoader.getStringProperty(MysqlPropEnum.TABLE_CREATE_COMMENT_CONSTRAINT.getValue());
        // Indexes that replace removed unique keys are made only when neither the property nor the
        // table.create.comment.constraint config is "true". The same switch makes isCommentIndex
        // skip FULLTEXT indexes.
        if (!isMapComment.equalsIgnoreCase("true")) {
            ConvertConfig commentConfig = writer.getConfig("table.create.comment.constraint");
            if (!ConfigUtil.getConfigValue(commentConfig, "table.create.comment.constraint", "false")
                .equalsIgnoreCase("true")
            ) {
                createIndexOfRemoveUnique(sqlNode, writer, context, sqlCreateTable);
            }
        }

        // Create other indexs
        getSqlNode(sqlNode, writer, context);

        // Create other indexs of keys type option
        getKeysTypeOptionsSqlNode(keysTypeList, writer, context);

        // Create Comment
        if (stringProperty.contains("811")) {
            // This uses the same 811 check as the inline comment above, so the table comment is
            // written either inline or here and never both.
            appendComment(commentList, sqlNode, writer, context);
        }
    }

    /**
     * Adds a generated column for the pseudo partition columns _PARTITIONDATE (DATE, default
     * CURRENT_DATE) and _PARTITIONTIME (TIMESTAMP, default CURRENT_TIMESTAMP), matched ignoring
     * case, so the converted table has the column its partition clause names. Any other partition
     * column leaves the column list unchanged.
     */
    private void handlePartitionPeriod(SqlCreateTable sqlNode) {
        List<SqlColumnDefinition> columns = sqlNode.getColumns();

        if (sqlNode.getPartitionDefinitions() != null
            && sqlNode.getPartitionDefinitions().getPartitionFunctionDefinition() != null
            && sqlNode.getPartitionDefinitions().getPartitionFunctionDefinition().getFullColumnName() != null) {
            String columnName = sqlNode.getPartitionDefinitions().getPartitionFunctionDefinition().getFullColumnName();
            if (columnName.equalsIgnoreCase("_PARTITIONDATE")) {
                SqlColumnDefinition partitionCol = new SqlColumnDefinition();
                partitionCol.setColumnName(new SqlIdentifier(columnName));
                SqlDataTypeSpec sqlDataTypeSpec = new SqlDataTypeSpec();
                sqlDataTypeSpec.setTypeName(SqlTypeName.DATE);
                sqlDataTypeSpec.setOriTypeName(SqlTypeName.DATE);
                partitionCol.setDataType(sqlDataTypeSpec);
                partitionCol.setDefaultValue(new SqlLiteral(SqlTypeName.ANY, "CURRENT_DATE"));
                // The column goes at the end of the list, so it is written as the last column of
                // CREATE TABLE.
                columns.add(partitionCol);
            } else if (columnName.equalsIgnoreCase("_PARTITIONTIME")) {
                SqlColumnDefinition partitionCol = new SqlColumnDefinition();
                partitionCol.setColumnName(new SqlIdentifier(columnName));
                SqlDataTypeSpec sqlDataTypeSpec = new SqlDataTypeSpec();
                sqlDataTypeSpec.setTypeName(SqlTypeName.TIMESTAMP);
                sqlDataTypeSpec.setOriTypeName(SqlTypeName.TIMESTAMP);
                partitionCol.setDataType(sqlDataTypeSpec);
                partitionCol.setDefaultValue(new SqlLiteral(SqlTypeName.ANY,
                    "CURRENT_TIMESTAMP"));
                columns.add(partitionCol);
                // 如果_PARTITIONTIME 分区函数没有分区周期，在这里设置默认值hour
                if (sqlNode.getPartitionDefinitions().getPartitionFunctionDefinition().getPartitionInterval()
                    == null) {
                    // For a PERIOD partition function, bigQueryPartitionConvert later writes this
                    // default as PERIOD = '1 hour'.
                    sqlNode.getPartitionDefinitions().getPartitionFunctionDefinition()
                        .setPartitionInterval("hour");
                }
            }
        }
    }

    /**
     * Writes the table comment and each non-null column comment as separate COMMENT ON statements,
     * each ended by sqlEnd. It runs only when the SQL mode property contains 811.
     */
    private void appendComment(SqlNodeList<SqlTableOptionComment> commentList, SqlCreateTable sqlNode, SqlWriter writer,
        UnParserContext context) {
        List<SqlColumnDefinition> columns = sqlNode.getColumns();
        SqlTableName tableName = sqlNode.getTableName();

        // append table comment.
        if (commentList.getNodes().size() > 0) {
            StringBuilder sb = new StringBuilder(
                commentList.getNodes().get(0).getStringLiteral());
            // Same quote swap as the inline comment in unparse: the first and last characters
            // become single quotes.
            sb.replace(0, 1, "'");
            sb.replace(sb.length() - 1, sb.length(), "'");
            writer.append("COMMENT ON TABLE ");
            tableName.getTableName().unparse(writer, context);
            writer.append("IS ").append(sb.toString());
            writer.sqlEnd();
        }

        // append filed comment.
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).getComment() != null) {
                writer.append("COMMENT ON COLUMN ");
                tableName.getTableName().unparse(writer, context);
                writer.append(".");
                columns.get(i).getColumnName().unparse(writer, context);
                writer.append("IS ");

                // Delete the keyword at the start of the original comment field before unparsing it.
                dealWithKeyWordForComment(columns.get(i));
                columns.get(i).getComment().unparse(writer, context);
                writer.sqlEnd();
            }
        }
    }

    /**
     * Drops the first seven characters, the length of the word COMMENT, from the comment value and
     * stores the rest as a new ANY literal on the column. For example, COMMENT 'x' leaves a space
     * followed by 'x'.
     */
    private void dealWithKeyWordForComment(SqlColumnDefinition column) {
        String commentValue = column.getComment().getValue().toString();
        StringBuilder comment = new StringBuilder(commentValue);
        comment.replace(0, 7, "");
        column.setComment(new SqlLiteral(SqlTypeName.ANY, comment));
    }

    /**
     * Emits one CREATE TYPE for each struct, nested structs included, ahead of the table
     * statement, and stores the collected list in the context. Types are named table_column_field,
     * and a top-level struct uses its column name as the field, so column addr of table t yields
     * t_addr_addr.
     */
    private void appendCreateType(SqlCreateTable sqlNode, SqlWriter writer, UnParserContext context) {
        List<SqlColumnDefinition> columns = sqlNode.getColumns();
        List<StructInfo> structInfoList = new ArrayList<>();
        String tableName = dealWithTableName(sqlNode.getTableName(), writer, context);

        // 暂时将嵌套的type放入到structInfoList中，还需要翻转
        for (int i = 0; i < columns.size(); i++) {
            // Flags the context when any column is STRUCT or ARRAY; convertSchema reads this flag
            // for cluster keys and bigQueryPartitionConvert reads and clears it.
            ifExistArrayOrStruct(columns.get(i).getDataType().getTypeName(), context);
            if (columns.get(i).getDataType().getTypeName().equals(SqlTypeName.STRUCT)) {
                SqlStructDataType structDataType = columns.get(i).getDataType().getStructDataType();
                dealWithStructDataType(structDataType, structInfoList, tableName, columns.get(i).getColumnName(),
                    columns.get(i).getColumnName());
            }
        }
        context.setStructInfoList(structInfoList);

        // 调用unparser生成create type
        for (int i = structInfoList.size() - 1; i >= 0; i--) {
            // Walking the list backwards writes inner types first, because the list holds each
            // struct before the structs nested in it. Example: addr with inner struct geo gives
            // [addr/addr, addr/geo], written as t_addr_geo and then t_addr_addr.
            writer.append("CREATE TYPE ");
            writer.append(structInfoList.get(i).getTableName() + "_" +
                structInfoList.get(i).getColumnName().getIdentifier() + "_" +
                structInfoList.get(i).getFieldName().getIdentifier()).writeSpace(1);
            writer.append("AS (");

            List<SqlStructType> nodes = structInfoList.get(i).getStructDataType().getSqlStructTypeSqlNodeList()
                .getNodes();

            for (int j = 0; j < nodes.size(); j++) {
                // Each field type is rendered into an empty clone while the context holds
                // column_field (for example addr_geo). The name is reset to null right after, so
                // it reaches no other field.
                SqlWriter sqlWriter = writer.cloneEmpty();
                writer.append(nodes.get(j).getUid()).writeSpace(1);
                context.setColumnNameForStructType(
                    new SqlIdentifier(
                        structInfoList.get(i).getColumnName().getIdentifier() + "_" + nodes.get(j).getUid()));

                nodes.get(j).getDataType().unparse(sqlWriter, context);
                context.setColumnNameForStructType(null);
                writer.append(sqlWriter);
                if (j != nodes.size() - 1) {
                    writer.append(", ");
                }
            }
            // Each type statement ends with ); and a newline written directly, not through sqlEnd.
            writer.append(");\n");
        }
    }

    /**
     * Only sets the flag; clearing it is left to bigQueryPartitionConvert.
     */
    private void ifExistArrayOrStruct(SqlTypeName typeName, UnParserContext context) {
        if (typeName.equals(SqlTypeName.STRUCT) || typeName.equals(SqlTypeName.ARRAY)) {
            context.setExistArrayOrStruct(true);
        }
    }

    /**
     * Records this struct, then recurses depth-first into fields whose type is itself a struct, so
     * every struct appears before the structs nested in it. Nested entries keep the top-level
     * column name and take the field uid as the field name, so all levels share the column part of
     * the type name.
     */
    private void dealWithStructDataType(SqlStructDataType stuDataType, List<StructInfo> structInfoList,
        String tableName, SqlIdentifier columnName, SqlIdentifier fieldName) {
        StructInfo structInfo = new StructInfo();
        structInfo.setTableName(tableName);
        structInfo.setColumnName(columnName);
        structInfo.setFieldName(fieldName);
        structInfo.setStructDataType(stuDataType);
        structInfoList.add(structInfo);

        for (int i = 0; i < stuDataType.getSqlStructTypeSqlNodeList().getNodes().size(); i++) {
            if (stuDataType.getSqlStructTypeSqlNodeList().getNodes().get(i)
                .getDataType().getStructDataType() != null) {
                dealWithStructDataType(
                    stuDataType.getSqlStructTypeSqlNodeList().getNodes().get(i).getDataType()
                        .getStructDataType(), structInfoList, tableName, columnName,
                    new SqlIdentifier(
                        stuDataType.getSqlStructTypeSqlNodeList().getNodes().get(i).getUid()));
            }
        }
    }

    // 处理create type使用的表名
    private String dealWithTableName(SqlTableName tableName, SqlWriter writer, UnParserContext context) {
        // Strips all quotes and keeps only the last dot-separated part, so a quoted proj.ds.t
        // becomes t.
        String res = QuoteUtils.removeAllQuote(tableName.getTableName().getIdentifier());
        String[] namePart = res.split("\\.");

        res = namePart[namePart.length - 1];
        // With table.type.schema.prefix true (the default), a prefix is added: the schema when
        // both schema and database are set, otherwise the database alone. A schema without a
        // database adds nothing. Example: database ds and no schema give ds.t.
        if ("true".equalsIgnoreCase(context.getConfigValue(writer,
            "table.type.schema.prefix",
            "true"))) {
            if (tableName.getSchemaName() != null && tableName.getDatabaseName() != null) {
                res = QuoteUtils.removeAllQuote(tableName.getSchemaName().getIdentifier()) + "." + res;
            } else {
                if (tableName.getDatabaseName() != null) {
                    res = QuoteUtils.removeAllQuote(tableName.getDatabaseName().getIdentifier()) + "." + res;
                }
            }
        }
        return res;
    }

    /**
     * Row store: only YES or NO in table.compress.row, in any case, set a compression. Anything
     * else leaves compress null, so optionOrientation does not add it.
     */
    private void parseTableOptionsRowStore(SqlTableOptionOrientation op, SqlTableOptionCompress compress,
        ConvertConfig config) {
        op.setOrientation(SqlTableOptionOrientation.ORIENTATION.ROW);
        if (ConfigUtil.getConfigValue(config, "table.compress.row", "").equalsIgnoreCase("YES")) {
            compress.setCompress(SqlTableOptionCompress.COMPRESS.valueOf("YES"));
        }
        if (ConfigUtil.getConfigValue(config, "table.compress.row", "").equalsIgnoreCase("NO")) {
            compress.setCompress(SqlTableOptionCompress.COMPRESS.valueOf("NO"));
        }
    }

    /**
     * Column store: a missing or empty table.compress.column leaves both compression and level
     * unset. The value goes through COMPRESS.valueOf, which needs the exact constant name, and any
     * failure becomes an APPLICATION_ERROR.
     */
    private void parseTableOptionsColumnStore(SqlTableOptionOrientation op, SqlTableOptionCompress compress,
        ConvertConfig config, SqlTableOptionCompressLevel compressLevel) {
        op.setOrientation(SqlTableOptionOrientation.ORIENTATION.COLUMN);
        String tableCompressColumn = ConfigUtil.getConfigValue(config, "table.compress.column", null);
        if (tableCompressColumn == null || tableCompressColumn.isEmpty()) {
            return;
        }
        try {
            compress.setCompress(SqlTableOptionCompress.COMPRESS.valueOf(tableCompressColumn));
        } catch (Exception e) {
            throw new ParserRuntimeException(ParserExceptionDef.APPLICATION_ERROR,
                "can not set COMPRESSION,check this param in config file: table.compress.mode");
        }
        // A level is attached only when compression is not NO, and table.compress.level defaults
        // to 0.
        if (!tableCompressColumn.equalsIgnoreCase("NO")) {
            compressLevel.setCompressLevel(ConfigUtil.getConfigValue(config, "table.compress.level", "0"));
        }
    }

    /**
     * write the distribution of the table
     *
     * @param sqlNode sqlCreateTable
     * @param writer  writer
     * @param context context
     * @param config  config
     */
    public void partitionkeyUnparser(SqlCreateTable sqlNode, SqlWriter writer, UnParserContext context,
        ConvertConfig config) {
        // Writes only the distribution method and its keys after DISTRIBUTE BY. The labelled block
        // stops at the first WITH option that carries a distribution option, so haveDistribution
        // says whether the source gave one explicitly.
        boolean haveDistribution = false;
        findDistribution:
        {
            if (sqlNode.getSqlWithOptions() != null) {
                List<SqlSynapseTableOption> nodes =
                    sqlNode.getSqlWithOptions().getSqlSynapseTableOptionSqlNodeList().getNodes();
                for (SqlSynapseTableOption node : nodes) {
                    if (node.getSqlDistributionOption() != null) {
                        haveDistribution = true;
                        break findDistribution;
                    }
                }
            }
        }
        if (haveDistribution) {
            // Every WITH option that has a distribution is written, one directly after another.
            List<SqlSynapseTableOption> nodes =
                sqlNode.getSqlWithOptions().getSqlSynapseTableOptionSqlNodeList().getNodes();
            for (SqlSynapseTableOption node : nodes) {
                if (node.getSqlDistributionOption() != null) {
                    distributionForSynapse(node.getSqlDistributionOption(), writer);
                }
            }
        } else {
            // Otherwise a strategy class named by table.partition-key.choose.strategy picks the
            // key. The short name partitionKeyChooserStrategy is an alias for the
            // DWSPartitionKeyChooserStrategy class.
            String partitionStrategy = ConfigUtil.getConfigValue(config,
                "table.partition-key.choose.strategy", null);

            if (partitionStrategy.equals("partitionKeyChooserStrategy")) {
                partitionStrategy = "com.huawei.hwclouds.scs.dws.DWSPartitionKeyChooserStrategy";
            }
            PartitionKeyChooseStrategy partitionKeyChooseStrategy;
            // The class is loaded through this class's loader and built with its no-argument
            // constructor; reflection failures are rethrown as ConvertRuntimeException with the
            // class name.
            try {
                partitionKeyChooseStrategy = (PartitionKeyChooseStrategy)
                    this.getClass().getClassLoader().loadClass(partitionStrategy).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new ConvertRuntimeException("Can not found partition strategy class:" + partitionStrategy, e);
            }

            // Null columns on the returned node mean no key was chosen and give ROUNDROBIN.
            // Otherwise HASH is written over the first constraint's columns, or over the returned
            // columns when there are no constraints.
            SqlCreateTable sqlCreateTable = partitionKeyChooseStrategy.chooseDistributeKeyContainsConstraint(sqlNode,
                config);
            if (sqlCreateTable.getColumns() == null) {
                writer.append("ROUNDROBIN");
            } else {
                writer.append("HASH").writeSpace(1);
                writer.append("(");
                List<SqlTableConstraint> constraints = sqlCreateTable.getConstraints();
                if (constraints != null && !constraints.isEmpty()) {
                    // The first constraint is cast to a unique-key constraint, so whenever the
                    // strategy returns constraints, it must put such a constraint first.
                    SqlUKeyTableConstraint constraint = (SqlUKeyTableConstraint) constraints.get(0);
                    List<SqlIndexColumnName> indexColumns = constraint.getIndexColumns();

                    String caseSensitive =
                        PropertyLoader.getStringProperty(MysqlPropEnum.TABLE_COLUMN_CASE_SENSITIVE.getValue());
                    ConvertConfig configForCase = writer.getConfig("param.config.flag");
                    // Names are lower-cased and double-quoted unless the case-sensitive property
                    // is true or table.create.columnCase is not true; for example ID becomes "id".
                    if (!caseSensitive.equalsIgnoreCase("true")
                        && ConfigUtil.getConfigValue(configForCase,
                        "table.create.columnCase", "true")
                        .equalsIgnoreCase("true")) {
                        for (int i = 0; i < indexColumns.size(); i++) {
                            String column =
                                indexColumns.get(i).getColumnName().getIdentifier().toLowerCase(Locale.ROOT);
                            writer.append(QuoteUtils.addDoubleQuote(column));
                            if (i != indexColumns.size() - 1) {
                                writer.append(", ");
                            }
                        }
                    } else {
                        for (int i = 0; i < indexColumns.size(); i++) {
                            String column = indexColumns.get(i).getColumnName().getIdentifier();
                            writer.append(QuoteUtils.addDoubleQuote(column));
                            if (i != indexColumns.size() - 1) {
                                writer.append(", ");
                            }
                        }
                    }
                } else {
                    // Without constraints, the chosen columns are written through their own
                    // unparse, so their quoting and case follow the column rules, not the
                    // lower-casing above.
                    List<SqlColumnDefinition> partitionColumns = sqlCreateTable.getColumns();
                    for (int i = 0; i < partitionColumns.size(); i++) {
                        partitionColumns.get(i).getColumnName().unparse(writer, context);
                        if (i != partitionColumns.size() - 1) {
                            writer.append(", ");
                        }
                    }
                }
                writer.append(")");
            }
        }
    }

    /**
     * Maps a source distribution. HASH keeps the column list, double-quoted and lower-cased unless
     * table.create.columnCase is not true; ROUND_ROBIN becomes ROUNDROBIN and REPLICATE becomes
     * REPLICATION. Any other type writes nothing after DISTRIBUTE BY.
     */
    private void distributionForSynapse(SqlDistributionOption sqlDistributionOption, SqlWriter writer) {
        ConvertConfig configForCase = writer.getConfig("param.config.flag");
        switch (sqlDistributionOption.getDistributionType()) {
            case "HASH":
                writer.append("HASH(");

                for (int i = 0; i < sqlDistributionOption.getUidList().size(); i++) {
                    if (ConfigUtil.getConfigValue(configForCase, "table.create.columnCase",
                        "true").equalsIgnoreCase("true")) {
                        writer.append(QuoteUtils.addDoubleQuote(
                            sqlDistributionOption.getUidList().get(i).toLowerCase(Locale.ROOT)));
                    } else {
                        writer.append(QuoteUtils.addDoubleQuote(sqlDistributionOption.getUidList().get(i)));
                    }

                    if (i != sqlDistributionOption.getUidList().size() - 1) {
                        writer.append(", ");
                    }
                }
                writer.append(")");
                break;
            case "ROUND_ROBIN":
                writer.append("ROUNDROBIN");
                break;
            case "REPLICATE":
                writer.append("REPLICATION");
                break;
            default:
                break;
        }
    }

    /**
     * True when any column carries an inline primary-key flag; table-level primary-key constraints
     * are not looked at.
     */
    private boolean isHavePrimary(SqlCreateTable sqlNode) {
        boolean isMutiple = false;

        for (SqlColumnDefinition sd : sqlNode.getColumns()) {
            if (sd.isPrimaryKey()) {
                isMutiple = true;
                break;
            }
        }
        return isMutiple;
    }

    // creates clauses including cluster by clause
    // use as the core code of '('
    private void convertSchema(SqlCreateTable sqlNode, SqlWriter writer, UnParserContext context,
        ConvertConfig config) {
        // The header and columns come first. The cluster key and constraints are appended after
        // the last column, each led by a comma, and the closing parenthesis is written last.
        checkSqlNode(sqlNode, writer, context);

        ConvertConfig bigQueryConfig = writer.getConfig("param.config.flag");
        if (sqlNode.getSqlTableOptionClusteredBy() != null) {
            // For a bigquery origin, cluster keys are written only when the shared config's
            // orientation is COLUMN and appendCreateType saw no ARRAY or STRUCT column. Other
            // origins check the per-table orientation instead, and both default to COLUMN.
            boolean bigQueryConvertClusterBy =
                ConfigUtil.getConfigValue(bigQueryConfig, "table.origin.database.type", "mysql")
                .equalsIgnoreCase("bigquery") &&
                ConfigUtil.getConfigValue(bigQueryConfig, "table.orientation", "COLUMN").equalsIgnoreCase("COLUMN") &&
                !context.isExistArrayOrStruct();

            boolean otherConvertClusterBy =
                !ConfigUtil.getConfigValue(bigQueryConfig, "table.origin.database.type", "mysql")
                .equalsIgnoreCase("bigquery") &&
                ConfigUtil.getConfigValue(config, "table.orientation", "COLUMN").equalsIgnoreCase("COLUMN");

            if (bigQueryConvertClusterBy || otherConvertClusterBy) {
                writer.append(",").newLine();
                sqlNode.getSqlTableOptionClusteredBy().unparse(writer, context);
            }
        }

        // Constraints are built in a separate writer so the block can be left out when it ends up
        // adding nothing.
        SqlWriter constraintsWriter = writer.cloneEmpty();

        if (sqlNode.getConstraints() != null && !sqlNode.getConstraints().isEmpty()) {
            // When the auto-id column was commented out, the whole constraint block is also
            // written inside a block comment.
            if (sqlNode.isHaveAdbAutoId()) {
                constraintsWriter.append("/* ");
            }
            constraintsWriter.append(",");

            // Length of the prefix alone, compared at the end to tell whether any constraint text
            // was added.
            long clen = constraintsWriter.toSqlString().getSql().length();

            List<SqlTableConstraint> conList = new ArrayList<>();

            for (SqlTableConstraint con : sqlNode.getConstraints()) {
                // Column store (any orientation other than ROW, with an unset value counting as
                // ROW here) leaves out foreign-key, unique and check constraints and keeps the
                // rest.
                if (!ConfigUtil.getConfigValue(config, "table.orientation", "ROW")
                    .equalsIgnoreCase("ROW")) {
                    if (con instanceof SqlFKeyTableConstraint || con instanceof SqlUKeyTableConstraint
                        || con instanceof SqlCheckTableConstraint) {
                        continue;
                    }
                    conList.add(con);
                } else {
                    /**
                     * 行存储时外键都不创建；通过判断表中是否存在主键
                     * 如果表中存在主键，则外键和唯一键都不创建
                     * 如果表中无主键，则创建唯一键，外键都不创建
                     */
                    boolean havePrimary = isHavePrimary(sqlNode);
                    // Row store always leaves out foreign keys, and leaves out unique keys when
                    // some column is an inline primary key.
                    if (con instanceof SqlFKeyTableConstraint
                        || con instanceof SqlUKeyTableConstraint && havePrimary) {
                        continue;
                    } else {
                        conList.add(con);
                    }
                }
            }
            for (int i = 0; i < conList.size(); i++) {
                SqlTableConstraint constraint = conList.get(i);
                // Each constraint is rendered into a fresh writer that already holds a newline and
                // an indent. Its text is kept only if the constraint's unparse wrote something
                // beyond that prefix.
                SqlWriter tmpConstraintsWriter = writer.cloneEmpty();
                tmpConstraintsWriter.newLine();
                tmpConstraintsWriter.indentation(1);
                int strLen = tmpConstraintsWriter.toSqlString().getSql().length();
                constraint.unparse(tmpConstraintsWriter, context);
                if (strLen != tmpConstraintsWriter.toSqlString().getSql().length()) {
                    constraintsWriter.append(tmpConstraintsWriter.toSqlString().getSql());
                }
                if (i != conList.size() - 1) {
                    constraintsWriter.append(",");
                }
            }
            if (sqlNode.isHaveAdbAutoId()) {
                constraintsWriter.append(" */");
            }
            // The block is written only if it grew past the prefix, so without the auto-id wrapper
            // a block holding only its leading comma is dropped.
            if (clen != constraintsWriter.toSqlString().getSql().length()) {
                writer.append(constraintsWriter.toSqlString().getSql());
            }
        }
        writer.newLine();
        writer.append(")");
    }

    /**
     * Writes CREATE VIEW [IF NOT EXISTS] name and the bare column names, one per line, then the
     * closing parenthesis. Types and constraints are not written, and the UNION option writes what
     * follows.
     */
    private void checkSqlNodeWithUnion(SqlCreateTable sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CREATE");
        writer.writeSpace(1).append("VIEW");

        // isIfExists is written as IF NOT EXISTS, the same as in checkSqlNode.
        if (sqlNode.isIfExists()) {
            writer.writeSpace(1).append("IF NOT EXISTS");
        }

        writer.writeSpace(1);
        sqlNode.getTableName().unparse(writer, context);
        writer.newLine();
        writer.append("(");
        writer.newLine();

        for (int i = 0; i < sqlNode.getColumns().size(); i++) {
            writer.indentation(1);
            writer.append(sqlNode.getColumns().get(i).getColumnName().getIdentifier());
            if (i != sqlNode.getColumns().size() - 1) {
                writer.append(",");
                writer.newLine();
            }
        }
        writer.newLine().append(")");
    }

    // original schema convertion, without constraints.
    private void checkSqlNode(SqlCreateTable sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CREATE");
        if (sqlNode.isTemporary()) {
            writer.writeSpace(1).append("TEMPORARY");
        }
        if (sqlNode.isDimension()) {
            writer.writeSpace(1).append("/* DIMENSION */");
        }
        writer.writeSpace(1).append("TABLE");
        if (sqlNode.isIfExists()) {
            writer.writeSpace(1).append("IF NOT EXISTS");
        }
        writer.writeSpace(1);
        // The table name is marked temporary before it is unparsed, so its own unparse sees the
        // flag.
        if (sqlNode.isTemporary()) {
            sqlNode.getTableName().setTemporaryTable(true);
        }
        sqlNode.getTableName().unparse(writer, context);
        writer.newLine();
        writer.append("(");
        writer.newLine();
        for (int i = 0; i < sqlNode.getColumns().size(); i++) {
            writer.indentation(1);
            SqlColumnDefinition sqlColumnDefinition = sqlNode.getColumns().get(i);
            // Only the first column named __adb_auto_id__ (in any case) is commented out, because
            // the check needs the flag still unset; setting the flag also comments out the
            // constraint block and DISTRIBUTE BY.
            boolean isAdbAutoId = !sqlNode.isHaveAdbAutoId()
                && sqlColumnDefinition.getColumnName().getIdentifier().equalsIgnoreCase(ADB_AUTO_ID);
            if (isAdbAutoId) {
                sqlNode.setHaveAdbAutoId(true);
                writer.append("/* ");
            }

            // Reserved names are renamed in place before the column is written, so any later use
            // of this same identifier object sees the new name.
            UnparseRenameFieldName(sqlColumnDefinition.getColumnName());

            sqlNode.getColumns().get(i).unparse(writer, context);
            /**
             * 将表的字段类型添加到sqlNode.getConstraints()中
             */
            if (sqlNode.getConstraints() != null) {
                // Copies this column's type name, upper-cased, onto matching columns of unique and
                // primary-key constraints. Matching uses the identifier exactly as stored, case
                // and quotes included, after any renaming above.
                addColumnTypeToConstraint(sqlNode.getConstraints(), sqlColumnDefinition);
            }

            if (i != sqlNode.getColumns().size() - 1) {
                writer.append(",");
                if (isAdbAutoId) {
                    writer.append(" */");
                }
                writer.newLine();
            } else {
                if (isAdbAutoId) {
                    writer.append(" */");
                }
            }
        }
    }

    /**
     * For each unique or primary-key constraint, sets the column type on every index column whose
     * identifier equals this column's name. For example, a BIGINT column id tags index column id
     * with the upper-cased type name.
     */
    private void addColumnTypeToConstraint(List<SqlTableConstraint> constraints,
        SqlColumnDefinition sqlColumnDefinition) {
        for (SqlTableConstraint sqlTableConstraint : constraints) {
            if (sqlTableConstraint instanceof SqlUKeyTableConstraint) {
                SqlUKeyTableConstraint sqlUKeyTableConstraint = (SqlUKeyTableConstraint) sqlTableConstraint;
                List<SqlIndexColumnName> indexColumns = sqlUKeyTableConstraint.getIndexColumns();
                for (SqlIndexColumnName sqlIndexColumnName : indexColumns) {
                    if (sqlIndexColumnName.getColumnName().getIdentifier()
                        .equals(sqlColumnDefinition.getColumnName().getIdentifier())) {
                        String type = sqlColumnDefinition.getDataType().getTypeName().getName().toUpperCase(Locale.ROOT);
                        sqlIndexColumnName.setColumnType(new SqlIdentifier(type));
                    }
                }
            }
            if (sqlTableConstraint instanceof SqlPKeyTableConstraint) {
                SqlPKeyTableConstraint sqlPKeyTableConstraint = (SqlPKeyTableConstraint) sqlTableConstraint;
                SqlNodeList<SqlIndexColumnName> sqlNodeList = sqlPKeyTableConstraint.getIndexColumns();
                for (SqlIndexColumnName sqlIndexColumnName : sqlNodeList.getNodes()) {
                    if (sqlIndexColumnName.getColumnName().getIdentifier()
                        .equals(sqlColumnDefinition.getColumnName().getIdentifier())) {
                        String type = sqlColumnDefinition.getDataType().getTypeName().getName().toUpperCase(Locale.ROOT);
                        sqlIndexColumnName.setColumnType(new SqlIdentifier(type));
                    }
                }
            }
        }
    }

    /**
     * Appends _new to eight fixed column names. Matching is exact and case-sensitive, so CTID is
     * not renamed, and the identifier is changed in place.
     */
    private void UnparseRenameFieldName(
        SqlIdentifier columnName) { // 表中的字段名为dws内置关键字时,在表中改为“columnName_new”
        switch (columnName.getIdentifier()) {
            case "xc_node_id":
                columnName.setIdentifier("xc_node_id_new");
                break;
            case "tableoid":
                columnName.setIdentifier("tableoid_new");
                break;
            case "cmax":
                columnName.setIdentifier("cmax_new");
                break;
            case "cmin":
                columnName.setIdentifier("cmin_new");
                break;
            case "xmax":
                columnName.setIdentifier("xmax_new");
                break;
            case "xmin":
                columnName.setIdentifier("xmin_new");
                break;
            case "ctid":
                columnName.setIdentifier("ctid_new");
                break;
            case "tid":
                columnName.setIdentifier("tid_new");
                break;
            default:
                break;
        }
    }

    /**
     * Writes the tablespace clause, then DISTRIBUTE BY, the partition clause and any source WITH
     * partition entries, in that order. All but the tablespace are wrapped in a block comment when
     * the auto-id column was commented out.
     */
    private void unparseCompressedReplicatedTable(SqlCreateTable sqlNode, SqlWriter writer, UnParserContext context,
        ConvertConfig config, SqlNodeList<SqlDistributeOptions> distributeByList) throws ParserRuntimeException {
        // set Tablespace of Dws Table
        String spaceStorageConfig = ConfigUtil.getConfigValue(config, "table.tablespace.storage", null);
        // The storage value is the one unparse stored just before this call, and an empty string
        // means no tablespace clause.
        if (!spaceStorageConfig.isEmpty()) {
            String tablespaceModeConfig = ConfigUtil.getConfigValue(config, "table.tablespace", null);
            // A missing table.tablespace mode is written back into the config as RESERVE before
            // the switch reads it.
            if (tablespaceModeConfig == null) {
                config.setStringValue("table.tablespace", "RESERVE");
                tablespaceModeConfig = ConfigUtil.getConfigValue(config, "table.tablespace",
                    "RESERVE");
            }
            // RESERVE writes TABLESPACE with the storage, and COMMENT keeps it only inside a
            // comment. Any other value, matched case-sensitively, is logged, reset to RESERVE in
            // the config and written as RESERVE.
            switch (tablespaceModeConfig) {
                case "RESERVE":
                    writer.newLine().indentation(1).append("TABLESPACE").writeSpace(1)
                        .append(spaceStorageConfig);
                    break;
                case "COMMENT":
                    writer.newLine().indentation(1).append("/*TABLESPACE").writeSpace(1)
                        .append(spaceStorageConfig).append("*/");
                    break;
                default:
                    LOGGER.info("TABLE.TABLESPACE value is invalid. Hence set it as RESERVE by default.");
                    config.setStringValue("table.tablespace", "RESERVE");
                    writer.newLine().indentation(1).append("TABLESPACE").writeSpace(1)
                        .append(spaceStorageConfig);
            }
        }
        if (sqlNode.isHaveAdbAutoId()) {
            writer.append("/* ");
        }

        writer.newLine().indentation(1).append("DISTRIBUTE").writeSpace(1).append("BY").writeSpace(1);
        // An explicit DISTRIBUTE option wins, and only the first one is used. BROADCAST maps to
        // REPLICATION. Backtick-quoted column names are written as the column definitions write
        // them (same quoting and case), and other names are written as they are. Without such an
        // option, table.type chooses REPLICATION or ROUNDROBIN, and otherwise a key is chosen.
        if (distributeByList.getNodes().size() > 0) {
            SqlDistributeOptions sqlDistributeOptions = distributeByList.getNodes().get(0);
            if (sqlDistributeOptions.getKeyWord().equalsIgnoreCase("BROADCAST")) {
                writer.append("REPLICATION");
            } else {
                writer.append(sqlDistributeOptions.getKeyWord()).writeSpace(1);
                writer.append("(");
                for (int i = 0; i < sqlDistributeOptions.getUidList().size(); i++) {
                    String distributeOptionUid = sqlDistributeOptions.getUidList().get(i);
                    if (distributeOptionUid.startsWith("`") && distributeOptionUid.endsWith("`")) {
                        new SqlIdentifier(QuoteUtils.removeQuote(distributeOptionUid)).unparse(writer, context);
                    } else {
                        writer.append(distributeOptionUid);
                    }
                    if (i != sqlDistributeOptions.getUidList().size() - 1) {
                        writer.append(",").writeSpace(1);
                    }
                }
                writer.append(")").writeSpace(1);
            }
        } else if (ConfigUtil.getConfigValue(config, "table.type", null).equalsIgnoreCase("REPLICATION")) {
            writer.append("REPLICATION");
        } else if (ConfigUtil.getConfigValue(config, "table.type", null).equalsIgnoreCase("ROUND-ROBIN")) {
            writer.append("ROUNDROBIN");
        } else {
            partitionkeyUnparser(sqlNode, writer, context, config);
        }

        // Partition definitions are written after the distribution, by which point
        // handlePartitionPeriod and setDataTypeSpecName have already adjusted them.
        if (sqlNode.getPartitionDefinitions() != null) {
            sqlNode.getPartitionDefinitions().unparse(writer, context);
        }
        // Partition entries from the source WITH options follow in their original order.
        if (sqlNode.getSqlWithOptions() != null) {
            for (SqlSynapseTableOption node : sqlNode.getSqlWithOptions().getSqlSynapseTableOptionSqlNodeList().getNodes()) {
                if (node.getSqlSynapsePartition() != null) {
                    node.getSqlSynapsePartition().unparse(writer, context);
                }
            }
        }
        if (sqlNode.isHaveAdbAutoId()) {
            writer.append(" */");
        }
    }

    /**
     * Writes each table-level index as its own statement on a new line, skipping those that
     * isCommentIndex rejects.
     */
    private void getSqlNode(SqlCreateTable sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getIndexs() != null && !sqlNode.getIndexs().isEmpty()) {
            for (int m = 0; m < sqlNode.getIndexs().size(); m++) {
                SqlCreateIndex sqlCreateIndex = sqlNode.getIndexs().get(m);
                if (!isCommentIndex(sqlCreateIndex, writer)) {
                    writer.newLine();
                    sqlNode.getIndexs().get(m).unparse(writer, context);
                }
            }
        }
    }

    /**
     * Nothing is written when the list or its nodes are null; otherwise each option starts on a
     * new line, in the order it was collected.
     */
    private void getKeysTypeOptionsSqlNode(SqlNodeList<SqlKeysTypeOptions> sqlKeysTypeOptionsList, SqlWriter writer,
        UnParserContext context) {
        if (sqlKeysTypeOptionsList == null || sqlKeysTypeOptionsList.getNodes() == null) {
            return;
        }
        for (SqlKeysTypeOptions sqlKeysTypeOptions : sqlKeysTypeOptionsList.getNodes()) {
            writer.newLine();
            sqlKeysTypeOptions.unparse(writer, context);
        }
    }

    /**
     * Only FULLTEXT indexes can be skipped. That happens when the comment-constraint property is
     * true, or, when it is not, when the table.create.comment.constraint config is true.
     */
    private boolean isCommentIndex(SqlCreateIndex sqlCreateIndex, SqlWriter writer) {
        boolean isComment = false;
        boolean isGoal = false;
        SqlCreateIndex.SpecialType specialType = sqlCreateIndex.getSpecialType();
        if (specialType != null && specialType.equals(SqlCreateIndex.SpecialType.FULLTEXT)) {
            isGoal = true;
        }
        String isMapComment =
            PropertyLoader.getStringProperty(MysqlPropEnum.TABLE_CREATE_COMMENT_CONSTRAINT.getValue());
        if (isMapComment.equalsIgnoreCase("true")) {
            if (isGoal) {
                isComment = true;
            }
        } else {
            ConvertConfig commentConfig = writer.getConfig("table.create.comment.constraint");
            if (ConfigUtil.getConfigValue(commentConfig, "table.create.comment.constraint", "false")
                .equalsIgnoreCase("true") && isGoal) {
                isComment = true;
            }
        }
        return isComment;
    }

    /**
     * Decides which unique and primary-key columns become separate indexes. When a column is an
     * inline primary key, or inline unique columns plus unique constraints number more than one,
     * all such columns are collected and lose their unique flag, so the column list no longer
     * marks them. Example: columns a and b both UNIQUE with no primary key count 2, so both are
     * collected and later each get a CREATE INDEX.
     */
    private SqlCreateTable checkPrimaryKeyAndUnique(SqlCreateTable sqlNode) {
        boolean primaryKeyExist = false;
        int multiUniqueNums = 0;
        List<SqlColumnDefinition> sqlColumnDefinitions = sqlNode.getColumns();
        for (int i = 0; i < sqlColumnDefinitions.size(); i++) {
            if (sqlColumnDefinitions.get(i).isPrimaryKey()) {
                primaryKeyExist = true;
            }
            if (sqlColumnDefinitions.get(i).isUniquekey()) {
                multiUniqueNums++;
            }
        }
        List<SqlTableConstraint> sqlUKeyTableConstraint = getSqlUKeyTableConstraint(sqlNode.getConstraints());
        List<SqlColumnDefinition> res = new ArrayList<>();
        if (primaryKeyExist || (multiUniqueNums + sqlUKeyTableConstraint.size()) > 1) {
            for (SqlColumnDefinition col : sqlNode.getColumns()) {
                if (col.isUniquekey() || col.isPrimaryKey()) {
                    res.add(col);
                    col.setUniquekey(false);
                }
            }
        }
        // The returned node is only a carrier: its constraints are the same list object as the
        // table's, and its columns are the ones collected above.
        SqlCreateTable sqlCreateTable = new SqlCreateTable();
        sqlCreateTable.setConstraints(sqlNode.getConstraints());
        // 表中无primaryKey，且有一个唯一键，之间创建即可
        if (!primaryKeyExist && multiUniqueNums == 0 && sqlUKeyTableConstraint.size() == 1) {
            // A single unique constraint, with no primary key and no inline unique column, stays
            // on the table. The carrier gets no constraints, so no extra index is made for it.
            sqlCreateTable.setConstraints(null);
        }
        // 表中无primaryKey，但是有不止一个唯一键，全部改name创建
        if (!primaryKeyExist && (multiUniqueNums + sqlUKeyTableConstraint.size()) > 1) {
            // With several unique keys and no inline primary key, the table loses all its
            // constraints, so none appear in the column list. The carrier was given the same list
            // earlier and still holds them for index creation.
            sqlNode.setConstraints(null);
        }
        sqlCreateTable.setColumns(res);
        return sqlCreateTable;
    }

    /**
     * remove some unique key and create index of these keys.
     *
     * @param sqlNode sqlCreateTable
     * @param writer  writer
     * @param context context
     * @param sqlCreateTable sqlCreateTable
     */
    private void createIndexOfRemoveUnique(SqlCreateTable sqlNode, SqlWriter writer, UnParserContext context,
        SqlCreateTable sqlCreateTable) {
        // Each collected column that is not a primary key gets its own single-column CREATE INDEX,
        // named by CreateIndexUtil. Primary-key columns are only gathered for the comparison with
        // unique constraints below.
        List<SqlColumnDefinition> definitions = sqlCreateTable.getColumns();
        SqlNodeList<SqlIdentifier> primaryColumnList = new SqlNodeList<>();
        for (int i = 0; i < definitions.size(); i++) {
            String indexName = CreateIndexUtil.getIndexName(sqlNode, definitions.get(i), writer, context);
            SqlIdentifier columnName = definitions.get(i).getColumnName();
            if (definitions.get(i).isPrimaryKey()) {
                primaryColumnList.addNode(
                    new SqlIdentifier(columnName.getIdentifier(), false));
            } else {
                writer.newLine();
                writer.append("CREATE INDEX").writeSpace(1);
                writer.append(QuoteUtils.addDoubleQuote(indexName));
                writer.writeSpace(1).append("ON").writeSpace(1);
                sqlNode.getTableName().unparse(writer, context);
                writer.append("(");
                columnName.unparse(writer, context);
                writer.append(")");
                writer.sqlEnd();
            }
        }

        // Each unique constraint in the carrier becomes a CREATE INDEX over its columns, unless
        // its column set equals the primary-key columns.
        List<SqlTableConstraint> constraints = sqlCreateTable.getConstraints();
        if (constraints != null && constraints.size() > 0) {
            for (int i = 0; i < constraints.size(); i++) {
                if (constraints.get(i) instanceof SqlUKeyTableConstraint) {
                    String indexName = CreateIndexUtil.getIndexNameConstraint(sqlNode,
                        (SqlUKeyTableConstraint) constraints.get(i), writer, context);
                    SqlNodeList<SqlIdentifier> columnNameList =
                        CreateIndexUtil.getUniqueColumnNameOfConstraint((SqlUKeyTableConstraint)
                            constraints.get(i));
                    if (!comparePkAndUk(primaryColumnList, columnNameList)) {
                        writer.newLine();
                        writer.append("CREATE INDEX").writeSpace(1);
                        writer.append(QuoteUtils.addDoubleQuote(indexName));
                        writer.writeSpace(1).append("ON").writeSpace(1);
                        sqlNode.getTableName().unparse(writer, context);
                        writer.append("(");
                        List<SqlIdentifier> columnNameListNodes = columnNameList.getNodes();
                        for (int j = 0; j < columnNameListNodes.size(); j++) {
                            // Quotes are removed from each column identifier in place before it is
                            // written.
                            columnNameListNodes.get(j).setIdentifier(QuoteUtils
                                .removeAllQuoteForField(columnNameListNodes.get(j).getIdentifier()));
                            columnNameListNodes.get(j).unparse(writer, context);
                            if (j != columnNameListNodes.size() - 1) {
                                writer.append(", ");
                            }
                        }
                        writer.append(")");
                        writer.sqlEnd();
                    }
                }
            }
        }
    }

    /**
     * True only when both lists have the same size and every primary-key name equals some
     * unique-key name, ignoring case. Example: PK (id, k) against UK (K, ID) counts 2 matches of 2
     * and returns true. With no inline primary key the PK list is empty, so any non-empty unique
     * key returns false and gets an index.
     */
    private boolean comparePkAndUk(SqlNodeList<SqlIdentifier> primaryColumnList,
        SqlNodeList<SqlIdentifier> columnNameList) {
        int sameColumnCnt = 0;
        List<SqlIdentifier> primaryColumnListNodes = primaryColumnList.getNodes();
        List<SqlIdentifier> columnNameListNodes = columnNameList.getNodes();

        if (primaryColumnListNodes.size() == columnNameListNodes.size()) {
            for (int i = 0; i < primaryColumnListNodes.size(); i++) {
                for (int j = 0; j < columnNameListNodes.size(); j++) {
                    if (primaryColumnListNodes.get(i).getIdentifier().equalsIgnoreCase(
                        columnNameListNodes.get(j).getIdentifier())) {
                        sameColumnCnt++;
                    }
                }
            }
            if (sameColumnCnt == primaryColumnListNodes.size()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the unique-key constraints in their original order and ignores every other kind.
     */
    private List<SqlTableConstraint> getSqlUKeyTableConstraint(List<SqlTableConstraint> constraints) {
        List<SqlTableConstraint> sqlTableConstraints = new ArrayList<>();
        for (int i = 0; i < constraints.size(); i++) {
            if (constraints.get(i) instanceof SqlUKeyTableConstraint) {
                sqlTableConstraints.add(constraints.get(i));
            }
        }
        return sqlTableConstraints;
    }

    /**
     * Set table orientation.
     *
     * @param config  ConvertConfig
     * @param newList list of sql node
     * @param writer  writer
     * @param context context
     * @param sqlCreateTable create table sql
     */
    private void optionOrientation(ConvertConfig config, SqlNodeList<SqlTableOption> newList, SqlWriter writer,
        UnParserContext context, SqlCreateTable sqlCreateTable) {
        // Builds the WITH (...) clause. Gathered table options come first, then for column store
        // the compression level, orientation and compression, and for row store the orientation
        // and compression.
        SqlTableOptionOrientation op = new SqlTableOptionOrientation();
        ConvertConfig bigqeuryConfig = writer.getConfig("param.config.flag");

        // For a bigquery origin the separate builder writes the whole WITH clause and this method
        // returns, so gathered table options, storage policy and the row compression mode are not
        // written.
        if (ConfigUtil.getConfigValue(bigqeuryConfig, "table.origin.database.type", "mysql")
            .equalsIgnoreCase("bigquery")) {
            bigQueryPartitionConvert(writer, context, sqlCreateTable, bigqeuryConfig);
            return;
        }
        SqlTableOptionCompress compress = new SqlTableOptionCompress();
        SqlTableOptionCompressLevel compressLevel = new SqlTableOptionCompressLevel();
        String orientationConfig = ConfigUtil.getConfigValue(config, "table.orientation", "ROW");
        if (orientationConfig.equalsIgnoreCase("ROW")) { // row-store : 行存储(default)
            parseTableOptionsRowStore(op, compress, config);
        } else { // column-store : 列存储
            parseTableOptionsColumnStore(op, compress, config, compressLevel);
            if (compressLevel.getCompressLevel() != null) {
                newList.addNode(compressLevel);
            }
        }
        newList.addNode(op);
        if (compress.getCompress() != null) {
            newList.addNode(compress);
        }

        writer.newLine().indentation(1).append("WITH").writeSpace(1).append("(").writeSpace(1);
        // The list separator is set only for this list and reset in finally, so an exception
        // inside cannot leave ", " in place for later lists.
        context.setNodeListSeparator(", ");
        try {
            newList.unparse(writer, context);
        } finally {
            context.resetNodeListSeparator();
        }
        // A VALUE partition function adds auto-partition options. The partition column's type is
        // recorded first because appendAutoPartition picks the time format from it.
        if (sqlCreateTable.getPartitionDefinitions() != null) {
            SqlPartitionFunctionDefinition partitionFunctionDefinition =
                sqlCreateTable.getPartitionDefinitions().getPartitionFunctionDefinition();
            if (partitionFunctionDefinition != null && SqlPartitionFunctionDefinition.PartitionFunction.VALUE.equals(
                partitionFunctionDefinition.getPartitionFunction())) {
                setDataTypeSpecName(sqlCreateTable);
                appendAutoPartition(partitionFunctionDefinition, writer);
            }
        }

        // Storage-policy literals are compared with their quotes: 'COLD' gives HPN:0, 'MIXED'
        // gives HPN with the policy's count, and anything else adds nothing.
        if (sqlCreateTable.getSqlTableOptionStoragePolicy() != null) {
            if (STORAGE_POLICY_COLD.equals(sqlCreateTable.getSqlTableOptionStoragePolicy().getStringLiteral())) {
                writer.append(",STORAGE_POLICY = 'HPN:0'");
            } else if (STORAGE_POLICY_MIXED.equals(sqlCreateTable.getSqlTableOptionStoragePolicy().getStringLiteral())) {
                writer
                        .append(",STORAGE_POLICY = 'HPN:")
                        .append(sqlCreateTable.getSqlTableOptionStoragePolicy().getCount())
                        .append("'");
            }
        }

        // colversion is added for column store only, and only when it is configured.
        if (orientationConfig.equalsIgnoreCase("COLUMN")) {
            String tableOptionColversion = ConfigUtil.getConfigValue(config, "table.option.colversion", null);
            if (tableOptionColversion != null && !tableOptionColversion.isEmpty()) {
                writer.append(", colversion = ").append(tableOptionColversion);
            }
        }
        writer.writeSpace(1).append(")");

        // For row store, a configured compression mode is written on its own line after the WITH
        // clause, not inside it.
        if (orientationConfig.equalsIgnoreCase("ROW")) {
            String tableCompressMode = ConfigUtil.getConfigValue(config, "table.compress.mode", null);
            if (tableCompressMode != null && !tableCompressMode.isEmpty()) {
                writer.newLine().indentation(1).append(tableCompressMode);
            }
        }
    }

    /**
     * Finds the first column whose name, with backticks removed and ignoring case, equals the
     * partition column, and stores its type on the partition definition. With no match the type
     * stays unset.
     */
    private void setDataTypeSpecName(SqlCreateTable sqlCreateTable) {
        if (sqlCreateTable.getPartitionDefinitions() != null
            && sqlCreateTable.getPartitionDefinitions().getPartitionFunctionDefinition() != null) {
            String partitionColumn = sqlCreateTable.getPartitionDefinitions().getPartitionFunctionDefinition()
                .getFullColumnName().replace("`", "");
            for (int i = 0; i < sqlCreateTable.getColumns().size(); i++) {
                SqlColumnDefinition sqlColumnDefinition = sqlCreateTable.getColumns().get(i);
                String columnName = sqlColumnDefinition.getColumnName().getIdentifier()
                    .replace("`", "");
                if (columnName.equalsIgnoreCase(partitionColumn)) {
                    sqlCreateTable.getPartitionDefinitions().getPartitionFunctionDefinition()
                        .setDataTypeSpecName(sqlColumnDefinition.getDataType().getTypeName());
                    break;
                }
            }
        }
    }

    /**
     * Writes TTL, PERIOD and TIME_FORMAT after the other WITH entries. The period unit comes from
     * the value partition format: DATE and INTEGER give day, YEAR gives year, YEARMONTH gives
     * month, and others give an empty unit. Example: number 30 with DATE writes , TTL = '30 days',
     * PERIOD = '1 day'.
     */
    private void appendAutoPartition(SqlPartitionFunctionDefinition partition, SqlWriter writer) {
        String number = partition.getNumber();
        TableUtil.setAutoPartitionType(partition);
        String period = "";
        switch (partition.getValuePartitionFormat().toString()) {
            case "DATE":
            case "INTEGER":
                period = "day";
                break;
            case "YEAR":
                period = "year";
                break;
            case "YEARMONTH":
                period = "month";
                break;
            default:
                break;
        }
        // TTL is written only when a number is present, while PERIOD is always written.
        if (number != null && !number.isEmpty()) {
            writer.append(", TTL = '" + number + " " + period + "s'");
        }
        writer.append(", PERIOD = '1 " + period + "'");
        // 按分区列的类型设置时间格式
        if (partition.getDataTypeSpecName() != null && partition.getDataTypeSpecName().getFamily() == SqlTypeFamily.NUMERIC) {
            // Numeric partition columns use YYYYMMDD and character columns YYYY-MM-DD; other or
            // unknown types get no TIME_FORMAT.
            writer.append(",TIME_FORMAT='YYYYMMDD'");
        } else if (partition.getDataTypeSpecName() != null && partition.getDataTypeSpecName().getFamily() == SqlTypeFamily.CHARACTER) {
            writer.append(",TIME_FORMAT='YYYY-MM-DD'");
        }
    }

    /**
     * Builds the WITH clause for bigquery origins from the shared config: the orientation,
     * colversion for column store, and TTL and PERIOD taken from the partition function.
     */
    private void bigQueryPartitionConvert(SqlWriter writer, UnParserContext context, SqlCreateTable sqlCreateTable,
        ConvertConfig bigqeuryConfig) {
        writer.newLine().indentation(1).append("WITH").writeSpace(1).append("(").writeSpace(1);
        String orientation = ConfigUtil.getConfigValue(bigqeuryConfig, "table.orientation", "ROW");
        // Tables with ARRAY or STRUCT columns are forced to ROW, and the flag is cleared here,
        // after convertSchema has already used it to decide on cluster keys.
        if (context.isExistArrayOrStruct()) {
            orientation = "ROW";
            context.setExistArrayOrStruct(false);
        }
        writer.append(" ORIENTATION").writeSpace(1).append("=").writeSpace(1).append(orientation);
        if (orientation.equalsIgnoreCase("COLUMN")) {
            writer.append(", colversion = ");
            // For column store, colversion is always written and falls back to 2.0 when not
            // configured.
            String colVersion = bigqeuryConfig.getStringValue("table.option.colversion");
            if (colVersion != null && !colVersion.isEmpty()) {
                writer.append(colVersion).writeSpace(1);
            } else {
                writer.append("2.0 ");
            }
        }
        if (sqlCreateTable.getPartitionDefinitions() != null) {
            // 获取分区函数中的时间周期
            String optionInterval = null;
            if (sqlCreateTable.getPartitionDefinitions().getPartitionFunctionDefinition().getPartitionInterval()
                != null) {
                optionInterval =
                    sqlCreateTable.getPartitionDefinitions().getPartitionFunctionDefinition().getPartitionInterval();
            }
            // 设置TTL
            getTTLOption(sqlCreateTable.getPartitionDefinitions(), context, writer, optionInterval);
            // PERIOD partitions write their interval, so the hour set by handlePartitionPeriod
            // gives PERIOD = '1 hour'. With no interval and no range bucket the default is 1 day,
            // and with a range bucket no PERIOD is written.
            if (sqlCreateTable.getPartitionDefinitions().getPartitionFunctionDefinition().getPartitionFunction()
                .equals(SqlPartitionFunctionDefinition.PartitionFunction.PERIOD)) {
                if (optionInterval != null) {
                    writer.append(", PERIOD = '1 ").append(optionInterval).append("'");
                } else {
                    if (sqlCreateTable.getPartitionDefinitions().getPartitionFunctionDefinition().
                        getRangeBucket() == null) {
                        // 如果_PARTITIONTIME 分区函数没有分区周期，默认设置为1 day
                        writer.append(", PERIOD = '1 day'");
                    }
                }
            }
            // The partition column type is recorded after these options are written, before the
            // partition definitions are unparsed in unparseCompressedReplicatedTable.
            setDataTypeSpecName(sqlCreateTable);
        }
        writer.writeSpace(1).append(")");
    }

    /**
     * Writes TTL from the first partition_expiration_days option (key matched ignoring case),
     * rounded to whole days, and stores the rounded value back on the partition options.
     */
    private void getTTLOption(SqlPartitionDefinitions partitionDefinitions, UnParserContext context, SqlWriter writer,
        String optionInterval) {
        if (partitionDefinitions.getPartitionFunctionDefinition() != null
            && partitionDefinitions.getPartitionFunctionDefinition().getSqlPartitionOptions() != null) {
            SqlNodeList<SqlPartitionOptionParameter> partitionOptionParameterSqlNodeList = partitionDefinitions.getPartitionFunctionDefinition()
                .getSqlPartitionOptions().getPartitionOptionParameterSqlNodeList();
            ConvertConfig config = writer.getConfig("param.config.flag");
            Calendar calendar = Calendar.getInstance();
            // 获取当前系统时间
            Date currentTime = new Date();
            // In test mode the calendar date comes from config, with the month given 1-based and
            // shifted down for Calendar's 0-based month field; otherwise the calendar holds the
            // current time.
            if (ConfigUtil.getConfigValue(config, "date.test",
                "false")
                .equalsIgnoreCase("true")) {
                calendar.set(Calendar.YEAR, Integer.parseInt(
                    ConfigUtil.getConfigValue(config, "partition.year", "2024")));
                calendar.set(Calendar.MONTH, Integer.parseInt(
                    ConfigUtil.getConfigValue(config, "partition.month", "7")) - 1);
                calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(
                    ConfigUtil.getConfigValue(config, "partition.day", "15")));
            } else {
                calendar.setTime(currentTime);
            }
            for (int i = 0; i < partitionOptionParameterSqlNodeList.getNodes().size(); i++) {
                if (partitionOptionParameterSqlNodeList.getNodes().get(i)
                    .getParameterKey().equalsIgnoreCase("partition_expiration_days")) {
                    String parameterValue = partitionOptionParameterSqlNodeList.getNodes().get(i).getParameterValue();
                    // 获取ttl值的处理方式
                    BigDecimal parameterValueDecimal = new BigDecimal(parameterValue);
                    // Rounding follows table.option.partition.ttl: CEILING, FLOOR, or HALF_UP for
                    // any other value. Example: 7.5 gives 8 with HALF_UP or CEILING and 7 with
                    // FLOOR, while 7.2 gives 8 only with CEILING. A non-numeric value makes the
                    // BigDecimal constructor throw NumberFormatException.
                    String ttlRule = context.getConfigValue(writer, "table.option.partition.ttl",
                        "HALF_UP");
                    if ("CEILING".equalsIgnoreCase(ttlRule)) {
                        parameterValue = parameterValueDecimal.setScale(0, RoundingMode.CEILING).toString();
                    } else if ("FLOOR".equalsIgnoreCase(ttlRule)) {
                        parameterValue = parameterValueDecimal.setScale(0, RoundingMode.FLOOR).toString();
                    } else {
                        parameterValue = parameterValueDecimal.setScale(0, RoundingMode.HALF_UP).toString();
                    }
                    writer.append(", TTL = '").append(parameterValue)
                        .append(" day'");

                    // 写TTL值到分区选项中
                    partitionDefinitions.getPartitionFunctionDefinition()
                        .getSqlPartitionOptions()
                        .setTtlValue(parameterValue);

                    // Only the first matching option is used.
                    break;
                }
            }
        }
    }
}
