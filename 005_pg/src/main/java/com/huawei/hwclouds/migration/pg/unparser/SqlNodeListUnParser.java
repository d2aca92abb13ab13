/*
 * Writes a list of SQL nodes for the DWS dialect in two passes. The first pass keeps only the
 * nodes that do not report themselves unsupported for this writer. The second pass writes each
 * kept node in order, with the context's list separator between neighbours. A comment node placed
 * inside the list also has its comments written through unParseComment.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.common.constant.CommentPosition;
import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.pg.nodes.SqlNode;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.ArrayList;
import java.util.List;

@UnParserAnnotation(sqlNode = SqlNodeList.class, dialect = SqlDialect.DWS)
public class SqlNodeListUnParser implements UnParser<SqlNodeList<? extends SqlNode>> {
    @Override
    public void unParse(SqlNodeList<? extends SqlNode> sqlNode, SqlWriter writer, UnParserContext context) {
        // Unsupported nodes are dropped before anything is written, so separator placement depends
        // only on the nodes that actually appear.
        List<SqlNode> supportedNodes = new ArrayList<>();
        for (int i = 0; i < sqlNode.getNodes().size(); i++) {
            if (!sqlNode.getNodes().get(i).unSupported(writer)) {
                supportedNodes.add(sqlNode.getNodes().get(i));
            }
        }

        for (int i = 0; i < supportedNodes.size(); i++) {
            supportedNodes.get(i).unParse(writer, context);
            // Because of the filtering above, the last index is the last node written: for a, an
            // unsupported b, and c the output is a, separator, c, with no doubled or trailing
            // separator.
            if (i != supportedNodes.size() - 1) {
                writer.append(context.getNodeListSeparatorOrDefault());
            }

            // 处理行内注释
            if (supportedNodes.get(i) instanceof SqlCommentNode) {
                SqlCommentNode commentNode = (SqlCommentNode) supportedNodes.get(i);
                // Only comments positioned INLIST with a non-empty list are written, and they land
                // after the separator that follows the node.
                if (commentNode.getCommentPosition() == CommentPosition.INLIST
                        && commentNode.getComments() != null  && !commentNode.getComments().isEmpty()) {
                    unParseComment(commentNode, writer);
                }
            }
        }
    }
}
