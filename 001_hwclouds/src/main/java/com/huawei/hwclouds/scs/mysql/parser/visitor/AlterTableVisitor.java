/*
 * Turns the parse tree of a MySQL ALTER TABLE statement into one SqlAlterTable node that collects
 * everything the statement changes. ANTLR dispatches each clause to a visit method here, and each
 * method builds a node with helper visitors (column definition, index column, index option,
 * default value, table name) and files it in one of several places on the shared alterTable: its
 * action list, its index extension list, its independent SQL list, its rename lists or its single
 * alter-type slot. Actions that copy the table name read it when they are built, so the table name
 * must have been visited before them. Clauses with no mapping throw ParserRuntimeException with
 * DSC_NOT_SUPPORT, which aborts the whole statement.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.google.common.collect.Lists;
import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterByDropConstraintCheckAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterRenameTableAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTable;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableAddColumnAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableAddColumnsAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableAddIndexAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableByAddIndex;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableChangeCharsetAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableChangeColumnAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableChangeDefaultCharsetAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableColumnChangeDefaultAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableComment;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableDropColumnAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableDropPrimaryKeyAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableLockAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableModifyColumnAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableOptionAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableTruncatePartitionAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlColumnDefinition;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateIndex;
import com.huawei.hwclouds.scs.sql.nodes.SqlDropIndex;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlIndexOptions;
import com.huawei.hwclouds.scs.sql.nodes.SqlLiteral;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlRenameColumn;
import com.huawei.hwclouds.scs.sql.nodes.SqlRenameIndex;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableName;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOption;
import com.huawei.hwclouds.scs.sql.nodes.SqlTypeName;
import com.huawei.hwclouds.scs.sql.util.CommonUtils;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * visit for alter table sql node
 *
 */
public class AlterTableVisitor extends TableOptionVisitor<SqlAlterTable> {
    /**
     * The single result that every visit method in this class fills and returns. State builds up
     * across calls, so a visitor instance serves one statement; reusing it would add the next
     * statement's actions to the previous result.
     */
    private SqlAlterTable alterTable = new SqlAlterTable();

    /**
     * Every visit method in this class returns this same instance, so whatever ANTLR collects from
     * child visits always ends up as the one accumulating SqlAlterTable.
     */
    @Override
    protected SqlAlterTable defaultResult() {
        return alterTable;
    }

    /**
     * Stores the parsed table name on the result. Index, primary key, change, modify, rename and
     * option nodes copy this value when they are created, so any of them built before this runs
     * would hold whatever getTableName returned at that moment.
     */
    @Override
    public SqlAlterTable visitTableName(MySqlParser.TableNameContext ctx) {
        TableNameVisitor visitor = new TableNameVisitor();
        SqlTableName tableName = visitor.visit(ctx);
        alterTable.setTableName(tableName);
        return defaultResult();
    }

