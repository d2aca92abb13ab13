/*
 * Base for the MySQL tree visitors: each subclass builds one result node and returns it through
 * defaultResult. The visit override here can also attach SQL comments to that node. When a
 * subclass carries the ParseComment annotation, visit reads the hidden tokens just before the
 * node's first token or just after its last one, taking the stream from MigrationContextUtil. It
 * stores their text on the node together with the annotated position.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.annotation.ParseComment;
import com.huawei.hwclouds.migration.common.constant.CommentPosition;
import com.huawei.hwclouds.migration.common.util.MigrationContextUtil;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParserBaseVisitor;
import com.huawei.hwclouds.scs.sql.nodes.SqlCommentNode;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTree;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 语法树抽象访问器。<br/>
 */
public abstract class AbstractVisitor<T> extends MySqlParserBaseVisitor<T> {
    private static final Logger LOG = LogManager.getLogger(AbstractVisitor.class);

    // 系统换行符
    private static final String LINE_SEPRATOR_WINDOWS = System.getProperty("line.separator");

    // 兼容unix类型的操作系统
    private static final String LINE_SEPRATOR_UNIX = "\n";

    /**
     * Token stream passed to the constructor; in this class it is only returned by getTokens, and
     * visitComment reads the stream from MigrationContextUtil instead.
     */
    private CommonTokenStream tokens = null;

    /**
     * 默认构造函数。
     */
    public AbstractVisitor() {
    }

    /**
     * 构造函数。
     *
     * @param tokens
     *            令牌流
     */
    public AbstractVisitor(CommonTokenStream tokens) {
        this();
        this.tokens = tokens;
    }

    /**
     * 默认访问结果。
     *
     * @return 默认结果
     */
    protected abstract T defaultResult();

    /**
     * 获取tokens。
     *
     * @return tokens
     */
    public CommonTokenStream getTokens() {
        return tokens;
    }

    /**
     * 解析注释。
     *
     * @param tokens
     *            令牌
     * @return 注释
     */
    protected List<String> parseCommets(List<Token> tokens) {
        // Null or empty input gives null, not an empty list; ANTLR's hidden-token lookups also
        // return null when nothing is hidden.
        if (tokens != null && !tokens.isEmpty()) {
            List<String> comments = new ArrayList<String>();
            for (int index = 0; index < tokens.size(); index++) {
                String chr = tokens.get(index).getText();
                // Only the first token is trimmed: one platform line separator, then one "\n", is
                // cut from its start, and the token is dropped if nothing remains. For example, a
                // first token "\n-- a" becomes "-- a", while later tokens are kept unchanged.
                if (index == 0) {
                    // 去除第一个注释前的换行符
                    if (chr.startsWith(LINE_SEPRATOR_WINDOWS)) {
                        chr = chr.substring(LINE_SEPRATOR_WINDOWS.length());
                    }
                    if (chr.startsWith(LINE_SEPRATOR_UNIX)) {
                        chr = chr.substring(LINE_SEPRATOR_UNIX.length());
                    }
                    // 去除换行符后为空则不加入
                    if (!chr.isEmpty()) {
                        comments.add(chr);
                    }
                } else {
                    comments.add(chr);
                }
            }
            return comments;
        }
        return null;
    }

    /**
     * 访问节点，加入上下文注释处理。
     *
     * @param tree
     *            语法树
     * @return 节点
     */
    public T visit(ParseTree tree) {
        T accept = tree.accept(this);

        // The annotation is read from the concrete subclass; when it is present, the result must
        // be a SqlCommentNode and the tree a ParserRuleContext, or the casts throw
        // ClassCastException.
        ParseComment parseComment = this.getClass().getAnnotation(ParseComment.class);
        if (parseComment != null) {
            visitComment((SqlCommentNode) accept, (ParserRuleContext) tree, parseComment.value());
        }
        return accept;
    }

    /**
     * 访问节点，加入节点注释处理。
     *
     * @param sqlCommentNode
     *            注释节点
     * @param context
     *            上下文
     * @param pos
     *            注释所处位置
     */
    protected void visitComment(SqlCommentNode sqlCommentNode, ParserRuleContext context, CommentPosition pos) {
        CommonTokenStream tokenStream = MigrationContextUtil.getTokens();
        if (tokenStream != null) {
            List<Token> hiddenTokenList;
            // PRE takes the hidden tokens left of the node's start token; every other position
            // takes those right of its stop token.
            if (CommentPosition.PRE == pos) {
                hiddenTokenList = tokenStream.getHiddenTokensToLeft(context.getStart().getTokenIndex());
            } else {
                hiddenTokenList = tokenStream.getHiddenTokensToRight(context.getStop().getTokenIndex());
            }
            sqlCommentNode.setCommentPosition(pos);
            sqlCommentNode.setComments(parseCommets(hiddenTokenList));
        }

    }

}
