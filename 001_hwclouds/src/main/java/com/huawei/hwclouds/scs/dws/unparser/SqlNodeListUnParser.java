/*
 * Writes the elements of a node list joined by the separator held in the context, leaving out
 * elements that report themselves unsupported. Supported elements are collected first, so
 * separators go only between elements that are actually written.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.constant.CommentPosition;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlCommentNode;
import com.huawei.hwclouds.scs.sql.nodes.SqlNode;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * DWS sql语句语块list节点。提供List节点语法转换。
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlNodeList.class)
public class SqlNodeListUnParser implements UnParser<SqlNodeList<? extends SqlNode>> {

    @Override
    public void unparse(SqlNodeList<? extends SqlNode> sqlNode, SqlWriter writer, UnParserContext context) {

        List<SqlNode> supportedNodes = new ArrayList<>();
        // Example: for three elements with the middle one unsupported, the output is the first
        // element, one separator, then the third.
        for (int i = 0; i < sqlNode.getNodes().size(); i++) {
            if (!sqlNode.getNodes().get(i).unsupported(writer)) {
                supportedNodes.add(sqlNode.getNodes().get(i));
            }
        }

        for (int i = 0; i < supportedNodes.size(); i++) {
            SqlNode element = supportedNodes.get(i);
            element.unparse(writer, context);
            if (i != supportedNodes.size() - 1) {
                // The separator is read from the shared context, so a caller such as the primary
                // key unparser can set it for one list and reset it afterwards.
                writer.append(context.getNodeListSeparatorOrDefault());
            }
            // An element's in-list comment is written after its separator, and only when the
            // comment sits in the list position and holds at least one comment.
            if (supportedNodes.get(i) instanceof SqlCommentNode) {
                SqlCommentNode commentNode = (SqlCommentNode) supportedNodes.get(i);
                if (commentNode.getCommentPosition() == CommentPosition.INLIST
                        && commentNode.getComments() != null && !commentNode.getComments().isEmpty()) {
                    unparseComment(commentNode, writer);
                }
            }
        }
    }
}
