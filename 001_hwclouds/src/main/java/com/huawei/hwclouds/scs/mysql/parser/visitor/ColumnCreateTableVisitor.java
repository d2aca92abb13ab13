/*
 * Builds one SqlCreateTable from the parse tree of a MySQL-style CREATE TABLE statement. Every
 * visit method writes into the shared createTable field and returns that same object, so the
 * result is filled in step by step as the tree is walked. Column, constraint, index, partition and
 * partition-option subtrees are handed to dedicated visitors, and their results are attached here.
 * Some steps read what earlier steps stored: index declarations and added options take whatever
 * table name is set at that moment, and partition options are attached only if a partition
 * function definition was already recorded. A table constraint also marks the matching columns
 * that are already in the column list.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.util.CommonUtils;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlColumnDefinition;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateIndex;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateTable;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlIndexColumnName;
import com.huawei.hwclouds.scs.sql.nodes.SqlLiteral;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlPKeyTableConstraint;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionDefinition;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionDefinitions;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionFunctionDefinition;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionOption;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionOptionParameter;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionOptions;
import com.huawei.hwclouds.scs.sql.nodes.SqlSubPartitionDefinition;
import com.huawei.hwclouds.scs.sql.nodes.SqlSubPartitionFunctionDefinition;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableConstraint;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableName;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOption;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionClusteredBy;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionRowFormat;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionStoragePolicy;
import com.huawei.hwclouds.scs.sql.nodes.SqlTypeName;
import com.huawei.hwclouds.scs.sql.nodes.SqlUKeyTableConstraint;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * change create table node
 *
 */
public class ColumnCreateTableVisitor extends TableOptionVisitor<SqlCreateTable> {
    /**
     * The one node that every visit fills in; because it is created with the visitor, each visitor
     * instance builds exactly one table.
     */
    private SqlCreateTable createTable = new SqlCreateTable();

    @Override
    protected SqlCreateTable defaultResult() {
        // Handing back the shared field means default and aggregated visit results are always this
        // same table object.
        return createTable;
    }

    @Override
    public SqlCreateTable visitTableDescription(MySqlParser.TableDescriptionContext ctx) {
        // Each flag is true only when its keyword token is present in the description.
        createTable.setExternal(ctx.EXTERNAL() != null);
        createTable.setDimension(ctx.DIMENSION() != null);
        createTable.setTemporary(ctx.TEMPORARY() != null);
        return defaultResult();
    }

    @Override
    public SqlCreateTable visitTableName(MySqlParser.TableNameContext ctx) {
        // Index declarations and addOption copy the table name that is set at the time they run,
        // so this name is read by those later steps.
        TableNameVisitor visitor = new TableNameVisitor();
        SqlTableName tableName = visitor.visit(ctx);
        createTable.setTableName(tableName);
        return defaultResult();
    }

    @Override
    public SqlCreateTable visitIfNotExists(MySqlParser.IfNotExistsContext ctx) {
        createTable.setIfExists(true);
        return defaultResult();
    }

