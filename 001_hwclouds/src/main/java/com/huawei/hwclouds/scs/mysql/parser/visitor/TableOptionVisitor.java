/*
 * Converts MySQL table-option and ALTER TABLE clauses from the ANTLR MySqlParser tree into Sql*
 * option nodes. Each supported visit method builds one fresh node from the context's token text
 * and hands it to the abstract addOption, then returns defaultResult(). The output therefore
 * travels through addOption rather than through the return value, and the subclass decides where
 * options collect, in the order the tree is visited. Nested pieces such as union table names,
 * check expressions and partition definitions are converted by new TableNameVisitor,
 * ExpressionVisitor and PartitionDefinitionVisitor instances. Clauses this converter does not
 * handle throw ParserRuntimeException with DSC_NOT_SUPPORT and add nothing.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterByAddCheckTableConstraint;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterByAddPartition;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterByDropPartition;
import com.huawei.hwclouds.scs.sql.nodes.SqlDistributeOptions;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlKeysTypeOptions;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionDefinition;
import com.huawei.hwclouds.scs.sql.nodes.SqlSetCharset;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableName;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOption;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionAutoIncrement;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionAverage;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionCharset;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionChecksum;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionCollate;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionComment;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionConnection;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionDataDirectory;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionDelay;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionEngine;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionIndexDirectory;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionInsertMethod;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionKeyBlockSize;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionMaxRows;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionMinRows;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionPackKeys;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionPassword;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionPersistent;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionRecalculation;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionRowFormat;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionSamplePage;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionTablespace;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionUnion;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * T is the visitor's result type; every method here returns defaultResult() or throws, so a caller
 * reading the return value gets nothing built by this class and must read what addOption received
 * instead.
 */
public abstract class TableOptionVisitor<T> extends AbstractVisitor<T> {
    /**
     * add table options to list
     *
     * @param tableOption table option
     */
    protected abstract void addOption(SqlTableOption tableOption);

    /**
     * Visit a parse tree produced by table ENGINE name.
     *
     * @param ctx table option engine context
     * @return the default result
     */
    @Override
    public T visitTableOptionEngine(MySqlParser.TableOptionEngineContext ctx) {
        SqlTableOptionEngine engine = new SqlTableOptionEngine();
        // The engine name is passed as raw text, with the case written in the SQL, to
        // EngineName.getInstanceByname; that lookup alone decides the resulting constant.
        engine.setEngineName(SqlTableOptionEngine.EngineName.getInstanceByname(ctx.engineName().getText()));
        addOption(engine);
        return defaultResult();
    }

    /**
     * Visit a parse tree produced by table AUTO_INCREMENT.
     */
    @Override
    public T visitTableOptionAutoIncrement(MySqlParser.TableOptionAutoIncrementContext ctx) {
        SqlTableOptionAutoIncrement autoIncrement = new SqlTableOptionAutoIncrement();
        // The literal is stored as its source text, not parsed, so a value such as
        // 18446744073709551615 passes through unchanged instead of overflowing a Java int or long.
        autoIncrement.setDecimalLiteral(ctx.decimalLiteral().getText());
        addOption(autoIncrement);
        return defaultResult();
    }

    /**
     * Visit a parse tree produced by table AVG_ROW_LENGTH.
     */
    @Override
    public T visitTableOptionAverage(MySqlParser.TableOptionAverageContext ctx) {
        SqlTableOptionAverage average = new SqlTableOptionAverage();
        average.setDecimalLiteral(ctx.decimalLiteral().getText());
        addOption(average);
        return defaultResult();
    }

    /**
     * Visit a parse tree produced by table DEFAULT
     * CHARACTER SET / CHARSET
     * set any valid character set name.
     */
    @Override
    public T visitTableOptionCharset(MySqlParser.TableOptionCharsetContext ctx) {
        SqlTableOptionCharset charset = new SqlTableOptionCharset();
        // The charset name text goes through SqlSetCharset.getInstanceByname, so the node holds
        // the looked-up value rather than the raw string.
        charset.setSqlSetCharset(SqlSetCharset.getInstanceByname(ctx.charsetName().getText()));
        addOption(charset);
        return defaultResult();
    }

