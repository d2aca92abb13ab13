/*
 * Maps a cursor declaration to a CursorDeclaration model. It stores the cursor's identifier, its
 * parameter specs in source order, and an optional return type spec and select statement. Each
 * nested part is built by a new child visitor and stored on one shared result.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CursorDeclaration;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.ParameterSpec;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class CursorDeclarationVisitor extends AbstractVisitor<CursorDeclaration> {
    /**
     * Accumulating result returned by defaultResult and the visit method; one instance per
     * declaration.
     */
    private CursorDeclaration cursorDeclaration = new CursorDeclaration();

    @Override
    protected CursorDeclaration defaultResult() {
        return cursorDeclaration;
    }

    @Override
    public CursorDeclaration visitCursorDeclaration(OracleParser.CursorDeclarationContext ctx) {
        cursorDeclaration.setIdentifier(new Identifier(ctx.identifier().getText()));
        if (ctx.parameterSpec() != null) {
            SqlNodeList<ParameterSpec> parameterSpecSqlNodeList = new SqlNodeList<>();
            // A new ParameterSpecVisitor is created for each parameter, and the results are
            // appended in the order the parameters appear.
            ctx.parameterSpec().forEach(parameterSpecContext ->
                    parameterSpecSqlNodeList.addNode(new ParameterSpecVisitor().visit(parameterSpecContext))
            );
            cursorDeclaration.setParameterSpecSqlNodeList(parameterSpecSqlNodeList);
        }
        if (ctx.typeSpec() != null) {
            cursorDeclaration.setTypeSpec(new TypeSpecVisitor().visit(ctx.typeSpec()));
        }
        if (ctx.selectStatement() != null) {
            cursorDeclaration.setSelectStatement(new SelectStatementVisitor().visit(ctx.selectStatement()));
        }
        return defaultResult();
    }


}