    @Override
    public SqlCreateTable visitCreateDefinitions(MySqlParser.CreateDefinitionsContext ctx) {
        // Starts at 1, steps by two and stops before the last child, so it reads only the odd
        // positions. For "(a INT, b INT)" the children are "(", decl, ",", decl, ")" (count 5), so
        // only i = 1 and 3 are visited and the parentheses and commas are skipped.
        for (int i = 1; i < ctx.getChildCount() - 1; i++, i++) {
            if (ctx.getChild(i) instanceof MySqlParser.ColumnDeclarationContext) {
                MySqlParser.ColumnDeclarationContext declarationContext = (MySqlParser.ColumnDeclarationContext) ctx
                        .getChild(i);
                SqlColumnDefinition createDef = new ColumnDefinitionVisitor().visit(declarationContext);
                // The column name comes from the declaration's uid text with its quotes removed by
                // QuoteUtils.removeQuote; it replaces any name set by ColumnDefinitionVisitor.
                createDef.setColumnName(
                        new SqlIdentifier(QuoteUtils.removeQuote(declarationContext.uid().getText()), false));
                createTable.getColumns().add(createDef);
            }
            if (ctx.getChild(i) instanceof MySqlParser.ConstraintDeclarationContext) {
                SqlTableConstraint constraints = new TableConstraintDeclarationVisitor().visit(ctx.getChild(i));
                if (constraints != null) {
                    // Only columns already added before this constraint in the definition list can
                    // be flagged, because the scan runs over the current column list.
                    List<SqlColumnDefinition> sdList = createNewList(createTable.getColumns(), constraints);
                    createTable.setColumns(sdList);
                    createTable.getConstraints().add(constraints);
                }
            }
            if (ctx.getChild(i) instanceof MySqlParser.IndexDeclarationContext) {
                // The index visitor gets the table name as it stands when this definition is
                // reached.
                SqlCreateIndex indexs = new TableIndexDeclarationVisitor(createTable.getTableName())
                        .visit(ctx.getChild(i));
                createTable.getIndexs().add(indexs);
            }
        }
        return defaultResult();
    }

    @Override
    public SqlCreateTable visitTableOptionClusteredBy(MySqlParser.TableOptionClusteredByContext ctx) {
        // Shares getClusterOption with the BigQuery CLUSTER BY rule, so both forms produce the
        // same clustered-by option.
        getClusterOption(ctx.uidList());
        return defaultResult();
    }

    @Override
    public SqlCreateTable visitTableOptionStoragePolicy(MySqlParser.TableOptionStoragePolicyContext ctx) {
        SqlTableOptionStoragePolicy sqlTableOptionStoragePolicy = new SqlTableOptionStoragePolicy();
        // The count is optional, but the string literal is always read, and its token text is
        // stored with its quotes.
        if (ctx.decimalLiteral() != null) {
            sqlTableOptionStoragePolicy.setCount(ctx.decimalLiteral().getText());
        }
        sqlTableOptionStoragePolicy.setStringLiteral(ctx.STRING_LITERAL().getText());
        createTable.setSqlTableOptionStoragePolicy(sqlTableOptionStoragePolicy);
        return defaultResult();
    }

    @Override
    public SqlCreateTable visitTableOptionRtEngine(MySqlParser.TableOptionRtEngineContext ctx) {
        if (ctx.STRING_LITERAL() != null) {
            createTable.setRtEngine(ctx.STRING_LITERAL().getText());
        }
        return defaultResult();
    }

    @Override
    public SqlCreateTable visitTableOptionRowFormat(MySqlParser.TableOptionRowFormatContext ctx) {
        SqlTableOptionRowFormat sqlTableOptionRowFormat = new SqlTableOptionRowFormat();
        if (ctx.ROW_FORMAT() != null) {
            // Upper-casing with Locale.US and calling Enum.valueOf requires the text to match a
            // FormatType constant exactly; any other text makes valueOf throw
            // IllegalArgumentException. When ROW_FORMAT is absent, an option with no format is
            // still stored.
            sqlTableOptionRowFormat.setRowFormat(
                    SqlTableOptionRowFormat.FormatType.valueOf(ctx.rowFormat.getText().toUpperCase(Locale.US)));
        }
        createTable.setSqlTableOptionRowFormat(sqlTableOptionRowFormat);
        return defaultResult();
    }

    @Override
    public SqlCreateTable visitRemovePartition(MySqlParser.RemovePartitionContext ctx) {
        createTable.setRemovePartition(true);
        return defaultResult();
    }

