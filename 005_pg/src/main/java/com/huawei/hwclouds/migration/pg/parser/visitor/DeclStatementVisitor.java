/*
 * Builds a DeclStatement from one declaration in a procedural declare block. It records the
 * variable name, an alias, the data type, NOT NULL, a default, a cursor with its arguments and
 * query, and an initial assignment. Sub-parts go to TypeNameVisitor, ExpressionVisitor and
 * SelectStmtVisitor, with a new instance created for each use. The visitor fills one result object
 * and returns it.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.DeclCursorArg;
import com.huawei.hwclouds.migration.pg.nodes.DeclStatement;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class DeclStatementVisitor extends AbstractVisitor<DeclStatement> {
    private final DeclStatement declStatement = new DeclStatement();

    @Override
    protected DeclStatement defaultResult() {
        return declStatement;
    }

    @Override
    public DeclStatement visitDeclStatement(PostgreSQLParser.DeclStatementContext ctx) {
        // columnName
        declStatement.setColumnName(ctx.anyIdentifier().getText());

        // alias
        if (ctx.declAliasitem() != null) {
            declStatement.setAlias(ctx.declAliasitem().getText());
        }

        if (ctx.declDatatype() != null) {
            declStatement.setTypeName(new TypeNameVisitor().visit(ctx.declDatatype().typeName()));
        }

        // NOT NULL is recorded only when both tokens matched.
        if (ctx.NOT() != null && ctx.NULL_P() != null) {
            declStatement.setNotNull(true);
        }

        // The labelled default expression is visited only when both the DEFAULT keyword and the
        // expression were matched.
        if (ctx.DEFAULT() != null && ctx.defaultExpression != null) {
            declStatement.setDefaultValue(new ExpressionVisitor().visit(ctx.defaultExpression));
        }

        if (ctx.CURSOR() != null) {
            // This branch applies only to cursor declarations. declIsFor and selectStmt are read
            // here without checks, so a CURSOR declaration needs both for the branch to complete.
            declStatement.setCursor(ctx.CURSOR().getText());
            if (ctx.optScrollable() != null) {
                declStatement.setOptScrollable(ctx.optScrollable().getText());
            }

            // Each cursor argument becomes a DeclCursorArg holding its name and its parsed type,
            // added in source order.
            if (ctx.declCursorArgs() != null && !ctx.declCursorArgs().isEmpty()) {
                SqlNodeList<DeclCursorArg> declCursorArgList = new SqlNodeList<>();
                ctx.declCursorArgs().declCursorArglist().declCursorArg().forEach(declCursorArgContext -> {
                    DeclCursorArg declCursorArg = new DeclCursorArg();
                    declCursorArg.setAnyIdentifier(declCursorArgContext.anyIdentifier().getText());
                    declCursorArg.setTypeName(new TypeNameVisitor().visit(declCursorArgContext.declDatatype().typeName()));
                    declCursorArgList.addNode(declCursorArg);
                });
                declStatement.setDeclCursorArgList(declCursorArgList);
            }
            declStatement.setDeclIsFor(ctx.declIsFor().getText());

            declStatement.setCursorSelectStmt(new SelectStmtVisitor().visit(ctx.selectStmt()));
        }

        // The assignment is stored only when both the operator and the labelled expression exist.
        // The operator is kept as its written text.
        if (ctx.assignOperator() != null && ctx.assignExpression != null) {
            declStatement.setAssignOperator(ctx.assignOperator().getText());
            declStatement.setAssignExpression(new ExpressionVisitor().visit(ctx.assignExpression));
        }
        return defaultResult();
    }

}