    /**
     * Visit a parse tree produced by table CHECKSUM.
     */
    @Override
    public T visitTableOptionChecksum(MySqlParser.TableOptionChecksumContext ctx) {
        SqlTableOptionChecksum checksum = new SqlTableOptionChecksum();
        // boolValue is a labelled element of the context, read as a field rather than a method;
        // its text is stored exactly as written.
        checksum.setBoolValue(ctx.boolValue.getText());
        addOption(checksum);
        return defaultResult();
    }

    /**
     * Visit a parse tree produced by table DEFAULT
     * COLLATE.
     */
    @Override
    public T visitTableOptionCollate(MySqlParser.TableOptionCollateContext ctx) {
        SqlTableOptionCollate collate = new SqlTableOptionCollate();
        // Unlike the charset option, the collation name is kept as plain text with no lookup.
        collate.setCollationName(ctx.collationName().getText());
        addOption(collate);
        return defaultResult();
    }

    /**
     * Visit a parse tree produced by table COMMENT.
     */
    @Override
    public T visitTableOptionComment(MySqlParser.TableOptionCommentContext ctx) {
        SqlTableOptionComment comment = new SqlTableOptionComment();
        // getText returns the whole lexed token, so any quote characters that the lexer made part
        // of STRING_LITERAL stay in the stored value.
        comment.setStringLiteral(ctx.STRING_LITERAL().getText());
        addOption(comment);
        return defaultResult();
    }

    /**
     * Visit a parse tree produced by table CONNECTION.
     */
    @Override
    public T visitTableOptionConnection(MySqlParser.TableOptionConnectionContext ctx) {
        SqlTableOptionConnection connection = new SqlTableOptionConnection();
        connection.setStringLiteral(ctx.STRING_LITERAL().getText());
        addOption(connection);
        return defaultResult();
    }

    /**
     * Visit a parse tree produced by table DATA DIRECTORY.
     */
    @Override
    public T visitTableOptionDataDirectory(MySqlParser.TableOptionDataDirectoryContext ctx) {
        SqlTableOptionDataDirectory dataDirectory = new SqlTableOptionDataDirectory();
        dataDirectory.setStringLiteral(ctx.STRING_LITERAL().getText());
        addOption(dataDirectory);
        return defaultResult();
    }

    /**
     * Visit a parse tree produced by table DELAY_KEY_WRITE.
     */
    @Override
    public T visitTableOptionDelay(MySqlParser.TableOptionDelayContext ctx) {
        SqlTableOptionDelay delay = new SqlTableOptionDelay();
        delay.setBoolValue(ctx.boolValue.getText());
        addOption(delay);
        return defaultResult();
    }

    /**
     * Records the distribution keyword and the column names that follow it. If the HASH token is
     * present it wins; otherwise BROADCAST is used; if neither is present setKeyWord is never
     * called.
     */
    @Override
    public T visitTableOptionDistribute(MySqlParser.TableOptionDistributeContext ctx) {
        SqlDistributeOptions sqlDistributeOptions = new SqlDistributeOptions();
        if (ctx.HASH() != null) {
            sqlDistributeOptions.setKeyWord(ctx.HASH().getText());
        } else if (ctx.BROADCAST() != null) {
            sqlDistributeOptions.setKeyWord(ctx.BROADCAST().getText());
        }
        // The list always exists, so a clause without a uidList yields an empty list rather than
        // null; for a uidList of a and b the stored list is [a, b], in source order.
        List<String> list = new LinkedList<>();
        if (ctx.uidList() != null) {
            for (int i = 0; i < ctx.uidList().uid().size(); i++) {
                list.add(ctx.uidList().uid(i).getText());
            }
        }
        sqlDistributeOptions.setUidList(list);
        addOption(sqlDistributeOptions);
        return defaultResult();
    }

    /**
     * Visit a parse tree produced by table INDEX DIRECTORY.
     */
    @Override
    public T visitTableOptionIndexDirectory(MySqlParser.TableOptionIndexDirectoryContext ctx) {
        SqlTableOptionIndexDirectory indexDirectory = new SqlTableOptionIndexDirectory();
        // Same handling as DATA DIRECTORY: the raw token text is stored unchanged.
        indexDirectory.setStringLiteral(ctx.STRING_LITERAL().getText());
        addOption(indexDirectory);
        return defaultResult();
    }