    @Override
    public SqlCreateTable visitPartitionDefinitions(MySqlParser.PartitionDefinitionsContext ctx) {
        SqlPartitionDefinitions partitionDefinitions = new SqlPartitionDefinitions();
        // Keeps the original partition clause text alongside the structured nodes built below.
        partitionDefinitions.setOriginPartitionSql(CommonUtils.getText(ctx, CommonUtils.TEXT_DEEP_TWO));
        // The keyword that is present decides the label. Both branches read the count from the
        // same count token, and if neither keyword is present no count is set.
        if (ctx.PARTITIONS() != null) {
            partitionDefinitions.setPartitions("PARTITIONS");
            partitionDefinitions.setCount(ctx.count.getText());
        } else if (ctx.PARTITION_NUM() != null) {
            partitionDefinitions.setPartitions("PARTITION NUM");
            partitionDefinitions.setCount(ctx.count.getText());
        }
        // SUBPARTITIONS and AVAILABLE_PARTITION_NUM store their counts in separate fields, so at
        // most one of the two is filled.
        if (ctx.SUBPARTITIONS() != null) {
            partitionDefinitions.setSubCount(ctx.subCount.getText());
        } else if (ctx.AVAILABLE_PARTITION_NUM() != null) {
            partitionDefinitions.setSubCountAdb(ctx.subCountAdb.getText());
        }
        // Walking the children in order appends partition definitions in the order they appear in
        // the source.
        for (int i = 0; i < ctx.getChildCount(); i++) {
            // partition function
            if (ctx.getChild(i) instanceof MySqlParser.PartitionFunctionDefinitionContext
                    && ctx.partitionFunctionDefinition() != null) {
                SqlPartitionFunctionDefinition functionDefinition = new PartitionFunctionVisitor()
                        .visit(ctx.getChild(i));
                partitionDefinitions.setPartitionFunctionDefinition(functionDefinition);
            }
            // subpartition function
            if (ctx.getChild(i) instanceof MySqlParser.SubpartitionFunctionDefinitionContext
                    && ctx.SUBPARTITION() != null) {
                SqlSubPartitionFunctionDefinition subFunctionDefinition = new SubPartitionFunctionVisitor()
                        .visit(ctx.getChild(i));
                partitionDefinitions.setSubPartitionFunctionDefinition(subFunctionDefinition);
            }
            // partition definition
            if (ctx.getChild(i) instanceof MySqlParser.PartitionDefinitionContext
                    && ctx.partitionDefinition() != null
                    && !ctx.partitionDefinition().isEmpty()) {
                SqlPartitionDefinition partitionDefinition = new PartitionDefinitionVisitor().visit(ctx.getChild(i));
                // Options and subpartitions are taken from the same child, at index i, that
                // produced the partition definition.
                getPartitionOptionAndSub(ctx, i, partitionDefinition);
                partitionDefinitions.getPartitionDefinition().addNode(partitionDefinition);
            }
        }
        createTable.setPartitionDefinitions(partitionDefinitions);
        // Returns the field directly; this is the same object that defaultResult gives back.
        return createTable;
    }

    @Override
    public SqlCreateTable visitPartitionOptions(MySqlParser.PartitionOptionsContext ctx) {
        // Options are attached to the partition function definition, so without an earlier
        // visitPartitionDefinitions that set one, the options in this clause are not stored.
        if (createTable.getPartitionDefinitions() != null
                && createTable.getPartitionDefinitions().getPartitionFunctionDefinition() != null) {
            SqlPartitionOptions sqlPartitionOptions = new SqlPartitionOptions();
            visitPartitionOptions(sqlPartitionOptions, ctx);
            createTable.getPartitionDefinitions()
                    .getPartitionFunctionDefinition().setSqlPartitionOptions(sqlPartitionOptions);
        }
        return createTable;
    }

