/*
 * Builds the SqlRoot for a whole script and attaches comments taken from hidden tokens. Each
 * statement receives the hidden tokens to the left of its first token, and the root itself
 * receives those left of EOF, which come after the last statement. Statement nodes are appended to
 * the single root field that every visit method returns. The token stream passed to the
 * constructor must be the one the parse tree came from, because token indexes from the tree are
 * looked up in it.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlCommentNode;
import com.huawei.hwclouds.scs.sql.nodes.SqlRoot;

import java.util.List;

import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.Token;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RootVisitor extends AbstractVisitor<SqlRoot> {
    private static final Logger LOG = LogManager.getLogger(RootVisitor.class);
    private SqlRoot root = new SqlRoot();

    public RootVisitor(CommonTokenStream tokens) {
        super(tokens);
    }

    @Override
    protected SqlRoot defaultResult() {
        return root;
    }

    @Override
    public SqlRoot visitRoot(MySqlParser.RootContext ctx) {
        //包含EOF，就把之前的注释加入到Root里面
        List<Token> rTokens = this.getTokens().getHiddenTokensToLeft(ctx.EOF().getSymbol().getTokenIndex());
        // The children's visit methods add statements to the same root field, so visitChildren
        // returns that accumulated root.
        root = visitChildren(ctx);
        root.setComments(this.parseCommets(rTokens));
        return root;
    }

    @Override
    public SqlRoot visitSqlStatement(MySqlParser.SqlStatementContext ctx) {
        // Comments are taken from the hidden tokens directly before the statement's first token,
        // then attached to the node SqlStatementVisitor builds.
        List<Token> lTokens = this.getTokens().getHiddenTokensToLeft(ctx.getStart().getTokenIndex());
        SqlCommentNode commentNode = new SqlStatementVisitor().visit(ctx);
        if (commentNode != null) { //有可能是空节点，比如直接是一个分号
            commentNode.setComments(this.parseCommets(lTokens));
            root.addNode(commentNode);
        }
        return root;
    }

    @Override
    public SqlRoot visitEmptyStatement(MySqlParser.EmptyStatementContext ctx) {
        List<Token> lTokens = this.getTokens().getHiddenTokensToLeft(ctx.getStart().getTokenIndex());
        SqlCommentNode commentNode = new SqlCommentNode();
        commentNode.setComments(this.parseCommets(lTokens));
        // An empty statement becomes a node only when it carries comments. A null or empty list is
        // dropped, and so is a list whose first entry is a single space.
        if (commentNode.getComments() !=null && commentNode.getComments().size() != 0
                && !commentNode.getComments().get(0).equals(" ") ) {
            root.addNode(commentNode);
        }
        return root;
    }

}