    /**
     * Visit a parse tree produced by table INSERT_METHOD method.
     */
    @Override
    public T visitTableOptionInsertMethod(MySqlParser.TableOptionInsertMethodContext ctx) {
        SqlTableOptionInsertMethod insertMethod = new SqlTableOptionInsertMethod();
        // insertMethod is a labelled token or context field, so its text is whatever keyword the
        // SQL used, not a normalised value.
        insertMethod.setInsertMethod(ctx.insertMethod.getText());
        addOption(insertMethod);
        return defaultResult();
    }

    /**
     * Visit a parse tree produced by table KEY_BLOCK_SIZE.
     */
    @Override
    public T visitTableOptionKeyBlockSize(MySqlParser.TableOptionKeyBlockSizeContext ctx) {
        SqlTableOptionKeyBlockSize keyBlockSize = new SqlTableOptionKeyBlockSize();
        // fileSizeLiteral is kept as source text, so a size with a unit suffix is stored with that
        // suffix rather than converted to bytes.
        keyBlockSize.setFileSizeLiteral(ctx.fileSizeLiteral().getText());
        addOption(keyBlockSize);
        return defaultResult();
    }

    /**
     * Visit a parse tree produced by table MAX_ROWS.
     */
    @Override
    public T visitTableOptionMaxRows(MySqlParser.TableOptionMaxRowsContext ctx) {
        SqlTableOptionMaxRows maxRows = new SqlTableOptionMaxRows();
        maxRows.setDecimalLiteral(ctx.decimalLiteral().getText());
        addOption(maxRows);
        return defaultResult();
    }

    /**
     * table MIN_ROWS.
     */
    @Override
    public T visitTableOptionMinRows(MySqlParser.TableOptionMinRowsContext ctx) {
        SqlTableOptionMinRows minRows = new SqlTableOptionMinRows();
        minRows.setDecimalLiteral(ctx.decimalLiteral().getText());
        addOption(minRows);
        return defaultResult();
    }

    /**
     * (=?) PACK_KEYS.
     */
    @Override
    public T visitTableOptionPackKeys(MySqlParser.TableOptionPackKeysContext ctx) {
        SqlTableOptionPackKeys packKeys = new SqlTableOptionPackKeys();
        // extBoolValue is read as a labelled field and stored as written; the STATS_AUTO_RECALC
        // and STATS_PERSISTENT visits below handle their values the same way.
        packKeys.setExtBoolValue(ctx.extBoolValue.getText());
        addOption(packKeys);
        return defaultResult();
    }

    /**
     * (=?) PASSWORD STRING_LITERAL.
     */
    @Override
    public T visitTableOptionPassword(MySqlParser.TableOptionPasswordContext ctx) {
        SqlTableOptionPassword password = new SqlTableOptionPassword();
        // The literal is stored exactly as written, just like COMMENT and CONNECTION.
        password.setStringLiteral(ctx.STRING_LITERAL().getText());
        addOption(password);
        return defaultResult();
    }

    /**
     * ROW_FORMAT.
     */
    @Override
    public T visitTableOptionRowFormat(MySqlParser.TableOptionRowFormatContext ctx) {
        SqlTableOptionRowFormat rowFormat = new SqlTableOptionRowFormat();
        // The token text is upper-cased with Locale.US before Enum.valueOf, so dynamic becomes
        // DYNAMIC regardless of the JVM's default locale. Text matching no FormatType constant
        // makes valueOf throw IllegalArgumentException, and then no option is added.
        rowFormat.setRowFormat(SqlTableOptionRowFormat.FormatType.
            valueOf(ctx.rowFormat.getText().toUpperCase(Locale.US)));
        addOption(rowFormat);
        return defaultResult();
    }

    /**
     * STATS_AUTO_RECALC.
     */
    @Override
    public T visitTableOptionRecalculation(MySqlParser.TableOptionRecalculationContext ctx) {
        SqlTableOptionRecalculation recalculation = new SqlTableOptionRecalculation();
        recalculation.setExtBoolValue(ctx.extBoolValue.getText());
        addOption(recalculation);
        return defaultResult();
    }

    /**
     * STATS_PERSISTENT.
     */
    @Override
    public T visitTableOptionPersistent(MySqlParser.TableOptionPersistentContext ctx) {
        SqlTableOptionPersistent persistent = new SqlTableOptionPersistent();
        persistent.setExtBoolValue(ctx.extBoolValue.getText());
        addOption(persistent);
        return defaultResult();
    }

