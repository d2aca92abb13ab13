/*
 * Converts MySQL administration-statement parse-tree contexts into SqlCommentNode subclasses, or
 * rejects them. The SET family (variables, charset, names, password, role, resource group,
 * transaction, trigger NEW values) reads optional tokens and sub-rules off each context and builds
 * a fresh node object. Expressions go to a new ExpressionVisitor, and password function arguments
 * go to a new FunctionArgVisitor. The other statements overridden here throw
 * ParserRuntimeException with DSC_NOT_SUPPORT and a short statement label: user and privilege
 * management, table maintenance, plugins, SHOW, binlog, kill, cache, reset, shutdown and
 * autocommit. Apart from a static logger, no state is shared between calls, so one instance can
 * visit many statements in any order.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlCommentNode;
import com.huawei.hwclouds.scs.sql.nodes.SqlDefaultRole;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlNewValueInsideTrigger;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlPasswordFunctionClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlRoleOption;
import com.huawei.hwclouds.scs.sql.nodes.SqlSetCharacter;
import com.huawei.hwclouds.scs.sql.nodes.SqlSetNames;
import com.huawei.hwclouds.scs.sql.nodes.SqlSetNewValueInsideTrigger;
import com.huawei.hwclouds.scs.sql.nodes.SqlSetPasswordStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlSetResourceGroup;
import com.huawei.hwclouds.scs.sql.nodes.SqlSetRole;
import com.huawei.hwclouds.scs.sql.nodes.SqlSetTransation;
import com.huawei.hwclouds.scs.sql.nodes.SqlSetVariable;
import com.huawei.hwclouds.scs.sql.nodes.SqlTransactionOption;
import com.huawei.hwclouds.scs.sql.nodes.SqlVariableClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlVariableStatement;
import com.huawei.hwclouds.scs.sql.nodes.TransactionMode;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.tree.TerminalNode;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Parameterised on SqlCommentNode, so every visit returns either a statement node, null, or
 * throws; callers never get a partially filled node from the rejected statements.
 */
public class AdministrationStatementVisitor extends AbstractVisitor<SqlCommentNode> {

    /**
     * Used only by visitSetCharset and visitSetTransactionStatement, which log at info level on
     * entry.
     */
    private static final Logger LOGGER = LogManager.getLogger(AdministrationStatementVisitor.class);

    /**
     * Returning null means a context with no override here produces no node, so callers must check
     * for null instead of expecting an empty statement.
     */
    @Override
    protected SqlCommentNode defaultResult() {
        return null;
    }

