/*
 * Defines the writer that renders one kind of syntax node, plus shared default methods that place
 * a node's comments around its output. unParseWithComment picks the order by node type. Roots
 * always write comments afterwards. Other comment-carrying nodes follow their comment position.
 * Plain nodes get no comments. unParseComment writes each comment followed by a space, turning
 * comments that start with # into -- comments.
 */
package com.huawei.hwclouds.migration.pg;

import com.huawei.hwclouds.migration.common.constant.CommentPosition;
import com.huawei.hwclouds.migration.pg.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.pg.nodes.SqlNode;
import com.huawei.hwclouds.migration.pg.nodes.SqlRoot;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * 功    能：Pg转Dws解析器
 */
public interface UnParser<T extends SqlNode> {
    /**
     * UnParser SqlNode
     *
     * @param sqlNode sql节点对象
     * @param writer  writer
     * @param context 上下文
     */
    void unParse(T sqlNode, SqlWriter writer, UnParserContext context);

    /**
     * 生成目标SQL，并按注释位置输出前置或后置注释
     *
     * @param sqlNode    sql节点对象
     * @param writer     writer
     * @param context    上下文
     */
    default void unParseWithComment(T sqlNode, SqlWriter writer, UnParserContext context) {
        // SqlRoot nodes write their comments after the statement
        if (sqlNode instanceof SqlRoot) {
            // This branch must come before the SqlCommentNode branch, because a SqlRoot is passed
            // as a SqlCommentNode and would otherwise follow its comment position.
            unParse(sqlNode, writer, context);
            unParseComment((SqlRoot) sqlNode, writer);
        } else if (sqlNode instanceof SqlCommentNode) {

            //get current node comment config
            SqlCommentNode sqlCommentNode = (SqlCommentNode) sqlNode;
            // A missing position is treated as PRE, so such comments are written before the node.
            if (sqlCommentNode.getCommentPosition() == null || sqlCommentNode.getCommentPosition() == CommentPosition.PRE) {
                unParseComment((SqlCommentNode) sqlNode, writer);
            }

            unParse(sqlNode, writer, context);

            if (sqlCommentNode.getCommentPosition() == CommentPosition.POST) {
                unParseComment((SqlCommentNode) sqlNode, writer);
            }
        } else {
            // Nodes that carry no comments are just rendered.
            unParse(sqlNode, writer, context);
        }
    }


    /**
     * 输出注释，以#开头的注释的前导#替换为--
     */
    default void unParseComment(SqlCommentNode comments, SqlWriter writer) {
        if (comments.getComments() == null || comments.getComments().isEmpty()) {
            return;
        }
        comments.getComments().stream().map(p -> {
            // Comments whose first non-blank character is not # are written unchanged.
            if (!p.trim().startsWith("#")) {
                return p;
            }
            // Only the first run of # characters is dropped, and "--" is put in front. Blanks
            // before that run and any # after it are kept, so "##note #1" becomes "--note #1" and
            // "  #x" becomes "--  x".
            StringBuilder sb = new StringBuilder("--");
            int hashtagStart = -1;
            int hashtagEnd = 0;
            char[] cs = p.toCharArray();
            for (int i = 0; i < cs.length; i++) {
                if (cs[i] == '#') {
                    if (hashtagStart == -1) {
                        hashtagStart = i;
                    }
                    // hashtagEnd stays 0 until a non-# character follows the first run, so only #
                    // characters after that point are copied.
                    if (hashtagStart != -1 && hashtagEnd != 0) {
                        sb.append(cs[i]);
                    }
                } else {
                    if (hashtagStart != -1 && hashtagEnd == 0) {
                        hashtagEnd = i;
                    }
                    sb.append(cs[i]);
                }
            }
            return sb.toString();
        }).forEach(p -> writer.append(p).writeSpace());
    }


}
