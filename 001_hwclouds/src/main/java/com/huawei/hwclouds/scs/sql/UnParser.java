package com.huawei.hwclouds.scs.sql;

import com.huawei.hwclouds.migration.common.constant.CommentPosition;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTable;
import com.huawei.hwclouds.scs.sql.nodes.SqlCommentNode;
import com.huawei.hwclouds.scs.sql.nodes.SqlNode;
import com.huawei.hwclouds.scs.sql.nodes.SqlRoot;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * Contract for writing one kind of SqlNode through a SqlWriter, plus default wrappers that place
 * the node's comments around that output. unparseWithComment chooses the order. A root holding an
 * alter-table statement gets its comments before its body, and any other root gets them after. A
 * comment-bearing node follows its comment position, and other nodes are written bare.
 * unparseComment writes each comment line, rewriting lines that begin with '#' into '--' form.
 */
public interface UnParser<T extends SqlNode> {
    /**
     * 具体的unparser方法
     *
     * @param sqlNode SqlNode
     * @param writer
     * @param context
     */
    public void unparse(T sqlNode, SqlWriter writer, UnParserContext context);

    /**
     * 包装unparser方法
     *
     * @param sqlNode SqlNode
     * @param writer  SqlWriter
     * @param context UnParserContext
     */
    default void unparseWithComment(T sqlNode, SqlWriter writer, UnParserContext context) {
        // A single SqlAlterTable child among the root's nodes is enough to move the root's
        // comments ahead of the body.
        if (sqlNode instanceof SqlRoot) {
            boolean isContainAlterStatementNode = false;
            for (SqlNode sqlNode1 : ((SqlRoot) sqlNode).getNodes()) {
                if (sqlNode1 instanceof SqlAlterTable) {
                    isContainAlterStatementNode = true;
                }
            }

            if (isContainAlterStatementNode) {
                unparseComment((SqlCommentNode) sqlNode, writer);
                unparse(sqlNode, writer, context);
            } else {
                unparse(sqlNode, writer, context);
                unparseComment((SqlRoot) sqlNode, writer);
            }
         } else if (sqlNode instanceof SqlCommentNode) {
            SqlCommentNode sqlCommentNode = (SqlCommentNode) sqlNode;
            // A missing position is treated like PRE, so comments go before the node unless POST
            // is set.
            if (sqlCommentNode.getCommentPosition() == null
                    || sqlCommentNode.getCommentPosition() == CommentPosition.PRE) {
                unparseComment((SqlCommentNode) sqlNode, writer);
            }
            unparse(sqlNode, writer, context);
            if (sqlCommentNode.getCommentPosition() == CommentPosition.POST) {
                unparseComment((SqlCommentNode) sqlNode, writer);
            }
        } else {
            unparse(sqlNode, writer, context);
        }
    }

    default void unparseComment(SqlCommentNode comments, SqlWriter writer) {
        // A null or empty comment list writes nothing.
        if (comments.getComments() == null || comments.getComments().isEmpty()) {
            return;
        }
        // 处理#类型注释
        comments.getComments().stream().map(stream -> {
            // Lines that do not start with '#' after trimming pass through unchanged.
            if (!stream.trim().startsWith("#")) {
                return stream;
            }
            StringBuilder sb = new StringBuilder("--");
            int hashtagStart = 0;
            int hashtagEnd = 0;
            char[] cs = stream.toCharArray();
            // The leading '#' characters are dropped and "--" is put in front; e.g. "## x" becomes
            // "-- x". Characters before the first '#', such as leading spaces, are kept after the
            // "--".
            for (int index = 0; index < cs.length; index++) {
                if (cs[index] == '#') {
                    if (hashtagStart == 0) {
                        hashtagStart = index;
                    }
                    if (hashtagStart != 0 && hashtagEnd != 0) {
                        sb.append(cs[index]);
                    }
                } else {
                    if (hashtagStart != 0 && hashtagEnd == 0) {
                        hashtagEnd = index;
                    }
                    sb.append(cs[index]);
                }
            }
            return sb.toString();
        }).forEach(s -> writer.append(s));
    }
}