    private void visitPartitionOptions(SqlPartitionOptions sqlPartitionOptions,
                                       MySqlParser.PartitionOptionsContext partitionOptionsContext) {
        SqlNodeList<SqlPartitionOptionParameter> partitionOptionParameterSqlNodeList = new SqlNodeList<>();
        // Parameters that match none of the three keywords are skipped by continue, so the list
        // holds only the recognised ones. For example, REQUIRE_PARTITION_FILTER without TRUE is
        // stored as "FALSE".
        for (int i = 0; i < partitionOptionsContext.partitionOptionParameter().size(); i++) {
            SqlPartitionOptionParameter sqlPartitionOptionParameter = new SqlPartitionOptionParameter();
            MySqlParser.PartitionOptionParameterContext partitionOptionParameterContext =
                    partitionOptionsContext.partitionOptionParameter().get(i);
            if (partitionOptionParameterContext.PARTITION_EXPIRATION_DAYS() != null) {
                sqlPartitionOptionParameter.setParameterKey("PARTITION_EXPIRATION_DAYS");
                sqlPartitionOptionParameter.setParameterValue(partitionOptionParameterContext.decimalLiteral().getText());
            } else if (partitionOptionParameterContext.REQUIRE_PARTITION_FILTER() != null) {
                sqlPartitionOptionParameter.setParameterKey("REQUIRE_PARTITION_FILTER");
                sqlPartitionOptionParameter.setParameterValue(partitionOptionParameterContext.TRUE() !=
                        null ? "TRUE" : "FALSE");
            } else if (partitionOptionParameterContext.DESCRIPTION() != null) {
                sqlPartitionOptionParameter.setParameterKey("DESCRIPTION");
                sqlPartitionOptionParameter.setParameterValue(partitionOptionParameterContext.STRING_LITERAL().getText());
            } else {
                continue;
            }
            partitionOptionParameterSqlNodeList.addNode(sqlPartitionOptionParameter);
        }
        sqlPartitionOptions.setPartitionOptionParameterSqlNodeList(partitionOptionParameterSqlNodeList);
    }

    @Override
    public SqlCreateTable visitBigQueryTableOptionClusterBy(MySqlParser.BigQueryTableOptionClusterByContext ctx) {
        getClusterOption(ctx.uidList());
        return createTable;
    }

    private void getClusterOption(MySqlParser.UidListContext uidList) {
        SqlTableOptionClusteredBy sqlTableOptionClusteredBy = new SqlTableOptionClusteredBy();
        SqlNodeList<SqlIdentifier> list = new SqlNodeList<>();
        // Each uid has all of its quotes stripped with removeAllQuote, which differs from the
        // removeQuote used for column names.
        for (int i = 0; i < uidList.uid().size(); i++) {
            list.addNode(new SqlIdentifier(QuoteUtils.removeAllQuote(uidList.uid(i).getText())));
        }
        sqlTableOptionClusteredBy.setUidList(list);
        createTable.setSqlTableOptionClusteredBy(sqlTableOptionClusteredBy);
    }

    private void getPartitionOptionAndSub(MySqlParser.PartitionDefinitionsContext ctx, int i,
                                          SqlPartitionDefinition partitionDefinition) {
        SqlNodeList partitionOptions = new SqlNodeList<>();
        SqlNodeList subPartitionDefiniton = new SqlNodeList<>();
        // Starts at child 1, so the first child of the partition definition is never checked for
        // options or subpartitions.
        for (int j = 1; j < ctx.getChild(i).getChildCount(); j++) {
            // partition options
            if (ctx.getChild(i).getChild(j) instanceof MySqlParser.PartitionOptionContext) {
                SqlPartitionOption partitionOption = new PartitionOptionVisitor().visit(
                        ctx.getChild(i).getChild(j));
                partitionOptions.addNode(partitionOption);
            }
            // subpartition definition
            if (ctx.getChild(i).getChild(j) instanceof MySqlParser.SubpartitionDefinitionContext) {
                // A fresh option list is made for each subpartition, so options never leak from
                // one subpartition into the next.
                SqlNodeList subPartitionOptions = new SqlNodeList<>();
                SqlSubPartitionDefinition subPartition = new SqlSubPartitionDefinition();
                MySqlParser.SubpartitionDefinitionContext subPartitionDefinition =
                        (MySqlParser.SubpartitionDefinitionContext) ctx.getChild(i).getChild(j);
                getSubPartitionDefine(subPartitionOptions, subPartition, subPartitionDefinition);
                subPartitionDefiniton.addNode(subPartition);
            }
        }
        // Every partition gets both lists, and they are empty when the definition has no options
        // or subpartitions.
        partitionDefinition.setPartitionOption(partitionOptions);
        partitionDefinition.setSubpartitionDefinition(subPartitionDefiniton);
    }

