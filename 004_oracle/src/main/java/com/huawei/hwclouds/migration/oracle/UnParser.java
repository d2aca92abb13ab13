/*
 * Declares how a syntax-tree node of type T is written back as SQL through a SqlWriter. Default
 * methods place a node's comments around its output: a root's comments follow its content, a
 * comment node's come before it, and other nodes are written without comments. Comments starting
 * with "#" are rewritten as "--" comments.
 */
package com.huawei.hwclouds.migration.oracle;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlRoot;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * 非解析器
 *
 * @param <T> sql节点
 */
public interface UnParser<T extends SqlNode> {
    /**
     * 反解析
     *
     * @param node    需要反解析的节点
     * @param writer  写入器
     * @param context 反解析上下文
     */
    void unParse(T node, SqlWriter writer, UnParserContext context);

    /**
     * 解析并附带解析sql的注释
     * @param node    需要反解析的节点
     * @param writer  写入器
     * @param context 反解析上下文
     */
    default void unParseWithComment(T node, SqlWriter writer, UnParserContext context) {
        if (node instanceof SqlRoot) {
            unParse(node, writer, context);
            unParseComment((SqlRoot) node, writer);
        } else if (node instanceof SqlCommentNode) {
            unParseComment((SqlCommentNode) node, writer);
            unParse(node, writer, context);
        } else {
            unParse(node, writer, context);
        }
    }

    /**
     * 解析注释
     * @param comments 注释节点
     * @param writer 写入器
     */
    default void unParseComment(SqlCommentNode comments, SqlWriter writer) {
        if (comments.getComments() == null || comments.getComments().isEmpty()) {
            return;
        }
        // A "#" comment gets "--" and loses its first run of "#"; as 0 also means not seen, a run
        // at index 0 is not recorded and the next run is dropped too: "#a#b" gives "--ab", "
        // #a#b" gives "--  a#b".
        comments.getComments().stream().map(stream -> {
            if (stream.trim().startsWith("#")) {
                StringBuilder sb = new StringBuilder("--");
                int hashtagStart = 0, hashtagEnd = 0;
                char[] cs = stream.toCharArray();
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
            }
            return stream;
        }).forEach(s -> writer.append(s));
    }
}