    /**
     * STATS_SAMPLE_PAGES.
     */
    @Override
    public T visitTableOptionSamplePage(MySqlParser.TableOptionSamplePageContext ctx) {
        SqlTableOptionSamplePage samplePage = new SqlTableOptionSamplePage();
        // As with the other numeric options, the page count is kept as text and is not
        // range-checked here.
        samplePage.setDecimalLiteral(ctx.decimalLiteral().getText());
        addOption(samplePage);
        return defaultResult();
    }

    /**
     * Visit a parse tree produced by table TABLESPACE / tablespace_name tablespace_storage.
     */
    @Override
    public T visitTableOptionTablespace(MySqlParser.TableOptionTablespaceContext ctx) {
        // Every check below stores ctx.uid()'s text into the tablespace storage; when none of the
        // three conditions holds, the option is still added without the setter ever being called.
        SqlTableOptionTablespace tablespace = new SqlTableOptionTablespace();
        if (ctx.uid() != null) {
            tablespace.setTablespaceStorage(ctx.uid().getText());
        }

        if (ctx.tablespaceStorage() != null) {
            tablespace.setTablespaceStorage(ctx.uid().getText());
        }

        if (ctx.TABLESPACE() != null) {
            tablespace.setTablespaceStorage(ctx.uid().getText());
        }
        addOption(tablespace);
        return defaultResult();
    }

    /**
     * Visit a parse tree produced by table UNION.
     */
    @Override
    public T visitTableOptionUnion(MySqlParser.TableOptionUnionContext ctx) {
        // Each table name in the UNION list is converted by a new TableNameVisitor and appended in
        // source order; when no tables context exists, the node list stays empty.
        SqlNodeList<SqlTableName> tableNames = new SqlNodeList<>();
        if (ctx.tables() != null) {
            ctx.tables().tableName().stream()
                .map(parseTree -> {
                    return new TableNameVisitor().visit(parseTree);
                })
                .forEach(tbl -> {
                    tableNames.addNode(tbl);
                });
        }

        // The list handed to the option is never null: it is this fresh empty list when no names
        // were collected, otherwise the list returned by getNodes().
        List<SqlTableName> tableNamesList = new ArrayList<>();

        SqlTableOptionUnion union = new SqlTableOptionUnion();
        if (tableNames.getNodes().size() != 0) {
            tableNamesList = tableNames.getNodes();
        }

        union.setTableNameList(tableNamesList);
        addOption(union);
        return defaultResult();
    }

