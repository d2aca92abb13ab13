/*
 * Dispatches ALTER DATABASE statements. The SET form is delegated to AlterDataBaseSetStmtVisitor,
 * while the generic statement form yields null, which the base visit treats as no node and for
 * which it skips comment handling.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class AlterDbStmtVisitor extends AbstractVisitor<SqlCommentNode> {
    @Override
    protected SqlCommentNode defaultResult() {
        return null;
    }

    @Override
    public SqlCommentNode visitAlterDataBaseStmt(PostgreSQLParser.AlterDataBaseStmtContext ctx) {
        return defaultResult();
    }

    @Override
    public SqlCommentNode visitAlterDataBaseSetStmt(PostgreSQLParser.AlterDataBaseSetStmtContext ctx) {
        return new AlterDataBaseSetStmtVisitor().visit(ctx);
    }
}
