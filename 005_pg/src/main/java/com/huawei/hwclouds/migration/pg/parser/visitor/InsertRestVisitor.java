/*
 * Builds an InsertRest for the body of an INSERT. It holds an optional list of target column
 * names, each turned into a QualifiedName node, and the source query parsed by SelectStmtVisitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.InsertRest;
import com.huawei.hwclouds.migration.pg.nodes.QualifiedName;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class InsertRestVisitor extends AbstractVisitor<InsertRest> {
    private InsertRest insertRest = new InsertRest();

    @Override
    protected InsertRest defaultResult() {
        return insertRest;
    }

    @Override
    public InsertRest visitInsertRest(PostgreSQLParser.InsertRestContext ctx) {
        if (ctx.insertColumnList() != null) {
            if (ctx.insertColumnList().qualifiedName() != null) {
                SqlNodeList<QualifiedName> insertColumnList = new SqlNodeList<>();
                ctx.insertColumnList().qualifiedName().forEach(qualifiedNameContext -> {
                    insertColumnList.addNode(new QualifiedNameVisitor().visit(qualifiedNameContext));
                });
                insertRest.setInsertColumnList(insertColumnList);
            }
        }
        // The select statement is visited unconditionally, so a source query must be present; the
        // column list stays unset when it is omitted.
        insertRest.setSelectStmt(new SelectStmtVisitor().visit(ctx.selectStmt()));
        return defaultResult();
    }
}