    /**
     * Visits the children so that each table option reaches the option handlers of the parent
     * visitor, which pass their results to addOption below.
     */
    @Override
    public SqlAlterTable visitAlterByTableOption(MySqlParser.AlterByTableOptionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public SqlAlterTable visitRemovePartition(MySqlParser.RemovePartitionContext ctx) {
        alterTable.setRemovePartition(true);
        return defaultResult();
    }

    /**
     * The form with a BY prefix and the form without share one builder; the other context argument
     * is passed as null.
     */
    @Override
    public SqlAlterTable visitAlterByAddColumn(MySqlParser.AlterByAddColumnContext ctx) {
        alterByAddColumn(ctx, null);
        return defaultResult();
    }

    @Override
    public SqlAlterTable visitAlterAddColumn(MySqlParser.AlterAddColumnContext ctx) {
        alterByAddColumn(null, ctx);
        return defaultResult();
    }

    /**
     * Exactly one of the two contexts is expected to be non-null; the fields are read from
     * whichever one is given. In the uid list, entry 0 is the new column and entry 1, when
     * present, is the column named after AFTER.
     */
    private void alterByAddColumn(MySqlParser.AlterByAddColumnContext ctx, MySqlParser.AlterAddColumnContext ctxNoBy) {
        MySqlParser.ColumnDefinitionContext columnDefinitionContext;
        List<MySqlParser.UidContext> uid;
        TerminalNode FIRST;
        TerminalNode AFTER;
        if (ctx != null) {
            columnDefinitionContext = ctx.columnDefinition();
            uid = ctx.uid();
            FIRST = ctx.FIRST();
            AFTER = ctx.AFTER();
        } else {
            columnDefinitionContext = ctxNoBy.columnDefinition();
            uid = ctxNoBy.uid();
            FIRST = ctxNoBy.FIRST();
            AFTER = ctxNoBy.AFTER();
        }

        // Example: ADD COLUMN c INT AFTER b gives uid [c, b]; the definition is named c, first is
        // set to false and the brother column is b. With FIRST the flag becomes true and uid has
        // one entry, so no brother column is set. With neither keyword the flag keeps the action's
        // own default.
        SqlAlterTableAddColumnAction addColumnAction = new SqlAlterTableAddColumnAction();
        SqlColumnDefinition columnDefinition = new ColumnDefinitionVisitor().visit(columnDefinitionContext);
        // The column name comes from the uid and not from the definition visitor, with quotes
        // removed by QuoteUtils.removeQuote.
        columnDefinition.setColumnName(new SqlIdentifier(QuoteUtils.removeQuote(uid.get(0).getText()), false));
        addColumnAction.setColumnDefinition(columnDefinition);
        addColumnAction.setIfExists(false);
        if (FIRST != null) {
            addColumnAction.setFirst(true);
        }
        if (AFTER != null) {
            addColumnAction.setFirst(false);
        }
        // A size other than 1 is read as there being a position column at index 1; an empty uid
        // list would already have failed at get(0) above.
        if (uid.size() != 1) {
            addColumnAction.setBrotherColumnName(new SqlIdentifier(QuoteUtils.removeQuote(uid.get(1).getText()), false));
        }
        // Marks the definition as part of an ADD so that later processing can tell it apart from a
        // definition inside CREATE TABLE.
        columnDefinition.setAddColumn(true);
        alterTable.addAction(addColumnAction);
    }

    @Override
    public SqlAlterTable visitAlterByAddColumns(MySqlParser.AlterByAddColumnsContext ctx) {
        alterByAddColumns(ctx, null);
        return defaultResult();
    }

    @Override
    public SqlAlterTable visitAlterAddColumns(MySqlParser.AlterAddColumnsContext ctx) {
        alterByAddColumns(null, ctx);
        return defaultResult();
    }

    /**
     * Definitions and names are paired by position: definition i is named by uid i. Example: ADD
     * (a INT, b TEXT) yields two definitions named a and b inside one AddColumns action. The uid
     * list must hold at least as many entries as there are definitions, or get(i) throws.
     */
    private void alterByAddColumns(MySqlParser.AlterByAddColumnsContext ctx, MySqlParser.AlterAddColumnsContext ctxNoBy) {
        List<MySqlParser.ColumnDefinitionContext> columnDefinitionContexts;
        List<MySqlParser.UidContext> uid;
        if (ctx != null) {
            columnDefinitionContexts = ctx.columnDefinition();
            uid = ctx.uid();
        } else {
            columnDefinitionContexts = ctxNoBy.columnDefinition();
            uid = ctxNoBy.uid();
        }
        SqlAlterTableAddColumnsAction addColumnsAction = new SqlAlterTableAddColumnsAction();
        SqlNodeList<SqlColumnDefinition> columns = new SqlNodeList<>();
        for (int i = 0; i < columnDefinitionContexts.size(); i++) {
            SqlColumnDefinition columnDefinition = new ColumnDefinitionVisitor().visit(columnDefinitionContexts.get(i));
            columnDefinition.setColumnName(new SqlIdentifier(QuoteUtils.removeQuote(uid.get(i).getText()), false));
            columnDefinition.setAddColumn(true);
            columns.addNode(columnDefinition);
        }
        addColumnsAction.setColumns(columns);
        alterTable.addAction(addColumnsAction);
    }

    @Override
    public SqlAlterTable visitAlterByAddIndex(MySqlParser.AlterByAddIndexContext ctx) {
        alterByAddIndex(ctx, null);
        return defaultResult();
    }

    @Override
    public SqlAlterTable visitAlterAddIndex(MySqlParser.AlterAddIndexContext ctx) {
        alterByAddIndex(null, ctx);
        return defaultResult();
    }

    /**
     * Builds two parallel nodes for the same index: a SqlCreateIndex and a
     * SqlAlterTableByAddIndex. Both go to the index extension list, not to the action list, so
     * they are kept apart from the ordinary ALTER actions.
     */
    private void alterByAddIndex(MySqlParser.AlterByAddIndexContext ctx, MySqlParser.AlterAddIndexContext ctxNoBy) {
        Token indexFormat;
        MySqlParser.UidContext uid;
        MySqlParser.IndexTypeContext indexTypeContext;
        List<MySqlParser.IndexOptionContext> indexOptionContext;
        MySqlParser.IndexColumnNamesContext indexColumnNamesContext;
        if (ctx != null) {
            indexFormat = ctx.indexFormat;
            uid = ctx.uid();
            indexTypeContext = ctx.indexType();
            indexOptionContext = ctx.indexOption();
            indexColumnNamesContext = ctx.indexColumnNames();
        } else {
            indexFormat = ctxNoBy.indexFormat;
            uid = ctxNoBy.uid();
            indexTypeContext = ctxNoBy.indexType();
            indexOptionContext = ctxNoBy.indexOption();
            indexColumnNamesContext = ctxNoBy.indexColumnNames();
        }

        SqlCreateIndex index = new SqlCreateIndex();
        SqlAlterTableByAddIndex sqlAlterTableByAddIndex = new SqlAlterTableByAddIndex();

        // The two nodes keep the index type differently: the create-index node records only BTREE
        // or HASH, choosing HASH whenever the BTREE token is missing, while the add-index node
        // keeps the raw rule text as returned by getText (tokens joined without whitespace).
        if (indexFormat != null) {
            index.setIndexFormat(indexFormat.getText());
            sqlAlterTableByAddIndex.setIndexFormat(indexFormat.getText());
        }
        if (uid != null) {
            index.setIndexName(new SqlIdentifier(QuoteUtils.removeQuote(uid.getText()), false));
            sqlAlterTableByAddIndex.setIndexName(new SqlIdentifier(QuoteUtils.removeQuote(uid.getText()), false));
        }
        if (indexTypeContext != null) {
            index.setIndexType(indexTypeContext.BTREE() == null ? "HASH" : "BTREE");
            sqlAlterTableByAddIndex.setIndexType(indexTypeContext.getText());
        }

        index.setTableName(alterTable.getTableName());
        sqlAlterTableByAddIndex.setTableName(alterTable.getTableName());
        index.setSpecialType(SqlCreateIndex.SpecialType.NORMAL);

        // indexOption is called once for each node, so the two nodes receive separate option
        // objects built from the same parse contexts.
        index.setOptions(indexOption(indexOptionContext));
        sqlAlterTableByAddIndex.setOptions(indexOption(indexOptionContext));
        // The column list is shared: both nodes receive the same SqlNodeList instance, so a change
        // made to it through one node shows through the other. indexColumnNamesContext is assumed
        // non-null here.
        SqlNodeList indexColumns = new SqlNodeList();
        for (int i = 0; i < indexColumnNamesContext.indexColumnName().size(); i++) {
            // If any column is an expression instead of a plain column name, only the add-index
            // node is flagged; the create-index node does not record this.
            if (indexColumnNamesContext.indexColumnName(i).expression() != null) {
                sqlAlterTableByAddIndex.setExpression(true);
            }
            indexColumns.addNode(new IndexColumnNameVisitor().visit(indexColumnNamesContext.indexColumnName(i)));
        }
        index.setIndexColumns(indexColumns);
        sqlAlterTableByAddIndex.setIndexColumns(indexColumns);

        // The add-index node is added before the create-index node, and consumers of this list see
        // them in that order.
        alterTable.getIndexExtNodeSql().addNode(sqlAlterTableByAddIndex);
        alterTable.getIndexExtNodeSql().addNode(index);
    }

    @Override
    public SqlAlterTable visitAlterByAddPrimaryKey(MySqlParser.AlterByAddPrimaryKeyContext ctx) {
        alterByAddPrimaryKey(ctx, null);
        return defaultResult();
    }

    @Override
    public SqlAlterTable visitAlterAddPrimaryKey(MySqlParser.AlterAddPrimaryKeyContext ctx) {
        alterByAddPrimaryKey(null, ctx);
        return defaultResult();
    }

    /**
     * A primary key is modelled as a UNIQUE SqlCreateIndex wrapped in an AddIndex action whose own
     * special type is PRIMARY. Unlike unique and special indexes, it goes to the action list, so
     * it stays in order with the other ALTER actions.
     */
    private void alterByAddPrimaryKey(MySqlParser.AlterByAddPrimaryKeyContext ctx, MySqlParser.AlterAddPrimaryKeyContext ctxNoBy) {
        List<MySqlParser.UidContext> uid;
        MySqlParser.IndexTypeContext indexTypeContext;
        List<MySqlParser.IndexOptionContext> indexOptionContext;
        MySqlParser.IndexColumnNamesContext indexColumnNamesContext;
        if (ctx != null) {
            uid = ctx.uid();
            indexTypeContext = ctx.indexType();
            indexOptionContext = ctx.indexOption();
            indexColumnNamesContext = ctx.indexColumnNames();
        } else {
            uid = ctxNoBy.uid();
            indexTypeContext = ctxNoBy.indexType();
            indexOptionContext = ctxNoBy.indexOption();
            indexColumnNamesContext = ctxNoBy.indexColumnNames();
        }

        SqlCreateIndex index = new SqlCreateIndex();
        // Only the first uid, when there is one, is used as the index name; with none the index is
        // left unnamed.
        if (uid != null && uid.size() > 0) {
            index.setIndexName(new SqlIdentifier(QuoteUtils.removeQuote(uid.get(0).getText()), false));
        }

        if (indexTypeContext != null) {
            index.setIndexType(indexTypeContext.BTREE() == null ? "HASH" : "BTREE");
        }

        index.setTableName(alterTable.getTableName());
        index.setSpecialType(SqlCreateIndex.SpecialType.UNIQUE);

        index.setOptions(indexOption(indexOptionContext));
        SqlNodeList indexColumns = new SqlNodeList();
        // Each column is visited with the constraint flag set to true, which the plain add-index
        // path above does not pass.
        for (int i = 0; i < indexColumnNamesContext.indexColumnName().size(); i++) {
            indexColumns.addNode(new IndexColumnNameVisitor().visitIndexColumnNameIsConstraint(indexColumnNamesContext.indexColumnName(i), true));
        }
        index.setIndexColumns(indexColumns);

        SqlAlterTableAddIndexAction action = new SqlAlterTableAddIndexAction();
        action.setTableName(alterTable.getTableName());
        action.setSpecialType(SqlCreateIndex.SpecialType.PRIMARY);
        action.setRefernceIndex(index);

        alterTable.addAction(action);
    }

    /**
     * Merges the option maps of every index option into one map. A later option with the same key
     * overwrites an earlier one through putAll; for example, two options that both set the same
     * key keep the second value. For a null or empty list a fresh SqlIndexOptions is returned with
     * no map set.
     */
    private SqlIndexOptions indexOption(List<MySqlParser.IndexOptionContext> indexOptionContext) {
        SqlIndexOptions sqlIndexOptions = new SqlIndexOptions();
        if (indexOptionContext != null && indexOptionContext.size() > 0) {
            Map<String, String> indexOptions = new HashMap<>();
            for (int i = 0; i < indexOptionContext.size(); i++) {
                SqlIndexOptions options = new IndexOptionVisitor().visit(indexOptionContext.get(i));
                indexOptions.putAll(options.getIndexOptions());
            }
            sqlIndexOptions.setIndexOptions(indexOptions);
        }
        return sqlIndexOptions;
    }

    @Override
    public SqlAlterTable visitAlterByAddUniqueKey(MySqlParser.AlterByAddUniqueKeyContext ctx) {
        alterByAddUniqueKey(ctx, null);
        return defaultResult();
    }

    @Override
    public SqlAlterTable visitAlterAddUniqueKey(MySqlParser.AlterAddUniqueKeyContext ctx) {
        alterByAddUniqueKey(null, ctx);
        return defaultResult();
    }

    /**
     * The grammar gives two optional name labels, name and indexName. When both are present
     * indexName wins, because it is applied second. The resulting UNIQUE index goes to the
     * independent SQL list, so it is emitted as a separate statement and not as an ALTER action.
     */
    private void alterByAddUniqueKey(MySqlParser.AlterByAddUniqueKeyContext ctx, MySqlParser.AlterAddUniqueKeyContext ctxNoBy) {
        MySqlParser.UidContext name;
        MySqlParser.UidContext indexName;
        MySqlParser.IndexTypeContext indexTypeContext;
        List<MySqlParser.IndexOptionContext> indexOptionContext;
        MySqlParser.IndexColumnNamesContext indexColumnNamesContext;
        if (ctx != null) {
            name = ctx.name;
            indexName = ctx.indexName;
            indexTypeContext = ctx.indexType();
            indexOptionContext = ctx.indexOption();
            indexColumnNamesContext = ctx.indexColumnNames();
        } else {
            name = ctxNoBy.name;
            indexName = ctxNoBy.indexName;
            indexTypeContext = ctxNoBy.indexType();
            indexOptionContext = ctxNoBy.indexOption();
            indexColumnNamesContext = ctxNoBy.indexColumnNames();
        }

        SqlCreateIndex index = new SqlCreateIndex();
        if (name != null) {
            index.setIndexName(new SqlIdentifier(QuoteUtils.removeQuote(name.getText()), false));
        }
        if (indexName != null) {
            index.setIndexName(new SqlIdentifier(QuoteUtils.removeQuote(indexName.getText()), false));
        }

        if (indexTypeContext != null) {
            index.setIndexType(indexTypeContext.BTREE() == null ? "HASH" : "BTREE");
        }

        index.setTableName(alterTable.getTableName());
        index.setSpecialType(SqlCreateIndex.SpecialType.UNIQUE);

        index.setOptions(indexOption(indexOptionContext));
        SqlNodeList indexColumns = new SqlNodeList();
        for (int i = 0; i < indexColumnNamesContext.indexColumnName().size(); i++) {
            indexColumns.addNode(new IndexColumnNameVisitor().visitIndexColumnNameIsConstraint(indexColumnNamesContext.indexColumnName(i), true));
        }
        index.setIndexColumns(indexColumns);

        alterTable.getIndependentSqls().addNode(index);

    }

    @Override
    public SqlAlterTable visitAlterByAddSpecialIndex(MySqlParser.AlterByAddSpecialIndexContext ctx) {
        alterByAddSpecialIndex(ctx, null);
        return defaultResult();
    }

    @Override
    public SqlAlterTable visitAlterAddSpecialIndex(MySqlParser.AlterAddSpecialIndexContext ctx) {
        alterByAddSpecialIndex(null, ctx);
        return defaultResult();
    }

    /**
     * Used for indexes that carry an optional key type keyword. The index goes to the independent
     * SQL list, like a unique key.
     */
    private void alterByAddSpecialIndex(MySqlParser.AlterByAddSpecialIndexContext ctx, MySqlParser.AlterAddSpecialIndexContext ctxNoBy) {
        MySqlParser.UidContext uid;
        Token keyType;
        List<MySqlParser.IndexOptionContext> indexOptionContext;
        MySqlParser.IndexColumnNamesContext indexColumnNamesContext;
        if (ctx != null) {
            uid = ctx.uid();
            keyType = ctx.keyType;
            indexOptionContext = ctx.indexOption();
            indexColumnNamesContext = ctx.indexColumnNames();
        } else {
            uid = ctxNoBy.uid();
            keyType = ctxNoBy.keyType;
            indexOptionContext = ctxNoBy.indexOption();
            indexColumnNamesContext = ctxNoBy.indexColumnNames();
        }
        SqlCreateIndex index = new SqlCreateIndex();
        index.setTableName(alterTable.getTableName());
        if (uid != null) {
            index.setIndexName(new SqlIdentifier(QuoteUtils.removeQuote(uid.getText()), false));
        }
        // The keyword text is upper-cased with Locale.ROOT and resolved by enum name, so the case
        // used in the statement does not matter. Text that names no SpecialType constant makes
        // valueOf throw IllegalArgumentException. Without a keyword the index is NORMAL.
        if (keyType != null) {
            String type = keyType.getText().toUpperCase(Locale.ROOT);
            index.setSpecialType(SqlCreateIndex.SpecialType.valueOf(type));
        } else {
            index.setSpecialType(SqlCreateIndex.SpecialType.NORMAL);
        }

        index.setOptions(indexOption(indexOptionContext));
        SqlNodeList indexColumns = new SqlNodeList();
        for (int i = 0; i < indexColumnNamesContext.indexColumnName().size(); i++) {
            indexColumns.addNode(new IndexColumnNameVisitor().visitIndexColumnNameIsConstraint(indexColumnNamesContext.indexColumnName(i), true));
        }
        index.setIndexColumns(indexColumns);

        alterTable.getIndependentSqls().addNode(index);
    }

    /**
     * Covers both setting and dropping a column default. The default value is visited only when
     * the statement gives one, and the drop flag follows whether the DROP token is present.
     */
    @Override
    public SqlAlterTable visitAlterByChangeDefault(MySqlParser.AlterByChangeDefaultContext ctx) {
        SqlAlterTableColumnChangeDefaultAction action = new SqlAlterTableColumnChangeDefaultAction();
        action.setColumnName(new SqlIdentifier(QuoteUtils.removeQuote(ctx.uid().getText()), false));
        if (ctx.defaultValue() != null) {
            action.setDefaultValue(new DefaultValueVisitor().visit(ctx.defaultValue()));
        }
        if (ctx.DROP() != null) {
            action.setDropDefault(true);
        } else {
            action.setDropDefault(false);
        }
        alterTable.addAction(action);
        return defaultResult();
    }

    /**
     * Old and new column names come from the labelled contexts oldColumn and newColumn. The
     * definition visitor supplies type and attributes, and the new name overrides whatever name it
     * set. FIRST and AFTER set the position flag as in the add-column path; afterColumn supplies
     * the brother column.
     */
    @Override
    public SqlAlterTable visitAlterByChangeColumn(MySqlParser.AlterByChangeColumnContext ctx) {
        SqlAlterTableChangeColumnAction action = new SqlAlterTableChangeColumnAction();

        action.setOldColumn(new SqlIdentifier(QuoteUtils.removeQuote(ctx.oldColumn.getText()), false));
        action.setTableName(defaultResult().getTableName());
        SqlColumnDefinition columnDefinition = new ColumnDefinitionVisitor().visit(ctx.columnDefinition());
        columnDefinition.setColumnName(new SqlIdentifier(QuoteUtils.removeQuote(ctx.newColumn.getText()), false));
        action.setNewColumn(columnDefinition);
        if (ctx.FIRST() != null) {
            action.setFirst(true);
        }
        if (ctx.AFTER() != null) {
            action.setFirst(false);
        }
        if (ctx.afterColumn != null) {
            action.setBrotherColumnName(new SqlIdentifier(QuoteUtils.removeQuote(ctx.afterColumn.getText()), false));
        }
        alterTable.addAction(action);
        return defaultResult();
    }

    @Override
    public SqlAlterTable visitAlterByLock(MySqlParser.AlterByLockContext ctx) {
        SqlAlterTableLockAction action = new SqlAlterTableLockAction();
        // The lock type text is upper-cased before it is passed to valueOf. Text that is not
        // a LockType constant name throws IllegalArgumentException.
        action.setLockType(SqlAlterTableLockAction.LockType.valueOf(ctx.lockType.getText().toUpperCase(Locale.ROOT)));
        alterTable.addAction(action);
        return defaultResult();
    }

    /**
     * The column definition visitor is run on the whole modify context, not on a columnDefinition
     * child, so it walks every child of this clause. uid(0) names the column and uid(1), when
     * present, is the AFTER column.
     */
    @Override
    public SqlAlterTable visitAlterByModifyColumn(MySqlParser.AlterByModifyColumnContext ctx) {
        SqlAlterTableModifyColumnAction action = new SqlAlterTableModifyColumnAction();
        action.setTableName(defaultResult().getTableName());

        SqlColumnDefinition columnDefinition = new ColumnDefinitionVisitor().visit(ctx);
        columnDefinition.setColumnName(new SqlIdentifier(QuoteUtils.removeQuote(ctx.uid(0).getText()), false));
        action.setColumnDefinition(columnDefinition);
        if (ctx.FIRST() != null) {
            action.setFirst(true);
        }
        if (ctx.AFTER() != null) {
            action.setFirst(false);
        }
        if (ctx.uid().size() != 1) {
            action.setBrotherColumnName(new SqlIdentifier(QuoteUtils.removeQuote(ctx.uid(1).getText()), false));
        }
        alterTable.addAction(action);
        return defaultResult();
    }

    /**
     * Only the first uid is used as the column to drop.
     */
    @Override
    public SqlAlterTable visitAlterByDropColumn(MySqlParser.AlterByDropColumnContext ctx) {
        SqlAlterTableDropColumnAction action = new SqlAlterTableDropColumnAction();
        action.setColumnName(new SqlIdentifier(QuoteUtils.removeQuote(ctx.uid().get(0).getText()), false));
        alterTable.addAction(action);
        return defaultResult();
    }

    /**
     * The drop type is the literal text of the CHECK token when present, otherwise that of the
     * CONSTRAINT token. The uid is stored as raw text with its quotes, unlike most names in this
     * class, which pass through removeQuote.
     */
    @Override
    public SqlAlterTable visitAlterByDropConstraintCheck(MySqlParser.AlterByDropConstraintCheckContext ctx) {
        SqlAlterByDropConstraintCheckAction action = new SqlAlterByDropConstraintCheckAction();
        action.setDropType(ctx.CHECK() != null ? ctx.CHECK().getText() : ctx.CONSTRAINT().getText());
        action.setIfExist(ctx.ifExists() != null);
        action.setUid(ctx.uid().getText());
        alterTable.addAction(action);
        return defaultResult();
    }

    /**
     * Dropping the primary key needs no name; the node carries only the table name.
     */
    @Override
    public SqlAlterTable visitAlterByDropPrimaryKey(MySqlParser.AlterByDropPrimaryKeyContext ctx) {
        SqlAlterTableDropPrimaryKeyAction dropPrimaryKeyAction = new SqlAlterTableDropPrimaryKeyAction();
        dropPrimaryKeyAction.setTableName(defaultResult().getTableName());
        alterTable.addAction(dropPrimaryKeyAction);
        return defaultResult();
    }

    /**
     * The drop is recorded as a standalone SqlDropIndex in the independent SQL list, mapping the
     * current table to a one-element list holding the index name, with cascade and exists both
     * off.
     */
    @Override
    public SqlAlterTable visitAlterByDropIndex(MySqlParser.AlterByDropIndexContext ctx) {
        SqlDropIndex drop = new SqlDropIndex();
        SqlTableName tableName = alterTable.getTableName();
        SqlIdentifier indexName = new SqlIdentifier(QuoteUtils.removeQuote(ctx.uid().getText()), false);
        drop.getTableIndexs().put(tableName, Lists.newArrayList(indexName));
        drop.setCascade(false);
        drop.setExists(false);
        alterTable.getIndependentSqls().addNode(drop);
        return defaultResult();
    }

    /**
     * The target name is built from fullId in up to three steps, each overriding the last. With
     * one part the uid is the table. With scheOrDbName the uid becomes the database and
     * scheOrDbName, with dots stripped, the table. With tabName as well the uid is the database,
     * scheOrDbName the schema and tabName the table. Example: RENAME TO db1.t1 gives database db1
     * and table t1; d.s.t gives database d, schema s and table t.
     */
    @Override
    public SqlAlterTable visitAlterByRename(MySqlParser.AlterByRenameContext ctx) {
        SqlTableName SQLTableName = new SqlTableName();
        MySqlParser.FullIdContext fullIdContext = ctx.fullId();
        if (fullIdContext.uid() != null) {
            SQLTableName.setTableName(new SqlIdentifier(QuoteUtils.removeQuote(fullIdContext.uid().getText()), false));
        }
        if (fullIdContext.scheOrDbName != null) {
            SQLTableName.setDatabaseName(new SqlIdentifier(QuoteUtils.removeQuote(fullIdContext.uid().getText()), false));
            String tbName = fullIdContext.scheOrDbName.getText().replace(".", "");
            SQLTableName.setTableName(new SqlIdentifier(QuoteUtils.removeQuote(tbName), false));
        }
        // This branch reads scheOrDbName as well, so it relies on the grammar filling that label
        // whenever tabName is present.
        if (fullIdContext.tabName != null) {
            SQLTableName.setDatabaseName(new SqlIdentifier(QuoteUtils.removeQuote(fullIdContext.uid().getText()), false));
            String schName = fullIdContext.scheOrDbName.getText().replace(".", "");
            SQLTableName.setSchemaName(new SqlIdentifier(QuoteUtils.removeQuote(schName), false));
            String tbName = fullIdContext.tabName.getText().replace(".", "");
            SQLTableName.setTableName(new SqlIdentifier(QuoteUtils.removeQuote(tbName), false));
        }
        SqlAlterRenameTableAction action = new SqlAlterRenameTableAction();
        action.setNewTableName(SQLTableName);
        alterTable.addAction(action);
        return defaultResult();
    }

    /**
     * Column renames are not added as actions; they are appended to the result's own rename list.
     * Each name has its original quoting removed and is then re-quoted with
     * QuoteUtils.addDoubleQuote, and the current SqlTableName is attached.
     */
    @Override
    public SqlAlterTable visitAlterByRenameColumn(MySqlParser.AlterByRenameColumnContext ctx) {
        List<SqlRenameColumn> sqlRenameColumnList = alterTable.getSqlRenameColumnList();
        SqlRenameColumn sqlRenameColumn = new SqlRenameColumn();
        sqlRenameColumn.setTableName(alterTable.getTableName());
        String oldColumn = QuoteUtils.removeQuote(ctx.oldColumn.getText());
        String newColumn = QuoteUtils.removeQuote(ctx.newColumn.getText());
        sqlRenameColumn.setOldColumn(QuoteUtils.addDoubleQuote(oldColumn));
        sqlRenameColumn.setNewColumn(QuoteUtils.addDoubleQuote(newColumn));
        sqlRenameColumnList.add(sqlRenameColumn);
        // Writing the list back covers the case where the getter hands out a list that is not the
        // stored field.
        alterTable.setSqlRenameColumnList(sqlRenameColumnList);
        return defaultResult();
    }

    /**
     * The table name is stored as a plain string with all quotes removed, unlike the column rename
     * above, which keeps the SqlTableName. This dereferences the table name, so it needs the table
     * name to have been visited already.
     */
    @Override
    public SqlAlterTable visitAlterByRenameIndex(MySqlParser.AlterByRenameIndexContext ctx) {
        String tableName = QuoteUtils.removeAllQuote(alterTable.getTableName().getTableName().getIdentifier());
        List<SqlRenameIndex> sqlRenameIndexList = alterTable.getSqlRenameIndexList();
        SqlRenameIndex sqlRenameIndex = new SqlRenameIndex();
        String oldIndexName = QuoteUtils.removeQuote(ctx.uid(0).getText());
        String newIndexName = QuoteUtils.removeQuote(ctx.uid(1).getText());
        sqlRenameIndex.setOldIndexName(QuoteUtils.addDoubleQuote(oldIndexName));
        sqlRenameIndex.setNewIndexName(QuoteUtils.addDoubleQuote(newIndexName));
        sqlRenameIndex.setTableName(tableName);
        sqlRenameIndexList.add(sqlRenameIndex);
        alterTable.setSqlRenameIndexList(sqlRenameIndexList);
        return defaultResult();
    }

    /**
     * The following clauses share one pair of fields, alter type and content, instead of adding
     * actions. A statement that hits more than one of them keeps only the last pair written.
     */
    @Override
    public SqlAlterTable visitAlterByAlterIndexVisibility(MySqlParser.AlterByAlterIndexVisibilityContext ctx) {
        alterTable.setAlterType("INDEX_VISIBILITY");
        if (ctx.VISIBLE() != null) {
            // Content is the literal token text, VISIBLE or INVISIBLE.
            alterTable.setAlterTypeContent(ctx.VISIBLE().getText());
        } else {
            alterTable.setAlterTypeContent(ctx.INVISIBLE().getText());
        }
        return defaultResult();
    }

    /**
     * The partition count is recorded only when a decimal literal is present; otherwise nothing is
     * set.
     */
    @Override
    public SqlAlterTable visitAlterByPartitions(MySqlParser.AlterByPartitionsContext ctx) {
        if (ctx.decimalLiteral() != null) {
            alterTable.setAlterType("PARTITIONS");
            alterTable.setAlterTypeContent(ctx.decimalLiteral().getText());
        }
        return defaultResult();
    }

    @Override
    public SqlAlterTable visitTableOptionRtEngine(MySqlParser.TableOptionRtEngineContext ctx) {
        // The string literal text is stored as it is, including its quote characters.
        if (ctx.STRING_LITERAL() != null) {
            alterTable.setAlterType("RT_ENGINE");
            alterTable.setAlterTypeContent(ctx.STRING_LITERAL().getText());
        }
        return defaultResult();
    }

    /**
     * The alter type is set only when the context holds a partition function definition of the
     * value form. The content is the text of that function's full column name. Each matching child
     * writes the same value again, so the result is the same however many times the loop sets it.
     */
    @Override
    public SqlAlterTable visitPartitionDefinitions(MySqlParser.PartitionDefinitionsContext ctx) {
        for (int i = 0; i < ctx.getChildCount(); i++) {
            if (ctx.getChild(i) instanceof MySqlParser.PartitionFunctionDefinitionContext && ctx.partitionFunctionDefinition() != null
                    && ctx.partitionFunctionDefinition() instanceof MySqlParser.PartitionFunctionValueContext) {
                alterTable.setAlterType("PARTITION_DEFINITIONS");
                alterTable.setAlterTypeContent(((MySqlParser.PartitionFunctionValueContext) ctx.partitionFunctionDefinition()).fullColumnName().getText());
            }
        }
        return defaultResult();
    }

    @Override
    public SqlAlterTable visitTableOptionStoragePolicy(MySqlParser.TableOptionStoragePolicyContext ctx) {
        if (ctx.STRING_LITERAL() != null) {
            alterTable.setAlterType("STORAGE_POLICY");
            alterTable.setAlterTypeContent(ctx.STRING_LITERAL().getText());
        }
        return defaultResult();
    }

    /**
     * Unlike the default-charset clause below, this is the CONVERT form. Both keep the charset and
     * optional collation as ANY-typed literals of the raw text, and a collation is set only when
     * COLLATE is present.
     */
    @Override
    public SqlAlterTable visitAlterByConvertCharset(MySqlParser.AlterByConvertCharsetContext ctx) {
        SqlAlterTableChangeCharsetAction action = new SqlAlterTableChangeCharsetAction();
        action.setCharsetName(new SqlLiteral(SqlTypeName.ANY, ctx.charsetName().getText()));
        if (ctx.COLLATE() != null) {
            action.setCollationName(new SqlLiteral(SqlTypeName.ANY, ctx.collationName().getText()));
        }
        alterTable.addAction(action);
        return defaultResult();
    }

    @Override
    public SqlAlterTable visitAlterByDefaultCharset(MySqlParser.AlterByDefaultCharsetContext ctx) {
        SqlAlterTableChangeDefaultCharsetAction action = new SqlAlterTableChangeDefaultCharsetAction();
        action.setCharsetName(new SqlLiteral(SqlTypeName.ANY, ctx.charsetName().getText()));
        if (ctx.COLLATE() != null) {
            action.setCollationName(new SqlLiteral(SqlTypeName.ANY, ctx.collationName().getText()));
        }
        alterTable.addAction(action);
        return defaultResult();
    }

    /**
     * ALL sets the all flag and leaves the name list unset. Otherwise every partition name passes
     * through addDoubleQuoteAndToLowerCase. If neither ALL nor a uid list is present, an action
     * with neither field set is still added.
     */
    @Override
    public SqlAlterTable visitAlterByTruncatePartition(MySqlParser.AlterByTruncatePartitionContext ctx) {
        SqlAlterTableTruncatePartitionAction truncatePartitionAction = new SqlAlterTableTruncatePartitionAction();
        List<SqlIdentifier> partitionNames = new ArrayList<>();
        if (ctx.ALL() != null) {
            truncatePartitionAction.setAll(true);
        } else if (ctx.uidList() != null) {
            for (int i = 0; i < ctx.uidList().uid().size(); i++) {
                SqlIdentifier partitionName = new SqlIdentifier(QuoteUtils.addDoubleQuoteAndToLowerCase(ctx.uidList().uid().get(i).getText()), false);
                partitionNames.add(partitionName);
            }
            truncatePartitionAction.setPartitionName(partitionNames);
        }
        alterTable.addAction(truncatePartitionAction);
        return defaultResult();
    }

    /**
     * The algorithm clause is accepted and ignored: no child is visited and nothing is recorded.
     */
    @Override
    public SqlAlterTable visitAlterBySetAlgorithm(MySqlParser.AlterBySetAlgorithmContext ctx) {
        return defaultResult();
    }

    /**
     * Handles the combined ADD form, which holds several items. Each item is sent, in statement
     * order, to the matching no-BY visit method, so actions keep the order of the SQL text. A
     * foreign key aborts the whole statement with DSC_NOT_SUPPORT, and an item of any type not
     * listed is skipped without notice.
     */
    @Override
    public SqlAlterTable visitAlterByAddClause(MySqlParser.AlterByAddClauseContext ctx) {
        for (int i = 0; i < ctx.alterByAdd().size(); i++) {
            MySqlParser.AlterByAddContext alterByAdd = ctx.alterByAdd().get(i);
            if (alterByAdd instanceof MySqlParser.AlterAddColumnContext) {
                visitAlterAddColumn((MySqlParser.AlterAddColumnContext) alterByAdd);
            } else if (alterByAdd instanceof MySqlParser.AlterAddColumnsContext) {
                visitAlterAddColumns((MySqlParser.AlterAddColumnsContext) alterByAdd);
            } else if (alterByAdd instanceof MySqlParser.AlterAddIndexContext) {
                visitAlterAddIndex((MySqlParser.AlterAddIndexContext) alterByAdd);
            } else if (alterByAdd instanceof MySqlParser.AlterAddPrimaryKeyContext) {
                visitAlterAddPrimaryKey((MySqlParser.AlterAddPrimaryKeyContext) alterByAdd);
            } else if (alterByAdd instanceof MySqlParser.AlterAddUniqueKeyContext) {
                visitAlterAddUniqueKey((MySqlParser.AlterAddUniqueKeyContext) alterByAdd);
            } else if (alterByAdd instanceof MySqlParser.AlterAddSpecialIndexContext) {
                visitAlterAddSpecialIndex((MySqlParser.AlterAddSpecialIndexContext) alterByAdd);
            } else if (alterByAdd instanceof MySqlParser.AlterAddForeignKeyContext) {
                throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "add foreign key");
            } else if (alterByAdd instanceof MySqlParser.AlterAddCheckTableConstraintContext) {
                visitAlterAddCheckTableConstraint((MySqlParser.AlterAddCheckTableConstraintContext) alterByAdd);
            } else if (alterByAdd instanceof MySqlParser.AlterAddPartitionContext) {
                visitAlterAddPartition((MySqlParser.AlterAddPartitionContext) alterByAdd);
            }
        }
        return defaultResult();
    }

