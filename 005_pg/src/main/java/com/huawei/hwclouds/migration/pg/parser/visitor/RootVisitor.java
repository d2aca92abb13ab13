/*
 * Builds the SqlRoot for a whole script. Plain statements are converted one at a time by a fresh
 * StmtVisitor, while a procedural body is reached through visitChildren and becomes a PlRoot.
 * Comments come from hidden tokens in the stream given to the constructor: those before each
 * statement attach to that statement, and those before EOF attach to the root. Every visit method
 * adds to and returns the same root field.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.pg.nodes.PlRoot;
import com.huawei.hwclouds.migration.pg.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.pg.nodes.SqlRoot;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.List;

import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.Token;

/**
 * RootVisitor
 *
 */
public class RootVisitor extends AbstractVisitor<SqlRoot> {
    private SqlRoot root = new SqlRoot();

    public RootVisitor(CommonTokenStream tokens) {
        super(tokens);
    }

    @Override
    protected SqlRoot defaultResult() {
        return root;
    }

    @Override
    public SqlRoot visitRoot(PostgreSQLParser.RootContext ctx) {
        // Collected before visiting; these are the hidden tokens that trail the last statement.
        List<Token> rTokens = getTokens().getHiddenTokensToLeft(ctx.EOF().getSymbol().getTokenIndex());
        // Every visit here returns defaultResult(), which is this root.
        root = visitChildren(ctx);
        root.setComments(parseCommets(rTokens));
        return defaultResult();
    }

    @Override
    public SqlRoot visitStmtBlock(PostgreSQLParser.StmtBlockContext ctx) {
        if (ctx.stmtmulti() != null) {
            // Statements are handled in source order, so their nodes are added to the root in that
            // order.
            for (int i = 0; i < ctx.stmtmulti().stmtWithSemicolon().size(); i++) {
                PostgreSQLParser.StmtWithSemicolonContext stmtContext =
                        ctx.stmtmulti().stmtWithSemicolon().get(i);
                SqlCommentNode commentNode = new StmtVisitor().visit(stmtContext.stmt());
                List<Token> lTokens = getTokens().getHiddenTokensToLeft(stmtContext.getStart().getTokenIndex());
                // A statement that StmtVisitor maps to no node aborts the whole parse, and the
                // statement's first token is reported.
                if (commentNode == null) {
                    throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, stmtContext.getStart().getText());
                }
                // A statement counts as terminated whether the semicolon was parsed as the SEMI
                // token or is simply the statement's last token.
                if (stmtContext.SEMI() != null || ";".equals(stmtContext.getStop().getText())) {
                    commentNode.setExistsSemicolon(true);
                }
                commentNode.setComments(parseCommets(lTokens));
                root.addNode(commentNode);
            }
        } else {
            // Dispatches into the procedural branch, which ends in visitPlFunction adding its node
            // to this same root.
            root = visitChildren(ctx.plsqlroot());
        }

        return defaultResult();
    }

    @Override
    public SqlRoot visitPlFunction(PostgreSQLParser.PlFunctionContext ctx) {
        PlRoot plRoot = new PlRoot();
        plRoot.setPlBlock(new PlBlockVisitor().visit(ctx.plBlock()));
        if (ctx.compOptions() != null) {
            // Only the first LANGUAGE option is used; any later ones are ignored.
            for (PostgreSQLParser.CompOptionContext compOptionContext : ctx.compOptions().compOption()) {
                if (compOptionContext.LANGUAGE() != null) {
                    plRoot.setLanguage(compOptionContext.nonreservedwordOrSconst().getText());
                    break;
                }
            }
        }

        root.addNode(plRoot);
        return defaultResult();
    }
}