    /**
     * The 5.6 and 5.7 grammar forms of ALTER USER both end here with the same label, so the
     * exception does not tell the two syntaxes apart; CREATE USER below follows the same pattern.
     */
    @Override
    public SqlCommentNode visitAlterUserMysqlV56(MySqlParser.AlterUserMysqlV56Context ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "alter user");
    }

    @Override
    public SqlCommentNode visitAlterUserMysqlV57(MySqlParser.AlterUserMysqlV57Context ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "alter user");
    }

    @Override
    public SqlCommentNode visitCreateUserMysqlV56(MySqlParser.CreateUserMysqlV56Context ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "create user");
    }

    @Override
    public SqlCommentNode visitCreateUserMysqlV57(MySqlParser.CreateUserMysqlV57Context ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "create user");
    }

    @Override
    public SqlCommentNode visitDropUser(MySqlParser.DropUserContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "drop user");
    }

    @Override
    public SqlCommentNode visitGrantStatement(MySqlParser.GrantStatementContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "grant statement");
    }

    @Override
    public SqlCommentNode visitGrantProxy(MySqlParser.GrantProxyContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "grant proxy");
    }

    @Override
    public SqlCommentNode visitRenameUser(MySqlParser.RenameUserContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "rename user");
    }

    /**
     * DetailRevoke, ShortRevoke and RevokeProxy all pass the label "revoke statement", so an error
     * report cannot distinguish which REVOKE form was used.
     */
    @Override
    public SqlCommentNode visitDetailRevoke(MySqlParser.DetailRevokeContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "revoke statement");
    }

    @Override
    public SqlCommentNode visitShortRevoke(MySqlParser.ShortRevokeContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "revoke statement");
    }

    @Override
    public SqlCommentNode visitRevokeProxy(MySqlParser.RevokeProxyContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "revoke statement");
    }

    /**
     * Table maintenance statements (analyze, check, checksum, optimize, repair) are each rejected
     * with their own label before any child of the context is read.
     */
    @Override
    public SqlCommentNode visitAnalyzeTable(MySqlParser.AnalyzeTableContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "analyze table");
    }

    @Override
    public SqlCommentNode visitCheckTable(MySqlParser.CheckTableContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "check table");
    }

    @Override
    public SqlCommentNode visitChecksumTable(MySqlParser.ChecksumTableContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "checksum table");
    }

    @Override
    public SqlCommentNode visitOptimizeTable(MySqlParser.OptimizeTableContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "optimize table");
    }

    @Override
    public SqlCommentNode visitRepairTable(MySqlParser.RepairTableContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "repair table");
    }

    @Override
    public SqlCommentNode visitCreateUdfunction(MySqlParser.CreateUdfunctionContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "create function");
    }

    @Override
    public SqlCommentNode visitInstallPlugin(MySqlParser.InstallPluginContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "install plugin");
    }

    @Override
    public SqlCommentNode visitUninstallPlugin(MySqlParser.UninstallPluginContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "uninstall plugin");
    }

    @Override
    public SqlCommentNode visitSetVariable(MySqlParser.SetVariableContext ctx) {
        // A single node collects every assignment; its onlyUid flag belongs to the whole SET, not
        // to one assignment.
        SqlSetVariable sqlSetVariable = new SqlSetVariable();
        List<SqlVariableStatement> list = new ArrayList<SqlVariableStatement>();

        List<MySqlParser.VariableStatementContext> variableStatement = ctx.variableStatement();
        for (int i = 0; i < variableStatement.size(); i++) {
            SqlVariableStatement sqlVariableStatement = new SqlVariableStatement();
            SqlVariableClause sqlVariableClause = new SqlVariableClause();

            // systemVariable
            MySqlParser.VariableClauseContext variableClauseContext = variableStatement.get(i).variableClause();
            // The else-if chain records at most one scope keyword, checked in the order GLOBAL,
            // LOCAL, SESSION; the stored value is the keyword's text as written in the source, so
            // its case is preserved.
            if (variableClauseContext.GLOBAL() != null) {
                sqlVariableClause.setSystemVariable(variableClauseContext.GLOBAL().getText());
            } else if (variableClauseContext.LOCAL() != null) {
                sqlVariableClause.setSystemVariable(variableClauseContext.LOCAL().getText());
            } else if (variableClauseContext.SESSION() != null) {
                sqlVariableClause.setSystemVariable(variableClauseContext.SESSION().getText());
            }

            // localId
            if (variableClauseContext.LOCAL_ID() != null) {
                // LOCAL_ID and GLOBAL_ID are single lexer tokens, so the whole variable reference,
                // sign included, is stored as one string.
                sqlVariableClause.setLocalId(variableClauseContext.LOCAL_ID().getText());
            }

            // globalId
            if (variableClauseContext.GLOBAL_ID() != null) {
                sqlVariableClause.setGlobalId(variableClauseContext.GLOBAL_ID().getText());
            }

            // atSign
            if (variableClauseContext.AT_SIGN() != null && !variableClauseContext.AT_SIGN().isEmpty()) {
                // AT_SIGN() returns a list of tokens, which is why emptiness is tested; setAtSign
                // receives the list's toString form, bracketed and comma-separated, for example
                // "[@, @]" for two signs.
                sqlVariableClause.setAtSign(variableClauseContext.AT_SIGN().toString());
            }

            if (variableClauseContext.uid() != null) {
                sqlVariableClause.setUid(variableClauseContext.uid().getText());
            }

            // The flag is raised when an assignment names a plain uid with no scope keyword. Once
            // true it is never reset, so one such assignment marks the whole SET. For example, SET
            // GLOBAL x = 1, y = 2 ends with onlyUid true because of y.
            if (variableClauseContext.uid() != null && variableClauseContext.LOCAL() == null
                    && variableClauseContext.GLOBAL() == null && variableClauseContext.SESSION() == null) {
                sqlSetVariable.setOnlyUid(true);
            }

            sqlVariableStatement.setSqlVariableClause(sqlVariableClause);

            // equalSymbol
            TerminalNode equalSymbol = variableStatement.get(i).EQUAL_SYMBOL();
            // Records only that an equals token was present; the token text itself is discarded.
            if (equalSymbol != null && !equalSymbol.getText().isEmpty()) {
                sqlVariableStatement.setEqualSymbol(true);
            }

            // expression
            if (variableStatement.get(i).expression() != null) {
                // A new ExpressionVisitor is created for each assignment, so no expression state
                // carries over between list items.
                SqlExpression expression  = new ExpressionVisitor().visit(variableStatement.get(i).expression());
                sqlVariableStatement.setSqlExpression(expression);
            }

            // ON
            if (variableStatement.get(i).ON() != null) {
                // The ON keyword's text is stored as a string marker rather than as a boolean.
                sqlVariableStatement.setIsHavingOn(variableStatement.get(i).ON().getText());
            }

            list.add(sqlVariableStatement);
        }

        // Called once after the loop; an empty SET list would leave an empty list here rather than
        // null.
        sqlSetVariable.setSqlVariableClauseList(list);

        return sqlSetVariable;
    }

    /**
     * Picks the charset in priority order and returns at the first match: DEFAULT, then BINARY,
     * then a named base, then a single-quoted string, then a back-quoted string. It assumes
     * charsetName is present whenever DEFAULT is absent, because charsetName() is dereferenced
     * without a null check.
     */
    @Override
    public SqlCommentNode visitSetCharset(MySqlParser.SetCharsetContext ctx) {
        LOGGER.info("visitSetCharset enter ");
        SqlSetCharacter sqlSetCharacter = new SqlSetCharacter();
        if (ctx.DEFAULT() != null) {
            sqlSetCharacter.setCharsetNameBase(SqlSetCharacter.CharsetNameBase.DEFAULT);
            return sqlSetCharacter;
        }
        if (ctx.charsetName().BINARY() != null) {
            sqlSetCharacter.setCharsetNameBase(SqlSetCharacter.CharsetNameBase.BINARY);
            return sqlSetCharacter;
        }
        // A bare charset name is looked up by its text through getInstanceByname; what an unknown
        // name maps to depends on that method.
        if (ctx.charsetName().charsetNameBase() != null) {
            sqlSetCharacter.setCharsetNameBase(SqlSetCharacter.CharsetNameBase.
                    getInstanceByname(ctx.charsetName().charsetNameBase().getText())
            );
            return sqlSetCharacter;
        }
        if (ctx.charsetName().STRING_LITERAL() != null) {
            // QuoteUtils strips the quotes from the whole charsetName text before the lookup, so
            // the name and its quoted form resolve through the same method.
            sqlSetCharacter.setCharsetNameBase(SqlSetCharacter.CharsetNameBase.
                    getInstanceByname(QuoteUtils.removeSingleQuote(ctx.charsetName().getText()))
            );
            return sqlSetCharacter;
        }
        if (ctx.charsetName().CHARSET_REVERSE_QOUTE_STRING() != null) {
            sqlSetCharacter.setCharsetNameBase(SqlSetCharacter.CharsetNameBase.
                    getInstanceByname(QuoteUtils.removeQuote(ctx.charsetName().getText()))
            );
            return sqlSetCharacter;
        }
        // Reached only when none of the charset forms matched; the node is then returned with no
        // charset base set.
        return sqlSetCharacter;
    }

    /**
     * Charset, collation and DEFAULT are read independently, so any combination the grammar
     * produces is copied through. DEFAULT is kept as its source text rather than as a flag.
     */
    @Override
    public SqlCommentNode visitSetNames(MySqlParser.SetNamesContext ctx) {
        SqlSetNames sqlSetNames = new SqlSetNames();
        if (ctx.charsetName() != null) {
            sqlSetNames.setCharsetName(ctx.charsetName().getText());
        }
        if (ctx.collationName() != null) {
            sqlSetNames.setCollationName(ctx.collationName().getText());
        }
        if (ctx.DEFAULT() != null) {
            sqlSetNames.setIsHavingDefault(ctx.DEFAULT().getText());
        }
        return sqlSetNames;
    }

    /**
     * Assumes setPasswordStatement() is present. The user name and the literal password are copied
     * as raw token text, quotes included, since no QuoteUtils call is made here.
     */
    @Override
    public SqlCommentNode visitSetPassword(MySqlParser.SetPasswordContext ctx) {
        SqlSetPasswordStatement sqlSetPasswordStatement = new SqlSetPasswordStatement();
        if (ctx.setPasswordStatement().userName() != null) {
            sqlSetPasswordStatement.setUserName(ctx.setPasswordStatement().userName().getText());
        }
        if (ctx.setPasswordStatement().STRING_LITERAL() != null) {
            sqlSetPasswordStatement.setStringLiteral(ctx.setPasswordStatement().STRING_LITERAL().getText());
        }
        SqlPasswordFunctionClause sqlPasswordFunctionClause = new SqlPasswordFunctionClause();
        MySqlParser.PasswordFunctionClauseContext functionClause = ctx.setPasswordStatement().passwordFunctionClause();
        if (functionClause != null) {
            // functionName is a labelled token exposed by the generated context as a field, not a
            // method, hence the direct field access.
            if (functionClause.functionName != null) {
                sqlPasswordFunctionClause.setFunctionName(functionClause.functionName.getText());
            }
            if (functionClause.functionArg() != null) {
                FunctionArgVisitor functionArgVisitor = new FunctionArgVisitor();
                sqlPasswordFunctionClause.setFunctionArg(functionArgVisitor.visit(functionClause.functionArg()));
            }
            // The function clause is attached only when the grammar produced one; if it has
            // neither name nor argument, an empty clause object is still attached.
            sqlSetPasswordStatement.setPasswordFunctionClause(sqlPasswordFunctionClause);
        }
        return sqlSetPasswordStatement;
    }

    /**
     * Role option and default role are filled in two independent branches. Both holder objects are
     * created up front but attached to the SqlSetRole only when their context exists, so an absent
     * part stays unset on the result.
     */
    @Override
    public SqlCommentNode visitSetRole(MySqlParser.SetRoleContext ctx) {
        SqlSetRole sqlSetRole = new SqlSetRole();
        SqlRoleOption sqlRoleOption = new SqlRoleOption();
        SqlDefaultRole sqlDefaultRole = new SqlDefaultRole();
        if (ctx.roleOption() != null) {
            if (ctx.roleOption().DEFAULT() != null) {
                // Each keyword is stored as its source text; more than one may be set if the
                // grammar allows, for example ALL together with EXCEPT.
                sqlRoleOption.setHavingDefault(ctx.roleOption().DEFAULT().getText());
            }
            if (ctx.roleOption().NONE() != null) {
                sqlRoleOption.setNone(ctx.roleOption().NONE().getText());
            }
            if (ctx.roleOption().ALL() != null) {
                sqlRoleOption.setAll(ctx.roleOption().ALL().getText());
            }
            if (ctx.roleOption().EXCEPT() != null) {
                sqlRoleOption.setExcept(ctx.roleOption().EXCEPT().getText());
            }
            List<String> list = new ArrayList<String>();
            // ANTLR's generated list accessors return an empty list rather than null, so this
            // check always passes and setRoleNames receives an empty list when no role is named.
            if (ctx.roleOption().roleName() != null) {
                List<MySqlParser.RoleNameContext> roleNameContexts = ctx.roleOption().roleName();
                for (int i = 0; i < roleNameContexts.size(); i++) {
                    list.add(roleNameContexts.get(i).getText());
                }
                sqlRoleOption.setRoleNames(list);
            }
            sqlSetRole.setRoleOption(sqlRoleOption);
        }

        if (ctx.defaultRole() != null) {
            if (ctx.defaultRole().NONE() != null) {
                sqlDefaultRole.setNone(ctx.defaultRole().NONE().getText());
            }
            if (ctx.defaultRole().ALL() != null) {
                sqlDefaultRole.setAll(ctx.defaultRole().ALL().getText());
            }
            List<String> roleList = new ArrayList<String>();
            if (ctx.defaultRole().roleName() != null) {
                List<MySqlParser.RoleNameContext> roleNameContexts = ctx.defaultRole().roleName();
                for (int i = 0; i < roleNameContexts.size(); i++) {
                    roleList.add(roleNameContexts.get(i).getText());
                }
                sqlDefaultRole.setRoleNames(roleList);
            }

            // User names are gathered separately from role names, keeping both lists in source
            // order.
            List<String> userList = new ArrayList<String>();
            if (ctx.defaultRole().userName() != null) {
                List<MySqlParser.UserNameContext> userNameContexts = ctx.defaultRole().userName();
                for (int i = 0; i < userNameContexts.size(); i++) {
                    userList.add(userNameContexts.get(i).getText());
                }
                sqlDefaultRole.setUserNames(userList);
            }
            sqlSetRole.setDefaultRole(sqlDefaultRole);
        }
        return sqlSetRole;
    }

    /**
     * Copies the group name and each constant's text in source order.
     */
    @Override
    public SqlCommentNode visitSetResourceGroup(MySqlParser.SetResourceGroupContext ctx) {
        SqlSetResourceGroup sqlSetResourceGroup = new SqlSetResourceGroup();
        List<String> list = new ArrayList<String>();
        if (ctx.groupName() != null) {
            sqlSetResourceGroup.setGroupName(ctx.groupName().getText());
        }
        if (ctx.constant() != null) {
            for (int i = 0; i < ctx.constant().size(); i++) {
                list.add(ctx.constant().get(i).getText());
                // The same list is set again on every iteration, so the final state matches one
                // call after the loop. With no constants setConstants is never called and the node
                // keeps its own default.
                sqlSetResourceGroup.setConstants(list);
            }
        }
        return sqlSetResourceGroup;
    }

    /**
     * Decides the scope, then folds every transaction option into one SqlTransactionOption. For
     * example, SET TRANSACTION ISOLATION LEVEL READ COMMITTED, READ ONLY yields scope DEFAULT and
     * one option with access mode READ_ONLY and modes [READ_COMMITTED].
     */
    @Override
    public SqlCommentNode visitSetTransactionStatement(MySqlParser.SetTransactionStatementContext ctx) {
        LOGGER.info("Set Transaction enter ");
        SqlSetTransation sqlSetTransation = new SqlSetTransation();
        if (ctx.GLOBAL() != null) {
            sqlSetTransation.setTransactionContext(SqlSetTransation.TransactionContext.GLOBAL);
        }
        // If both GLOBAL and SESSION were present, SESSION would win because it is assigned
        // second.
        if (ctx.SESSION() != null) {
            sqlSetTransation.setTransactionContext(SqlSetTransation.TransactionContext.SESSION);
        }
        // DEFAULT is chosen only when neither scope keyword appears, so the context is never left
        // null.
        if (ctx.SESSION() == null && ctx.GLOBAL() == null) {
            sqlSetTransation.setTransactionContext(SqlSetTransation.TransactionContext.DEFAULT);
        }
        SqlNodeList<SqlTransactionOption> sqlTransactionOptionSqlNodeList
                = new SqlNodeList<SqlTransactionOption>();
        // A single option object is shared by the whole loop: access mode is last-one-wins, while
        // isolation levels accumulate in modeList in source order.
        SqlTransactionOption sqlTransactionOption = new SqlTransactionOption();
        List<TransactionMode> modeList = new ArrayList<>();
        List<MySqlParser.TransactionOptionContext> transactionOption = ctx.transactionOption();
        for (int i = 0; i < transactionOption.size(); i++) {
            MySqlParser.TransactionOptionContext option = transactionOption.get(i);
            // ONLY marks READ ONLY and WRITE marks READ WRITE; an option with neither leaves the
            // access mode unchanged.
            if (option.ONLY() != null) {
                sqlTransactionOption.setAccessMode(SqlTransactionOption.AccessMode.READ_ONLY);
            }
            if (option.WRITE() != null) {
                sqlTransactionOption.setAccessMode(SqlTransactionOption.AccessMode.READ_WRITE);
            }
            MySqlParser.TransactionLevelContext level = option.transactionLevel();
            if (level != null) {
                // Each level token maps to one TransactionMode. READ UNCOMMITTED is matched by its
                // own UNCOMMITTED token, not by COMMITTED, so the branch order does not confuse
                // the two.
                if (level.REPEATABLE() != null) {
                    modeList.add(TransactionMode.REPEATABLE_READ);
                } else if (level.COMMITTED() != null) {
                    modeList.add(TransactionMode.READ_COMMITTED);
                } else if (level.UNCOMMITTED() != null) {
                    modeList.add(TransactionMode.READ_UNCOMMITTED);
                } else if (level.SERIALIZABLE() != null) {
                    modeList.add(TransactionMode.SERIALIZABLE);
                }
            }
        }
        sqlTransactionOption.setTransactionMode(modeList);
        // The node list always holds exactly one option, even when the statement listed none; that
        // option then has an empty mode list and no access mode.
        sqlTransactionOptionSqlNodeList.addNode(sqlTransactionOption);
        sqlSetTransation.setSqlTransactionOption(sqlTransactionOptionSqlNodeList);
        return sqlSetTransation;
    }

    /**
     * SET AUTOCOMMIT is rejected, unlike the other SET forms handled above.
     */
    @Override
    public SqlCommentNode visitSetAutocommit(MySqlParser.SetAutocommitContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "set autocommit");
    }

    /**
     * Builds one SqlNewValueInsideTrigger per assignment inside a trigger body, in source order.
     * The target's fullId is kept as text and the right-hand side is converted by a fresh
     * ExpressionVisitor.
     */
    @Override
    public SqlCommentNode visitSetNewValueInsideTrigger(MySqlParser.SetNewValueInsideTriggerContext ctx) {
        SqlSetNewValueInsideTrigger sqlSetNewValueInsideTrigger = new SqlSetNewValueInsideTrigger();
        SqlNodeList<SqlNewValueInsideTrigger> sqlNewValueInsideTriggerSqlNodeList
                = new SqlNodeList<SqlNewValueInsideTrigger>();
        List<MySqlParser.NewValueInsideTriggerStatementContext> contextList
                = ctx.newValueInsideTriggerStatement();
        for (int i = 0; i < contextList.size(); i++) {
            SqlNewValueInsideTrigger sqlNewValueInsideTrigger = new SqlNewValueInsideTrigger();
            if (contextList.get(i).fullId() != null) {
                sqlNewValueInsideTrigger.setFullId(contextList.get(i).fullId().getText());
            }
            MySqlParser.ExpressionContext expression = contextList.get(i).expression();
            if (expression != null) {
                sqlNewValueInsideTrigger.setSqlExpression(new ExpressionVisitor().visit(expression));
            }
            // Each entry is added even if both fullId and expression are absent, so the list
            // length always equals the number of assignments.
            sqlNewValueInsideTriggerSqlNodeList.addNode(sqlNewValueInsideTrigger);
        }
        sqlSetNewValueInsideTrigger.setSqlNewValueInsideTriggers(sqlNewValueInsideTriggerSqlNodeList);
        return sqlSetNewValueInsideTrigger;
    }

    /**
     * SHOW statements from here on are rejected. Several of them (schema filter, routine, indexes,
     * open tables) share the generic label "show statement", so that label alone does not identify
     * which SHOW form failed.
     */
    @Override
    public SqlCommentNode visitShowMasterLogs(MySqlParser.ShowMasterLogsContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "show master logs");
    }

    @Override
    public SqlCommentNode visitShowLogEvents(MySqlParser.ShowLogEventsContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "show log events");
    }

    @Override
    public SqlCommentNode visitShowObjectFilter(MySqlParser.ShowObjectFilterContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "show common statement");
    }

    @Override
    public SqlCommentNode visitShowColumns(MySqlParser.ShowColumnsContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "show column");
    }

    @Override
    public SqlCommentNode visitShowCreateDb(MySqlParser.ShowCreateDbContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "show create db");
    }

    @Override
    public SqlCommentNode visitShowCreateFullIdObject(MySqlParser.ShowCreateFullIdObjectContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "show create statement");
    }

    @Override
    public SqlCommentNode visitShowCreateUser(MySqlParser.ShowCreateUserContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "show create user");
    }

    @Override
    public SqlCommentNode visitShowEngine(MySqlParser.ShowEngineContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "show engine");
    }

    @Override
    public SqlCommentNode visitShowGlobalInfo(MySqlParser.ShowGlobalInfoContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "show global info");
    }

    @Override
    public SqlCommentNode visitShowErrors(MySqlParser.ShowErrorsContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "show error");
    }

    @Override
    public SqlCommentNode visitShowCountErrors(MySqlParser.ShowCountErrorsContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "show count error");
    }

    @Override
    public SqlCommentNode visitShowSchemaFilter(MySqlParser.ShowSchemaFilterContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "show statement");
    }

    @Override
    public SqlCommentNode visitShowRoutine(MySqlParser.ShowRoutineContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "show statement");
    }

    @Override
    public SqlCommentNode visitShowGrants(MySqlParser.ShowGrantsContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "show grant");
    }

    @Override
    public SqlCommentNode visitShowIndexes(MySqlParser.ShowIndexesContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "show statement");
    }

    @Override
    public SqlCommentNode visitShowOpenTables(MySqlParser.ShowOpenTablesContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "show statement");
    }

    @Override
    public SqlCommentNode visitShowProfile(MySqlParser.ShowProfileContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "show profile");
    }

    @Override
    public SqlCommentNode visitShowSlaveStatus(MySqlParser.ShowSlaveStatusContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "show slave status");
    }

    /**
     * Binlog, kill, index cache loading, reset and shutdown are rejected like the SHOW forms;
     * visitResetStatement uses the label "reset query cache" for every RESET it receives.
     */
    @Override
    public SqlCommentNode visitBinlogStatement(MySqlParser.BinlogStatementContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "binlog statement");
    }

    @Override
    public SqlCommentNode visitKillStatement(MySqlParser.KillStatementContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "kill statement");
    }

    @Override
    public SqlCommentNode visitLoadIndexIntoCache(MySqlParser.LoadIndexIntoCacheContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "load index into cache");
    }

    @Override
    public SqlCommentNode visitResetStatement(MySqlParser.ResetStatementContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "reset query cache");
    }

    @Override
    public SqlCommentNode visitShutdownStatement(MySqlParser.ShutdownStatementContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "shutdown");
    }
}