    /**
     * Hook called by the table-option handlers of the parent visitor. Each option is stamped with
     * the current table name before being wrapped, so options parsed before the table name would
     * carry whatever getTableName returned then.
     */
    @Override
    protected void addOption(SqlTableOption SqlTableOption) {
        SqlAlterTableOptionAction action = new SqlAlterTableOptionAction();
        SqlTableOption.setTableName(alterTable.getTableName());
        action.alterOption(SqlTableOption);
        alterTable.addAction(action);
    }

    /**
     * Every clause from here through the table comment has no mapping and throws, failing the
     * whole statement instead of dropping the clause.
     */
    @Override
    public SqlAlterTable visitAlterBySetDefault(MySqlParser.AlterBySetDefaultContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "alter table set default");
    }

    @Override
    public SqlAlterTable visitAlterByRenameRollup(MySqlParser.AlterByRenameRollupContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "alter table rename rollup");
    }

    @Override
    public SqlAlterTable visitAlterByRenamePartition(MySqlParser.AlterByRenamePartitionContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "alter table rename partition");
    }

    @Override
    public SqlAlterTable visitAlterByReplace(MySqlParser.AlterByReplaceContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "alter table replace");
    }

    @Override
    public SqlAlterTable visitAlterProperty(MySqlParser.AlterPropertyContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "alter table property");
    }

    @Override
    public SqlAlterTable visitAlterTableComment(MySqlParser.AlterTableCommentContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "alter table table comment");
    }

    /**
     * Column comments are supported even though table comments are not. The column name is taken
     * as raw text, quotes not removed, and the comment keeps the quotes of its string literal.
     */
    @Override
    public SqlAlterTable visitAlterTableColComment(MySqlParser.AlterTableColCommentContext ctx) {
        SqlAlterTableComment action = new SqlAlterTableComment();
        action.setColumnName(new SqlIdentifier(ctx.uid().getText()));
        action.setComment(ctx.STRING_LITERAL().getText());
        alterTable.addAction(action);
        return defaultResult();
    }


    /**
     * Builds a name of the form IDX_<table>_<col>_<col>... from the raw table identifier and the
     * text of each index column, dropping everything from the first "(" onward so that prefix
     * lengths are ignored. Example: table t with columns a and b(10) gives IDX_t_a_b.
     */
    public String getNewIndexName(MySqlParser.IndexColumnNamesContext ctx) {
        String tableName = alterTable.getTableName().getTableName().getIdentifier();
        StringBuilder indexNameBuffer = new StringBuilder();
        indexNameBuffer.append("IDX_" + tableName);
        for (int i = 0; i < ctx.indexColumnName().size(); i++) {
            String name = ctx.indexColumnName(i).getText();
            if (name.indexOf("(") != -1) {
                name = name.substring(0, name.indexOf("("));
            }
            indexNameBuffer.append("_" + name);
        }
        String indexName = indexNameBuffer.toString();
        // Names longer than CommonUtils.MAX_LENGTH_INDEX_NAME are cut to that length, so two long
        // names that share a prefix can end up identical.
        if (indexName.length() > CommonUtils.MAX_LENGTH_INDEX_NAME) {
            indexName = indexName.substring(0, CommonUtils.MAX_LENGTH_INDEX_NAME);
        }

        return indexName;
    }
}
