/*
 * Builds a CommonTableExpr from a WITH-clause entry: the name, an optional column name list, an
 * optional materialization keyword, and the inner statement, which comes from a
 * PrepareAbleStmtVisitor. The result is one object owned by this visitor instance.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.CommonTableExpr;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class CommonTableExprVisitor extends AbstractVisitor<CommonTableExpr> {
    private final CommonTableExpr result = new CommonTableExpr();

    @Override
    protected CommonTableExpr defaultResult() {
        return result;
    }

    @Override
    public CommonTableExpr visitCommonTableExpr(PostgreSQLParser.CommonTableExprContext ctx) {
        result.setName(ctx.name().getText());
        // Both checks are needed because optNameList can be present without an inner nameList, and
        // in that case the name list stays unset.
        if (ctx.optNameList() != null && ctx.optNameList().nameList() != null) {
            List<String> optNameList = new ArrayList<>();
            ctx.optNameList().nameList().name().forEach(nameContext -> optNameList.add(nameContext.getText()));
            result.setOptNameList(optNameList);
        }
        if (ctx.optMaterialized() != null) {
            result.setOptMaterialized(ctx.optMaterialized().getText());
        }
        // The inner statement is visited unconditionally, so every entry is expected to contain a
        // prepareAbleStmt.
        result.setPrepareAbleStmt(new PrepareAbleStmtVisitor().visit(ctx.prepareAbleStmt()));
        return defaultResult();
    }
}
