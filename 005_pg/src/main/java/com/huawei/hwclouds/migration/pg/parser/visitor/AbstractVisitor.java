/*
 * Base for the statement visitors in this package. Subclasses supply a default result, and the
 * overridden visit dispatches through the tree. For classes annotated with ParseComment, visit
 * then attaches comment text found in hidden tokens before or after the node. Comments are read
 * from the token stream published by MigrationContextUtil, not from the tokens field passed to the
 * constructor. parseCommets turns hidden tokens into a list of texts and strips a leading line
 * break only from the token at index zero.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.annotation.ParseComment;
import com.huawei.hwclouds.migration.common.constant.CommentPosition;
import com.huawei.hwclouds.migration.common.util.MigrationContextUtil;
import com.huawei.hwclouds.migration.pg.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParserBaseVisitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTree;

public abstract class AbstractVisitor<T> extends PostgreSQLParserBaseVisitor<T> {

    /**
     * 系统换行符
     */
    private static final String LINE_SEPRATOR_WINDOWS = System.getProperty("line.separator");

    /**
     * unix换行符
     */
    private static final String LINE_SEPRATOR_UNIX = "\n";

    /**
     * Index of the first hidden token; only that token has a leading line break stripped in
     * parseCommets.
     */
    protected static final int FIRST_INDEX = 0;

    /**
     * 默认结果
     * @return T 解析后的结果类型
     */
    protected abstract T defaultResult();


    /**
     * Exposed to subclasses through getTokens; it stays null when the no-argument constructor is
     * used.
     */
    private CommonTokenStream tokens = null;

    public AbstractVisitor() {
        super();
    }

    public AbstractVisitor(CommonTokenStream tokens) {
        this();
        this.tokens = tokens;
    }

    public CommonTokenStream getTokens() {
        return tokens;
    }

    /**
     * 解析注释
     *
     * @param tokens token列表
     * @return List<String> 根据规则解析后的注释内容集合
     */
    protected List<String> parseCommets(List<Token> tokens) {
        // 为空时，直接返回
        if (tokens == null || tokens.isEmpty()) {
            // Returns null rather than an empty list, so a node with no hidden tokens on that side
            // gets null comments.
            return null;
        }

        // 存放解析后的注释内容
        List<String> comments = new ArrayList<>();

        // 逐个遍历token列表
        for (int index = 0; index < tokens.size(); index++) {
            String chr = tokens.get(index).getText();
            // 为空白串时，跳过
            if (chr.trim().isEmpty()) {
                continue;
            }
            // This compares the raw index, so if token 0 was whitespace and skipped, the next
            // token keeps its leading line break.
            if (index == FIRST_INDEX) {
                // 对于第一个元素，删除内容开头的换行符
                if (chr.startsWith(LINE_SEPRATOR_WINDOWS)) {
                    chr = chr.substring(LINE_SEPRATOR_WINDOWS.length());
                }

                // Runs after the system-separator check, so a leading CRLF is removed first on
                // Windows. On Unix both checks look for a newline, so "\n\n-- note" becomes "--
                // note".
                if (chr.startsWith(LINE_SEPRATOR_UNIX)) {
                    chr = chr.substring(LINE_SEPRATOR_UNIX.length());
                }

                // 删除后，非空才添加到内容集合中
                if (!chr.isEmpty()) {
                    comments.add(chr);
                }
            } else {
                comments.add(chr);
            }
        }

        return comments;
    }

    protected String positionInfo(ParserRuleContext ctx) {
        if (ctx == null || ctx.getStart() == null) {
            return "context is null";
        }
        return String.format(Locale.ROOT, "token: %s,line: %d,position: %d",
                ctx.getStart().getText(), ctx.getStart().getLine(), ctx.getStart().getCharPositionInLine());
    }

    @Override
    public T visit(ParseTree tree) {
        T accept = tree.accept(this);
        Class<?> currentClass = this.getClass();
        ParseComment parseComment = currentClass.getAnnotation(ParseComment.class);
        // The annotation is looked up on the runtime subclass. A null result, such as the default
        // from AlterDbStmtVisitor, skips comment handling. An annotated visitor must return a
        // SqlCommentNode and be given a ParserRuleContext, or the casts fail.
        if (parseComment != null && accept != null) {
            // 带有ParseComment注解的访问器，visit时记录节点的注释位置及注释内容
            CommentPosition commentPosition = parseComment.value();
            visitComment((SqlCommentNode) accept, (ParserRuleContext)tree, commentPosition);
        }
        return accept;
    }

    /**
     * 记录节点的注释位置及注释内容
     *
     * @param sqlCommentNode 需要记录注释的节点
     * @param context 节点对应的语法上下文
     * @param pos 注释位置
     */
    protected void visitComment(SqlCommentNode sqlCommentNode, ParserRuleContext context, CommentPosition pos) {
        CommonTokenStream tokenStream = MigrationContextUtil.getTokens();
        if (tokenStream == null) {
            return;
        }
        // 当前节点左侧或右侧的隐藏token
        List<Token> hiddenTokenList;
        // PRE takes the hidden tokens before the node's first token; every other position takes
        // those after its last token.
        if (CommentPosition.PRE == pos) {
            hiddenTokenList = tokenStream.getHiddenTokensToLeft(context.getStart().getTokenIndex());
        } else {
            hiddenTokenList = tokenStream.getHiddenTokensToRight(context.getStop().getTokenIndex());
        }
        sqlCommentNode.setCommentPosition(pos);
        sqlCommentNode.setComments(parseCommets(hiddenTokenList));
    }

}
