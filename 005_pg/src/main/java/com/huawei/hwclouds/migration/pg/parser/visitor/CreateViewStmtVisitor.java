/*
 * Maps a CREATE VIEW statement into a CreateViewStmt. It stores the OR REPLACE, temporary and
 * RECURSIVE markers, the qualified view name, an optional column list, the relation options and
 * the defining query. The query goes to SelectStmtVisitor and the options to RelOptionsVisitor;
 * everything else is token text.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.util.CommonUtils;
import com.huawei.hwclouds.migration.pg.nodes.CreateViewStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class CreateViewStmtVisitor extends AbstractVisitor<CreateViewStmt> {
    private final CreateViewStmt result = new CreateViewStmt();

    @Override
    protected CreateViewStmt defaultResult() {
        return result;
    }

    @Override
    public CreateViewStmt visitCreateViewStmt(PostgreSQLParser.CreateViewStmtContext ctx) {
        //是否replace
        if (null != ctx.REPLACE()) {
            // Flags are only ever set to true here, so an absent keyword leaves the node's default
            // value.
            result.setReplace(true);
        }

        //optTemp
        if (null != ctx.optTemp()) {
            result.setOptTemp(CommonUtils.getText(ctx.optTemp()));
        }

        // recursive
        if (null != ctx.RECURSIVE()) {
            result.setRecursive(true);
        }

        result.setViewName(QualifiedNameVisitor.visitQualifiedNameText(ctx.qualifiedName()));

        //optColumnList
        if (null != ctx.optColumnList()) {
            // Column names are kept as written and in order, e.g. "(a, b)" gives ["a", "b"].
            List<String> columnList = new ArrayList<>();
            ctx.optColumnList().columnlist().columnElem().forEach(columnElemContext -> columnList.add(columnElemContext.getText()));
            result.setOptColumnList(columnList);
        }

        // optRelOptions
        if (null != ctx.optRelOptions()) {
            result.setRelOptions(new RelOptionsVisitor().visit(ctx.optRelOptions()));
        }

        //selectStmt
        result.setSelectStmt(new SelectStmtVisitor().visit(ctx.selectStmt()));

        return defaultResult();
    }
}