    /*
     * Visit a parse tree produced by partition by definitions: not support
     */
    @Override
    public T visitPartitionDefinitions(MySqlParser.PartitionDefinitionsContext ctx) {
        // Like every unsupported clause in this class, this throws before any node is built, so
        // addOption is not called and the whole statement's conversion stops with the exception.
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "partition by");
    }

    /* alter.by: add foreign key not support */
    @Override
    public T visitAlterByAddForeignKey(MySqlParser.AlterByAddForeignKeyContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "add foreign key");
    }

    /**
     * The ALTER form with BY and the form without it share one helper; each caller passes its own
     * context and null for the other, and the helper picks whichever is non-null.
     */
    @Override
    public T visitAlterByAddCheckTableConstraint(MySqlParser.AlterByAddCheckTableConstraintContext ctx) {
        alterByAddCheckTableConstraint(ctx, null);
        return defaultResult();
    }

    @Override
    public T visitAlterAddCheckTableConstraint(MySqlParser.AlterAddCheckTableConstraintContext ctx) {
        alterByAddCheckTableConstraint(null, ctx);
        return defaultResult();
    }

    /**
     * Builds one check-constraint option from either context. Exactly one argument is expected to
     * be non-null, because the else branch reads ctxNoBy without checking it.
     */
    private void alterByAddCheckTableConstraint(MySqlParser.AlterByAddCheckTableConstraintContext ctx,
                                                MySqlParser.AlterAddCheckTableConstraintContext ctxNoBy) {
        MySqlParser.UidContext uid;
        MySqlParser.ExpressionContext expression;
        if (ctx != null) {
            uid = ctx.uid();
            expression = ctx.expression();
        } else {
            uid = ctxNoBy.uid();
            expression = ctxNoBy.expression();
        }
        SqlAlterByAddCheckTableConstraint checkTableConstraint = new SqlAlterByAddCheckTableConstraint();
        // The constraint name is optional, and it is only taken when the uid is a simpleId; any
        // other uid shape leaves the name unset while the constraint itself is still added.
        if (uid != null && uid.simpleId() != null) {
            checkTableConstraint.setSimpleId(uid.simpleId().getText());
        }
        // A fresh ExpressionVisitor converts the check condition, so expression state from other
        // clauses is not shared.
        SqlExpression sqlExpression = new ExpressionVisitor().visit(expression);
        checkTableConstraint.setSqlExpression(sqlExpression);
        addOption(checkTableConstraint);
    }

    /* alter.by: algorithm assign not support */
    @Override
    public T visitAlterBySetAlgorithm(MySqlParser.AlterBySetAlgorithmContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "algorithm assign");
    }

    /* alter.by: disable keys not support */
    @Override
    public T visitAlterByDisableKeys(MySqlParser.AlterByDisableKeysContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "disable keys");
    }

    /* alter.by: enable keys not support */
    @Override
    public T visitAlterByEnableKeys(MySqlParser.AlterByEnableKeysContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "enable keys");
    }

    /* alter.by: order by not support */
    @Override
    public T visitAlterByOrder(MySqlParser.AlterByOrderContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "order by");
    }

    /* alter.by: discard tablespace not support */
    @Override
    public T visitAlterByDiscardTablespace(MySqlParser.AlterByDiscardTablespaceContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "discard tablespace");
    }

    /* alter.by: import tablespace not support */
    @Override
    public T visitAlterByImportTablespace(MySqlParser.AlterByImportTablespaceContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "import tablespace");
    }

    /* alter.by: alter by force not support */
    @Override
    public T visitAlterByForce(MySqlParser.AlterByForceContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "alter by force");
    }

    /* alter.by: alter by validate not support */
    @Override
    public T visitAlterByValidate(MySqlParser.AlterByValidateContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "without/with validation");
    }

    /* add partitionDefinitions */
    @Override
    public T visitAlterByAddPartition(MySqlParser.AlterByAddPartitionContext ctx) {
        // Delegates to the shared helper with the BY form's context; visitAlterAddPartition below
        // passes the other form.
        alterByAddPartition(ctx, null);
        return defaultResult();
    }

    @Override
    public T visitAlterAddPartition(MySqlParser.AlterAddPartitionContext ctx) {
        alterByAddPartition(null, ctx);
        return defaultResult();
    }

    /**
     * The branch picks the PARTITIONS token and the partition-definition list from whichever
     * context is non-null; the null-argument convention matches alterByAddCheckTableConstraint.
     */
    private void alterByAddPartition(MySqlParser.AlterByAddPartitionContext ctx,
                                     MySqlParser.AlterAddPartitionContext ctxNOBY) {
        TerminalNode partitions;
        List<MySqlParser.PartitionDefinitionContext> partitionDefinitionContexts;
        if (ctx != null) {
            partitions = ctx.PARTITIONS();
            partitionDefinitionContexts = ctx.partitionDefinition();
        } else {
            partitions = ctxNOBY.PARTITIONS();
            partitionDefinitionContexts = ctxNOBY.partitionDefinition();
        }
        // A PARTITIONS count clause is rejected before any definition is converted, so even
        // explicit definitions given in the same clause are not processed.
        if (partitions != null) {
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Alter table add partitions");
        }
        SqlAlterByAddPartition sqlAlterByAddPartition = new SqlAlterByAddPartition();
        List<SqlPartitionDefinition> sqlPartitionDefinitions = new ArrayList<>();
        // Each definition is converted by its own new PartitionDefinitionVisitor, and the list
        // keeps source order; an empty definition list yields an option with an empty list.
        for (MySqlParser.PartitionDefinitionContext partitionDefinitionContext : partitionDefinitionContexts) {
            sqlPartitionDefinitions.add(
                new PartitionDefinitionVisitor().visit(partitionDefinitionContext));
        }
        sqlAlterByAddPartition.setPartitionDefinitionList(sqlPartitionDefinitions);
        addOption(sqlAlterByAddPartition);
    }

    /* drop partitionDefinitions */
    @Override
    public T visitAlterByDropPartition(MySqlParser.AlterByDropPartitionContext ctx) {
        SqlAlterByDropPartition sqlAlterByDropPartition = new SqlAlterByDropPartition();
        List<String> partitionNames = new ArrayList<String>();
        for (int i = 0; i < ctx.uidList().uid().size(); i++) {
            // Each partition name passes through QuoteUtils.addDoubleQuoteAndToLowerCase before it
            // is stored, unlike the uid lists in the distribute and keys-type options, which keep
            // their raw text.
            partitionNames.add(QuoteUtils.addDoubleQuoteAndToLowerCase(ctx.uidList().uid().get(i).getText()));
        }
        sqlAlterByDropPartition.setPartitionNames(partitionNames);
        addOption(sqlAlterByDropPartition);
        return defaultResult();
    }

    /* alter.by: discard partition not support */
    @Override
    public T visitAlterByDiscardPartition(MySqlParser.AlterByDiscardPartitionContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "partition");
    }

    /* alter.by: import partition not support */
    @Override
    public T visitAlterByImportPartition(MySqlParser.AlterByImportPartitionContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "import partition");
    }

    /* alter.by: coalesce partition not support */
    @Override
    public T visitAlterByCoalescePartition(MySqlParser.AlterByCoalescePartitionContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "coalesce partition");
    }

    /* alter.by: reorganize partition not support */
    @Override
    public T visitAlterByReorganizePartition(MySqlParser.AlterByReorganizePartitionContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "reorganize partition");
    }

    /* alter.by: exchange partition not support */
    @Override
    public T visitAlterByExchangePartition(MySqlParser.AlterByExchangePartitionContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "exchange partition");
    }

    /* alter.by: analyze partition not support */
    @Override
    public T visitAlterByAnalyzePartition(MySqlParser.AlterByAnalyzePartitionContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "analyze partition");
    }

    /* alter.by: check partition not support */
    @Override
    public T visitAlterByCheckPartition(MySqlParser.AlterByCheckPartitionContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "check partition");
    }

    /* alter.by: optimize partition not support */
    @Override
    public T visitAlterByOptimizePartition(MySqlParser.AlterByOptimizePartitionContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "optimize partition");
    }

    /* alter.by: rebuild partition not support */
    @Override
    public T visitAlterByRebuildPartition(MySqlParser.AlterByRebuildPartitionContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "rebuild partition");
    }

    /* alter.by: repair partition not support */
    @Override
    public T visitAlterByRepairPartition(MySqlParser.AlterByRepairPartitionContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "repair partition");
    }

    /* alter.by: upgrade partitioning partition not support */
    @Override
    public T visitAlterByUpgradePartitioning(MySqlParser.AlterByUpgradePartitioningContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "upgrade partitioning");
    }

    /**
     * The keyword is the first token present, checked in the order UNIQUE, AGGREGATE, DUPLICATE,
     * PRIMARY; if none is present setKeyWord is not called.
     */
    @Override
    public T visitTableOptionKeysType(MySqlParser.TableOptionKeysTypeContext ctx) {
        SqlKeysTypeOptions sqlKeysTypeOptions = new SqlKeysTypeOptions();
        if (ctx.UNIQUE() != null) {
            sqlKeysTypeOptions.setKeyWord(ctx.UNIQUE().getText());
        } else if (ctx.AGGREGATE() != null) {
            sqlKeysTypeOptions.setKeyWord(ctx.AGGREGATE().getText());
        } else if (ctx.DUPLICATE() != null) {
            sqlKeysTypeOptions.setKeyWord(ctx.DUPLICATE().getText());
        } else if (ctx.PRIMARY() != null) {
            sqlKeysTypeOptions.setKeyWord(ctx.PRIMARY().getText());
        }
        // As in the distribute option, a missing uidList gives an empty list, and the column names
        // keep source order with no quoting or case change.
        List<String> list = new ArrayList<>();
        if (ctx.uidList() != null) {
            for (int i = 0; i < ctx.uidList().uid().size(); i++) {
                list.add(ctx.uidList().uid(i).getText());
            }
        }
        sqlKeysTypeOptions.setUidList(list);
        addOption(sqlKeysTypeOptions);
        return defaultResult();
    }
}
