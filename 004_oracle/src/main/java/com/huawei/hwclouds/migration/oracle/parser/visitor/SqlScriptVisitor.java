/*
 * Builds the SqlRoot for a whole SQL script. visitSqlScript first records the hidden tokens before
 * EOF, then runs the child traversal. During that traversal, each unit statement is converted by
 * UnitStatementVisitor, given the hidden tokens to its left as comments, and added to the root. A
 * plus command containing a solidus adds a PlusCommand marker. The trailing hidden tokens become
 * the root's own comments. Hidden tokens are looked up in the token stream passed to the
 * constructor.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.PlusCommand;
import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlRoot;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.List;

import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.Token;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * sql script
 */
public class SqlScriptVisitor extends AbstractVisitor<SqlRoot> {
    private static final Logger LOGGER = LogManager.getLogger(SqlScriptVisitor.class);
    private SqlRoot sqlScript = new SqlRoot();

    public SqlScriptVisitor(CommonTokenStream tokens) {
        super(tokens);
    }

    @Override
    protected SqlRoot defaultResult() {
        return sqlScript;
    }

    @Override
    public SqlRoot visitSqlScript(OracleParser.SqlScriptContext ctx) {
        // Read before the traversal; these are the hidden tokens after the last statement.
        List<Token> rTokens = getTokens().getHiddenTokensToLeft(ctx.EOF().getSymbol().getTokenIndex());
        // The child visit methods add nodes to sqlScript and return it, and the result of
        // visitChildren is assigned back to the field.
        sqlScript = this.visitChildren(ctx);
        sqlScript.setComments(parseCommets(rTokens));
        return sqlScript;
    }

    @Override
    public SqlRoot visitUnitStatement(OracleParser.UnitStatementContext ctx) {
        // The hidden tokens directly left of the statement's first token become that statement's
        // comments.
        List<Token> lTokens = getTokens().getHiddenTokensToLeft(ctx.getStart().getTokenIndex());
        SqlCommentNode commentNode = new UnitStatementVisitor().visit(ctx);
        // A null result from UnitStatementVisitor drops the statement, together with its comments.
        if (commentNode != null) {
            commentNode.setComments(parseCommets(lTokens));
            sqlScript.addNode(commentNode);
        }
        return sqlScript;
    }


    @Override
    public SqlRoot visitSqlPlusCommand(OracleParser.SqlPlusCommandContext ctx) {
        // Only a solidus produces a node; any other plus command adds nothing to the root.
        if(ctx.SOLIDUS() != null){
            PlusCommand plusCommand = new PlusCommand();
            plusCommand.setExistsSolidus(true);
            sqlScript.addNode(plusCommand);
        }
        return sqlScript;
    }
}
