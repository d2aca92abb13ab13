/*
 * Converts the DDL part of a MySQL-grammar ANTLR parse tree into SqlCommentNode objects, one visit
 * method per statement alternative. Simple statements such as DROP DATABASE or CREATE SERVER are
 * built right here, reading optional clauses by null-checking the context accessors. Larger forms
 * such as CREATE INDEX, the CREATE TABLE variants, ALTER TABLE, ALTER VIEW and DECLARE are handed
 * to a dedicated visitor. Nested pieces (data types, routine bodies, expressions, SELECT
 * statements, table names) are built by separate visitors, and a new one is created for every use.
 * Statements the converter rejects throw ParserRuntimeException with DSC_NOT_SUPPORT and a short
 * label for the construct. The only field is a static logger, so instances keep no state between
 * visits.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.google.common.collect.Lists;
import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterRenameTableAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterResourceGroup;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTable;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableSpace;
import com.huawei.hwclouds.scs.sql.nodes.SqlCommentNode;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateDatabase;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateDatabaseOption;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateFunction;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateResourceGroup;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateServer;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateTableSpace;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateTrigger;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateView;
import com.huawei.hwclouds.scs.sql.nodes.SqlDropDatabase;
import com.huawei.hwclouds.scs.sql.nodes.SqlDropFunction;
import com.huawei.hwclouds.scs.sql.nodes.SqlDropIndex;
import com.huawei.hwclouds.scs.sql.nodes.SqlDropProcedure;
import com.huawei.hwclouds.scs.sql.nodes.SqlDropResourceGroup;
import com.huawei.hwclouds.scs.sql.nodes.SqlDropServer;
import com.huawei.hwclouds.scs.sql.nodes.SqlDropTable;
import com.huawei.hwclouds.scs.sql.nodes.SqlDropTableSpace;
import com.huawei.hwclouds.scs.sql.nodes.SqlDropView;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlLiteral;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlProcedureParameter;
import com.huawei.hwclouds.scs.sql.nodes.SqlRoot;
import com.huawei.hwclouds.scs.sql.nodes.SqlRoutineBody;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlServerOption;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableName;
import com.huawei.hwclouds.scs.sql.nodes.SqlTruncateTable;
import com.huawei.hwclouds.scs.sql.nodes.SqlTypeName;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DdlStatementVisitor extends AbstractVisitor<SqlCommentNode> {
    /**
     * Only visitCreateDatabase writes to this logger; it logs method entry and each charset or
     * collation it reads.
     */
    private static final Logger LOGGER = LogManager.getLogger(DdlStatementVisitor.class);

    @Override
    protected SqlCommentNode defaultResult() {
        return null;
    }

    @Override
    public SqlCommentNode visitCreateAssignment(MySqlParser.CreateAssignmentContext ctx) {
        // Each DSC_NOT_SUPPORT throw in this class aborts the whole visit; the trailing string
        // only names the rejected construct in the error.
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "create assignment");
    }

    @Override
    public SqlCommentNode visitCreateCapacity(MySqlParser.CreateCapacityContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "create capacity");
    }

    @Override
    public SqlCommentNode visitCreateDatabase(MySqlParser.CreateDatabaseContext ctx) {
        // Builds a SqlCreateDatabase from the IF NOT EXISTS and EXTERNAL markers, the
        // quote-stripped name and one option entry per option clause.
        LOGGER.info("visitCreateDatabase enter ");
        SqlCreateDatabase createDatabase = new SqlCreateDatabase();
        // The flag is true exactly when the IF NOT EXISTS clause was parsed.
        createDatabase.setIfExists(ctx.ifNotExists() != null);
        createDatabase.setExternal(ctx.EXTERNAL() != null);
        // Surrounding quotes are stripped from the name before it is wrapped, so a quoted and an
        // unquoted spelling of the same name yield the same identifier text.
        createDatabase.setName(new SqlIdentifier(QuoteUtils.removeQuote(ctx.uid().getText()), false));
        List<SqlCreateDatabaseOption> createDBOptions = new ArrayList<>();
        List<MySqlParser.CreateDatabaseOptionContext> createDatabaseOptionContexts = ctx.createDatabaseOption();
        for (MySqlParser.CreateDatabaseOptionContext createDatabaseOptionContext : createDatabaseOptionContexts) {
            // One option object is added for every option context, even one that carries neither a
            // charset nor a collation, so the list length always matches the clause count.
            SqlCreateDatabaseOption sqlCreateDatabaseOption = new SqlCreateDatabaseOption();
            if (createDatabaseOptionContext.charsetName() != null) {
                LOGGER.info("Create database charset name : {}", createDatabaseOptionContext.charsetName().getText());
                // Charset and collation names are kept verbatim as CHAR literals; no normalisation
                // or validation happens here.
                sqlCreateDatabaseOption.setCharsetName(new SqlLiteral(SqlTypeName.CHAR,
                        createDatabaseOptionContext.charsetName().getText()));
            }
            if (createDatabaseOptionContext.collationName() != null) {
                LOGGER.info("Create database collate name : {}", createDatabaseOptionContext.collationName().getText());
                sqlCreateDatabaseOption.setCollactionName(new SqlLiteral(SqlTypeName.CHAR,
                        createDatabaseOptionContext.collationName().getText()));
            }
            createDBOptions.add(sqlCreateDatabaseOption);
        }
        createDatabase.setSqlCreateDatabaseOptions(createDBOptions);
        return createDatabase;
    }

    @Override
    public SqlCommentNode visitCreateEvent(MySqlParser.CreateEventContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "create event");
    }

    @Override
    public SqlCommentNode visitCreateIndex(MySqlParser.CreateIndexContext ctx) {
        // CREATE INDEX is built entirely by CreateIndexVisitor, started directly on the same
        // context.
        return new CreateIndexVisitor().visitCreateIndex(ctx);
    }

    @Override
    public SqlCommentNode visitCreateResourceGroup(MySqlParser.CreateResourceGroupContext ctx) {
        // The group name is the literal's raw token text, quotes included, unlike database names
        // which go through removeQuote.
        SqlCreateResourceGroup sqlCreateResourceGroup = new SqlCreateResourceGroup();
        sqlCreateResourceGroup.setResourceGroupName(ctx.stringLiteral().getText());
        if (ctx.queryType != null) {
            sqlCreateResourceGroup.setQueryType(ctx.queryType.getText());
        }
        // The node count stays the digit text from the source and is not parsed into a number
        // here.
        if (ctx.decimalLiteral() != null) {
            sqlCreateResourceGroup.setNodeNum(ctx.decimalLiteral().getText());
        }
        return sqlCreateResourceGroup;
    }

    @Override
    public SqlCommentNode visitCreateLogfileGroup(MySqlParser.CreateLogfileGroupContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "create logfile group");
    }

    @Override
    public SqlCommentNode visitCreateProcedure(MySqlParser.CreateProcedureContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "create procedure");
    }

    @Override
    public SqlCommentNode visitCreateFunction(MySqlParser.CreateFunctionContext ctx) {
        // Every part of CREATE FUNCTION is optional here: name, parameters, return data type,
        // routine body and RETURN expression are each set only when their context exists, and are
        // otherwise left at the node's defaults.
        SqlCreateFunction sqlCreateFunction = new SqlCreateFunction();
        SqlRoutineBody sqlRoutineBody = new SqlRoutineBody();
        List<SqlProcedureParameter> parameterList = new ArrayList<>();
        if (ctx.fullId() != null) {
            sqlCreateFunction.setFullId(ctx.fullId().getText());
        }
        // The parameter list is attached only when at least one parameter was parsed, so a
        // function with no parameters leaves procedureParameters unset rather than empty.
        if (!ctx.functionParameter().isEmpty()) {
            for (int i = 0; i < ctx.functionParameter().size(); i++) {
                SqlProcedureParameter sqlProcedureParameter = new SqlProcedureParameter();
                sqlProcedureParameter.setUid(ctx.functionParameter().get(i).uid().getText());
                if (ctx.functionParameter().get(i).dataType() != null) {
                    // A parameter's type is built only when a dataType context is present;
                    // otherwise the parameter carries just its name text.
                    sqlProcedureParameter.setDataType(new DataTypeVisitor().visit(ctx.functionParameter().get(i).dataType()));
                }
                parameterList.add(sqlProcedureParameter);
            }
            sqlCreateFunction.setProcedureParameters(parameterList);
        }
        if (ctx.dataType() != null) {
            sqlCreateFunction.setDataType(new DataTypeVisitor().visit(ctx.dataType()));
        }
        if (ctx.routineBody() != null) {
            // A body is either a BEGIN-style block or a single statement; the block is checked
            // first and the single statement is used only when no block exists.
            if (ctx.routineBody().blockStatement() != null) {
                sqlRoutineBody.setBlockStatement(new BlockStatementVisitor().visit(ctx.routineBody().blockStatement()));
            } else {
                sqlRoutineBody.setSqlStatement(new SqlStatementVisitor().visit(ctx.routineBody().sqlStatement()));
            }
            sqlCreateFunction.setSqlRoutineBody(sqlRoutineBody);
        }
        if (ctx.returnStatement() != null) {
            // Only the expression inside the RETURN clause is kept, converted by
            // ExpressionVisitor.
            sqlCreateFunction.setSqlExpression(new ExpressionVisitor().visit(ctx.returnStatement().expression()));
        }
        return sqlCreateFunction;
    }

    @Override
    public SqlCommentNode visitCreateReservation(MySqlParser.CreateReservationContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "create reservation");
    }

    @Override
    public SqlCommentNode visitCreateServer(MySqlParser.CreateServerContext ctx) {
        // Each server option clause becomes one SqlServerOption, collected in order into a node
        // list. For example, HOST 'h', PORT 3306 gives two options: the first has host "HOST" and
        // stringLiteral "'h'"; the second has port "PORT" and decimalLiteral "3306", and the
        // server's havingPort flag is set.
        SqlCreateServer sqlCreateServer = new SqlCreateServer();
        SqlNodeList<SqlServerOption> serverOptionSqlNodeList = new SqlNodeList<>();

        if (ctx.uid() != null) {
            sqlCreateServer.setUid(ctx.uid().getText());
        }
        if (ctx.wrapperName != null) {
            sqlCreateServer.setWrapperName(ctx.wrapperName.getText());
        }
        if (ctx.serverOption() != null) {
            for (int i = 0; i < ctx.serverOption().size(); i++) {
                SqlServerOption sqlServerOption = new SqlServerOption();
                MySqlParser.ServerOptionContext optionContext = ctx.serverOption().get(i);
                // The else-if chain stores the keyword's own text in the matching field and checks
                // HOST, USER, PASSWORD and DATABASE in that order, so only the first present
                // keyword is recorded for an option.
                if (optionContext.HOST() != null) {
                    sqlServerOption.setHost(optionContext.HOST().getText());
                } else if (optionContext.USER() != null) {
                    sqlServerOption.setUser(optionContext.USER().getText());
                } else if (optionContext.PASSWORD() != null) {
                    sqlServerOption.setPassword(optionContext.PASSWORD().getText());
                } else if (optionContext.DATABASE() != null) {
                    sqlServerOption.setDatabase(optionContext.DATABASE().getText());
                }
                // The quoted value is stored separately from the keyword and keeps its quotes.
                if (optionContext.STRING_LITERAL() != null) {
                    sqlServerOption.setStringLiteral(optionContext.STRING_LITERAL().getText());
                }
                if (optionContext.PORT() != null) {
                    sqlServerOption.setPort(optionContext.PORT().getText());
                    // havingPort lives on the server node, not the option, so it is true if any
                    // one option names a port.
                    sqlCreateServer.setHavingPort(true);
                    sqlServerOption.setDecimalLiteral(optionContext.decimalLiteral().getText());
                }
                serverOptionSqlNodeList.addNode(sqlServerOption);
            }
            sqlCreateServer.setSqlServerOptions(serverOptionSqlNodeList);
        }
        return sqlCreateServer;
    }

    @Override
    public SqlCommentNode visitCopyCreateTable(MySqlParser.CopyCreateTableContext ctx) {
        // Unlike the other CREATE TABLE forms, this passes the enclosing parent context to
        // CopyCreateTableVisitor, not the copy context itself.
        return new CopyCreateTableVisitor().visit(ctx.parent);
    }

    @Override
    public SqlCommentNode visitQueryCreateTable(MySqlParser.QueryCreateTableContext ctx) {
        // Each remaining CREATE TABLE form is handed to its own visitor on the same context.
        return new QueryCreateTableVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitColumnCreateTable(MySqlParser.ColumnCreateTableContext ctx) {
        return new ColumnCreateTableVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitSynapseCreateTable(MySqlParser.SynapseCreateTableContext ctx) {
        return new SynapseCreateTableVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitCloneCreateTable(MySqlParser.CloneCreateTableContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "create snapshot or create table clone");
    }

    @Override
    public SqlCommentNode visitCreateTablespaceInnodb(MySqlParser.CreateTablespaceInnodbContext ctx) {
        // InnoDB form: the tablespace name and, when DATAFILE appears, the raw data-file string
        // literal with its quotes.
        SqlCreateTableSpace sqlCreateTableSpace = new SqlCreateTableSpace();
        if (ctx.uid() != null) {
            sqlCreateTableSpace.setUid(ctx.uid().getText());
        }
        if (ctx.DATAFILE() != null) {
            sqlCreateTableSpace.setDatafile(ctx.STRING_LITERAL().getText());
        }
        return sqlCreateTableSpace;
    }

    @Override
    public SqlCommentNode visitCreateTablespaceNdb(MySqlParser.CreateTablespaceNdbContext ctx) {
        // The NDB form parses several names and string literals; only the first of each is kept,
        // as tablespace name and data file.
        SqlCreateTableSpace sqlCreateTableSpace = new SqlCreateTableSpace();
        if (ctx.uid() != null) {
            sqlCreateTableSpace.setUid(ctx.uid().get(0).getText());
        }
        if (ctx.DATAFILE() != null) {
            sqlCreateTableSpace.setDatafile(ctx.STRING_LITERAL().get(0).getText());
        }
        return sqlCreateTableSpace;
    }

    @Override
    public SqlCommentNode visitCreateTrigger(MySqlParser.CreateTriggerContext ctx) {
        // Trigger name, timing, event and table are kept as raw source text; the body is converted
        // like a function body, block first and otherwise a single statement.
        SqlCreateTrigger sqlCreateTrigger = new SqlCreateTrigger();
        SqlRoutineBody sqlRoutineBody = new SqlRoutineBody();
        if (ctx.thisTrigger != null) {
            sqlCreateTrigger.setFullId(ctx.thisTrigger.getText());
        }
        if (ctx.triggerTime != null) {
            sqlCreateTrigger.setTriggerTime(ctx.triggerTime.getText());
        }
        if (ctx.triggerEvent != null) {
            sqlCreateTrigger.setTriggerEvent(ctx.triggerEvent.getText());
        }
        if (ctx.tableName() != null) {
            sqlCreateTrigger.setTableName(ctx.tableName().getText());
        }
        if (ctx.routineBody() != null) {
            // The new flag comes from a plain substring test on the whole body text; upper-casing
            // with Locale.ROOT makes a body using new.total and one using NEW.total both match,
            // whatever the JVM's default locale.
            if (ctx.routineBody().getText().toUpperCase(Locale.ROOT).contains("NEW.")) {
                sqlCreateTrigger.setNew(true);
            }
            if (ctx.routineBody().blockStatement() != null) {
                sqlRoutineBody.setBlockStatement(new BlockStatementVisitor().visit(ctx.routineBody().blockStatement()));
            } else {
                sqlRoutineBody.setSqlStatement(new SqlStatementVisitor().visit(ctx.routineBody().sqlStatement()));
            }
            sqlCreateTrigger.setSqlRoutineBody(sqlRoutineBody);
        }
        return sqlCreateTrigger;
    }

    @Override
    public SqlCommentNode visitCreateView(MySqlParser.CreateViewContext ctx) {
        // The OR marker, view name, optional column list and defining SELECT are copied into
        // SqlCreateView; every part is optional here.
        SqlCreateView sqlCreateView = new SqlCreateView();
        if (ctx.OR() != null) {
            sqlCreateView.setHavingOr(true);
        }
        if (ctx.fullId() != null) {
            sqlCreateView.setFullId(ctx.fullId().getText());
        }
        List<String> list = new ArrayList<>();
        if (ctx.viewUidList() != null) {
            MySqlParser.ViewUidListContext viewUidListContext = ctx.viewUidList();
            for (int i = 0; i < viewUidListContext.viewUid().size(); i++) {
                // Column names are kept as raw uid text in source order, quotes included.
                list.add(viewUidListContext.viewUid().get(i).uid().getText());
            }
            sqlCreateView.setUidList(list);
        }
        if (ctx.selectStatement() != null) {
            DmlStatementVisitor visitor = new DmlStatementVisitor();
            // The cast requires DmlStatementVisitor to return a SqlSelectStatement for a select
            // context; any other node type raises ClassCastException here.
            SqlSelectStatement sqlSelectStatement = (SqlSelectStatement) visitor.visit(ctx.selectStatement());
            sqlCreateView.setSelectStatement(sqlSelectStatement);
        }
        return sqlCreateView;
    }

    @Override
    public SqlCommentNode visitAlterSimpleDatabase(MySqlParser.AlterSimpleDatabaseContext ctx) {
        // Only the simple ALTER DATABASE form is converted, by AlterDatabaseVisitor; the
        // upgrade-name form is rejected below.
        return new AlterDatabaseVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitAlterUpgradeName(MySqlParser.AlterUpgradeNameContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "alter database statement");
    }

    @Override
    public SqlCommentNode visitAlterSchemaForBigQuery(MySqlParser.AlterSchemaForBigQueryContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "alter schema options");
    }

    @Override
    public SqlCommentNode visitAlterEvent(MySqlParser.AlterEventContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "alter event");
    }

    @Override
    public SqlCommentNode visitAlterFunction(MySqlParser.AlterFunctionContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "alter function");
    }

    @Override
    public SqlCommentNode visitAlterInstance(MySqlParser.AlterInstanceContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "alter instance rotate");
    }

    @Override
    public SqlCommentNode visitAlterResourceGroup(MySqlParser.AlterResourceGroupContext ctx) {
        // Reads the same fields as CREATE RESOURCE GROUP, plus the optional user names to add or
        // drop, all as raw text.
        SqlAlterResourceGroup sqlAlterResourceGroup = new SqlAlterResourceGroup();
        sqlAlterResourceGroup.setResourceGroupName(ctx.stringLiteral().getText());
        if (ctx.queryType != null) {
            sqlAlterResourceGroup.setQueryType(ctx.queryType.getText());
        }
        if (ctx.decimalLiteral() != null) {
            sqlAlterResourceGroup.setNodeNum(ctx.decimalLiteral().getText());
        }
        if (ctx.addUserName != null) {
            sqlAlterResourceGroup.setAddUserName(ctx.addUserName.getText());
        }
        if (ctx.dropUserName != null) {
            sqlAlterResourceGroup.setDropUserName(ctx.dropUserName.getText());
        }
        return sqlAlterResourceGroup;
    }

    @Override
    public SqlCommentNode visitAlterLogfileGroup(MySqlParser.AlterLogfileGroupContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "alter logfile group");
    }

    @Override
    public SqlCommentNode visitAlterProcedure(MySqlParser.AlterProcedureContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "alter procedure");
    }

    @Override
    public SqlCommentNode visitAlterServer(MySqlParser.AlterServerContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "alter server");
    }

    @Override
    public SqlCommentNode visitAlterTable(MySqlParser.AlterTableContext ctx) {
        // ALTER TABLE, including all of its actions, is built entirely by AlterTableVisitor.
        return new AlterTableVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitAlterTablespace(MySqlParser.AlterTablespaceContext ctx) {
        // Only the tablespace name and the optional full id are kept; any other ALTER TABLESPACE
        // clause is not recorded.
        SqlAlterTableSpace sqlAlterTableSpace = new SqlAlterTableSpace();
        if (ctx.uid() != null) {
            sqlAlterTableSpace.setUid(ctx.uid().getText());
        }
        if (ctx.fullId() != null) {
            sqlAlterTableSpace.setFullId(ctx.fullId().getText());
        }
        return sqlAlterTableSpace;
    }

    @Override
    public SqlCommentNode visitAlterView(MySqlParser.AlterViewContext ctx) {
        return new AlterViewVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitDropDatabase(MySqlParser.DropDatabaseContext ctx) {
        // Mirrors the CREATE DATABASE handling: the IF EXISTS flag and the quote-stripped name.
        SqlDropDatabase dropDatabase = new SqlDropDatabase();
        dropDatabase.setIfExists(ctx.ifExists() != null);
        dropDatabase.setName(new SqlIdentifier(QuoteUtils.removeQuote(ctx.uid().getText()), false));
        return dropDatabase;
    }

    @Override
    public SqlCommentNode visitDropEvent(MySqlParser.DropEventContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "drop event");
    }

    @Override
    public SqlCommentNode visitDropIndex(MySqlParser.DropIndexContext ctx) {
        // The node maps the visited table name to a one-element list holding the quote-stripped
        // index name, and cascade and exists are fixed to false whatever the source says.
        SqlDropIndex drop = new SqlDropIndex();
        SqlTableName tableName = new TableNameVisitor().visit(ctx.tableName());
        SqlIdentifier indexName = new SqlIdentifier(QuoteUtils.removeQuote(ctx.uid().getText()), false);
        drop.getTableIndexs().put(tableName, Lists.newArrayList(indexName));
        drop.setCascade(false);
        drop.setExists(false);
        if (ctx.LOCK() != null) {
            // The lock value after the keyword (and optional "=") is compared case-insensitively
            // to "DEFAULT" and "EXCLUSIVE". Those two clear the currently flag and any other lock
            // value sets it. With no LOCK clause the flag is left as the node's default.
            int lockIndex = ctx.children.indexOf(ctx.LOCK());
            String lockValue = ctx.getChild(lockIndex + 1).getText();
            if ("=".equals(lockValue)) {
                lockValue = ctx.getChild(lockIndex + 2).getText();
            }
            if (lockValue.equalsIgnoreCase("DEFAULT") || lockValue.equalsIgnoreCase("EXCLUSIVE")) {
                drop.setCurrently(false);
            } else {
                drop.setCurrently(true);
            }
        }
        return drop;
    }

    @Override
    public SqlCommentNode visitDropResourceGroup(MySqlParser.DropResourceGroupContext ctx) {
        SqlDropResourceGroup sqlDropResourceGroup = new SqlDropResourceGroup();
        // The group name is kept as raw literal text, quotes included.
        sqlDropResourceGroup.setResourceGroupName(ctx.stringLiteral().getText());
        return sqlDropResourceGroup;
    }

    @Override
    public SqlCommentNode visitDropLogfileGroup(MySqlParser.DropLogfileGroupContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "drop logfile group");
    }

    @Override
    public SqlCommentNode visitDropProcedure(MySqlParser.DropProcedureContext ctx) {
        // IF EXISTS and the procedure name are both optional; the name stays raw text and is not
        // quote-stripped, unlike DROP DATABASE.
        SqlDropProcedure sqlDropProcedure = new SqlDropProcedure();
        if (ctx.ifExists() != null) {
            sqlDropProcedure.setIfExists(true);
        }
        if (ctx.fullId() != null) {
            sqlDropProcedure.setProcedureName(ctx.fullId().getText());
        }
        return sqlDropProcedure;
    }

    @Override
    public SqlCommentNode visitDropFunction(MySqlParser.DropFunctionContext ctx) {
        // Same pattern as DROP PROCEDURE, for a function name.
        SqlDropFunction sqlDropFunction = new SqlDropFunction();
        if (ctx.ifExists() != null) {
            sqlDropFunction.setIfExists(true);
        }
        if (ctx.fullId() != null) {
            sqlDropFunction.setFunctionName(ctx.fullId().getText());
        }
        return sqlDropFunction;
    }

    @Override
    public SqlCommentNode visitDropServer(MySqlParser.DropServerContext ctx) {
        // Same pattern again, with the server name taken from the uid context.
        SqlDropServer sqlDropServer = new SqlDropServer();
        if (ctx.ifExists() != null) {
            sqlDropServer.setIfExists(true);
        }
        if (ctx.uid() != null) {
            sqlDropServer.setServerName(ctx.uid().getText());
        }
        return sqlDropServer;
    }

    @Override
    public SqlCommentNode visitDropTable(MySqlParser.DropTableContext ctx) {
        SqlDropTable dropTable = new SqlDropTable();
        // The IF EXISTS and TEMPORARY flags are set first, but a SNAPSHOT or EXTERNAL keyword then
        // throws, so no node is returned for those forms.
        dropTable.setExists(ctx.ifExists() != null);
        dropTable.setTemporary(ctx.TEMPORARY() != null);
        if (ctx.SNAPSHOT() != null || ctx.EXTERNAL() != null) {
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "drop snapshot orexternal table ");
        }
        // Every listed table goes through its own new TableNameVisitor, and the collected list
        // keeps the statement's order.
        List<SqlTableName> tables = ctx.tables().tableName().stream().
                map(tree -> new TableNameVisitor().visit(tree)).collect(Collectors.toList());
        dropTable.setTables(tables);
        return dropTable;
    }

    @Override
    public SqlCommentNode visitDropTablespace(MySqlParser.DropTablespaceContext ctx) {
        // Only the tablespace name is kept.
        SqlDropTableSpace sqlDropTableSpace = new SqlDropTableSpace();
        if (ctx.uid() != null) {
            sqlDropTableSpace.setUid(ctx.uid().getText());
        }
        return sqlDropTableSpace;
    }

    @Override
    public SqlCommentNode visitDropTrigger(MySqlParser.DropTriggerContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "drop trigger");
    }

    @Override
    public SqlCommentNode visitDropView(MySqlParser.DropViewContext ctx) {
        SqlDropView sqlDropView = new SqlDropView();
        if (ctx.ifExists() != null) {
            sqlDropView.setIfExists(true);
        }
        // View names are kept as raw text in source order; the list is attached only when fullId
        // contexts exist.
        List<String> list = new ArrayList<>();
        if (ctx.fullId() != null) {
            for (int i = 0; i < ctx.fullId().size(); i++) {
                list.add(ctx.fullId().get(i).getText());
            }
            sqlDropView.setViewNames(list);
        }
        // The drop type stores the keyword text itself; CASCADE is checked before RESTRICT, and
        // with neither the field keeps its default.
        if (ctx.CASCADE() != null) {
            sqlDropView.setDropType(ctx.CASCADE().getText());
        } else if (ctx.RESTRICT() != null) {
            sqlDropView.setDropType(ctx.RESTRICT().getText());
        }
        return sqlDropView;
    }

    @Override
    public SqlCommentNode visitDropCapacity(MySqlParser.DropCapacityContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "drop capacity");
    }

    @Override
    public SqlCommentNode visitDropReservation(MySqlParser.DropReservationContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "drop reservation");
    }

    @Override
    public SqlCommentNode visitDropAssignment(MySqlParser.DropAssignmentContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "drop assignment");
    }

    @Override
    public SqlCommentNode visitRenameTable(MySqlParser.RenameTableContext ctx) {
        // Each "a TO b" clause becomes its own SqlAlterTable on a, with one rename action to b,
        // gathered in a SqlRoot in clause order. For example, RENAME TABLE t1 TO t2, t3 TO t4
        // yields two alter-table nodes: t1 renamed to t2, then t3 renamed to t4.
        SqlRoot list = new SqlRoot();
        for (MySqlParser.RenameTableClauseContext renameContext : ctx.renameTableClause()) {
            SqlAlterRenameTableAction renameAction = new SqlAlterRenameTableAction();
            // In each clause, tableName(1) is the new name and tableName(0) the old one.
            renameAction.setNewTableName(new TableNameVisitor().visit(renameContext.tableName(1)));
            SqlAlterTable alert = new SqlAlterTable();
            alert.setExists(false);
            alert.setTableName(new TableNameVisitor().visit(renameContext.tableName(0)));
            alert.addAction(renameAction);
            list.addNode(alert);
        }
        return list;
    }

    @Override
    public SqlCommentNode visitTruncateTable(MySqlParser.TruncateTableContext ctx) {
        // One table per statement; partition names are stored as raw text only when at least one
        // was parsed, and cascade and restartIdentity are always false.
        SqlTruncateTable sqlNode = new SqlTruncateTable();
        sqlNode.getTables().add(new TableNameVisitor().visit(ctx.tableName()));
        if (ctx.partitionName() != null && ctx.partitionName().size() > 0) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < ctx.partitionName().size(); i++) {
                list.add(ctx.partitionName().get(i).getText());
            }
            sqlNode.setPartitionNames(list);
        }
        sqlNode.setCascade(false);
        sqlNode.setRestartIdentity(false);
        return sqlNode;
    }

    @Override
    public SqlCommentNode visitCreateCatalog(MySqlParser.CreateCatalogContext ctx) {
        // Catalog, file, policy, encryption-key, resource, workload-group, block-rule and
        // materialized-view statements are all rejected the same way.
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Create Catalog");
    }

    @Override
    public SqlCommentNode visitAlterCatalog(MySqlParser.AlterCatalogContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Alter Catalog");
    }

    @Override
    public SqlCommentNode visitDropCatalog(MySqlParser.DropCatalogContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Drop Catalog");
    }

    @Override
    public SqlCommentNode visitCreateFile(MySqlParser.CreateFileContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Create File");
    }

    @Override
    public SqlCommentNode visitCreatePolicy(MySqlParser.CreatePolicyContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Create Policy");
    }

    @Override
    public SqlCommentNode visitCreateEncryptkey(MySqlParser.CreateEncryptkeyContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Create Encryptkey");
    }

    @Override
    public SqlCommentNode visitCreateResource(MySqlParser.CreateResourceContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Create Resource");
    }

    @Override
    public SqlCommentNode visitCreateWorkloadGroup(MySqlParser.CreateWorkloadGroupContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Create Workload Group");
    }

    @Override
    public SqlCommentNode visitCreateSqlBlockRule(MySqlParser.CreateSqlBlockRuleContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Create SQL_BLOCK_RULE");
    }

    @Override
    public SqlCommentNode visitCreateMaterializedView(MySqlParser.CreateMaterializedViewContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Create Materialized View");
    }

    @Override
    public SqlCommentNode visitDropMaterializedView(MySqlParser.DropMaterializedViewContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Drop Materialized View");
    }

    @Override
    public SqlCommentNode visitDeclareStmt(MySqlParser.DeclareStmtContext ctx) {
        // DECLARE statements are converted entirely by SqlDeclareStmtVisitor.
        return new SqlDeclareStmtVisitor().visit(ctx);
    }
}
