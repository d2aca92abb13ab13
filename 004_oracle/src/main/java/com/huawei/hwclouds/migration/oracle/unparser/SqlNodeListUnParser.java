/*
 * Writes a list of nodes in order. It first drops those that report themselves unsupported for
 * this writer, then joins the rest with the separator taken from the context.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * The UnParser for NodeList.
 *
 * @see SqlNodeList
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SqlNodeList.class)
public class SqlNodeListUnParser implements UnParser<SqlNodeList<? extends SqlNode>> {

    @Override
    public void unParse(SqlNodeList<? extends SqlNode> sqlNode, SqlWriter writer, UnParserContext context) {
        // Only nodes that do not report themselves as unsupported are written out
        List<SqlNode> supportedNodes = new ArrayList<>();
        // Filtering happens before any output, so the separator logic below counts only the nodes
        // that are actually written.
        for (int i = 0; i < sqlNode.getNodes().size(); i++) {
            if (!sqlNode.getNodes().get(i).unSupported(writer)) {
                supportedNodes.add(sqlNode.getNodes().get(i));
            }
        }
        for (int i = 0; i < supportedNodes.size(); i++) {
            supportedNodes.get(i).unParse(writer, context);
            // The separator goes between nodes, not after the last: three kept nodes give node,
            // separator, node, separator, node. An empty or fully filtered list writes nothing.
            if (i != supportedNodes.size() - 1) {
                writer.append(context.getNodeListSeparatorOrDefault());
            }
        }
    }
}