    private void getSubPartitionDefine(SqlNodeList subPartitionOptions, SqlSubPartitionDefinition subPartition,
                                       MySqlParser.SubpartitionDefinitionContext subPartitionDefinition) {
        // The subpartition name is kept as raw uid text in a TEXT literal, so any quotes stay in
        // it.
        subPartition.setUid(new SqlLiteral(SqlTypeName.TEXT, subPartitionDefinition.uid().getText()));
        // sub partition options
        if (subPartitionDefinition.partitionOption() != null && !subPartitionDefinition.partitionOption().isEmpty()) {
            // Skips child 0 and picks out only PartitionOption children, in source order.
            for (int m = 1; m < subPartitionDefinition.getChildCount(); m++) {
                if (subPartitionDefinition.getChild(m) instanceof MySqlParser.PartitionOptionContext) {
                    SqlPartitionOption partitionOption = new PartitionOptionVisitor().visit(
                            subPartitionDefinition.getChild(m));
                    subPartitionOptions.addNode(partitionOption);
                }
            }
            subPartition.setPartitionOption(subPartitionOptions);
        }
    }

    @Override
    protected void addOption(SqlTableOption option) {
        // Each option is stamped with the table name known when it is added, then kept on the
        // table.
        option.setTableName(defaultResult().getTableName());
        createTable.addOption(option);
    }

    private List<SqlColumnDefinition> createNewList(List<SqlColumnDefinition> oldList,
                                                    SqlTableConstraint constraint) {
        List<SqlColumnDefinition> newColList = new ArrayList<>();
        // Uses exact, case-sensitive String equality on identifiers. With columns id and name and
        // PRIMARY KEY (id), only id gets both primaryKey and constraintPK set.
        if (constraint instanceof SqlPKeyTableConstraint) {
            for (SqlColumnDefinition sd : oldList) {
                SqlPKeyTableConstraint pc = (SqlPKeyTableConstraint) constraint;
                for (int i = 0; i < pc.getIndexColumns().getNodes().size(); i++) {
                    SqlIndexColumnName sc = pc.getIndexColumns().getNodes().get(i);
                    if (sd.getColumnName().getIdentifier().equals(sc.getColumnName()
                            .getIdentifier())) {
                        sd.setPrimaryKey(true);
                        sd.setConstraintPK(true);
                    }
                }
                newColList.add(sd);
            }
        } else if (constraint instanceof SqlUKeyTableConstraint) {
            for (SqlColumnDefinition sd : oldList) {
                SqlUKeyTableConstraint pc = (SqlUKeyTableConstraint) constraint;
                for (int i = 0; i < pc.getIndexColumns().size(); i++) {
                    SqlIndexColumnName sc = pc.getIndexColumns().get(i);
                    if (sd.getColumnName().getIdentifier().equals(sc.getColumnName()
                            .getIdentifier())) {
                        sd.setConstraintUK(true);
                    }
                }
                newColList.add(sd);
            }
        } else {
            // Constraints of any other type return the same list object unchanged, and no column
            // is flagged.
            newColList = oldList;
        }
        return newColList;
    }

    @Override
    public SqlCreateTable visitTableOptionTableProperties(MySqlParser.TableOptionTablePropertiesContext ctx) {
        // Properties that are not modelled are kept as raw getText output, which joins tokens
        // without the whitespace between them.
        createTable.getTableOptionTextList().add(ctx.getText());
        return createTable;
    }

    @Override
    public SqlCreateTable visitTableOptionUnsupportParse(MySqlParser.TableOptionUnsupportParseContext ctx) {
        // Options the parser marks as unsupported are stored as raw text in the same list.
        createTable.getTableOptionTextList().add(ctx.getText());
        return createTable;
    }
}
