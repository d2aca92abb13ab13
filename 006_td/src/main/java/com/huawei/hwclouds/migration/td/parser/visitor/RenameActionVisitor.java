/*
 * Dispatches a rename-table action to RenameTableVisitor. For any other action, defaultResult
 * yields null.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * Action的visitor汇总，renameTable
 *
 */
public class RenameActionVisitor extends AbstractVisitor<SqlCommentNode> {

    @Override
    protected SqlCommentNode defaultResult() {
        // Null signals that the visited action is not one this visitor translates.
        return null;
    }

    @Override
    public SqlCommentNode visitRenameTable(TeradataParser.RenameTableContext ctx) {
        return (SqlCommentNode) new RenameTableVisitor().visit(ctx);
    }
}
