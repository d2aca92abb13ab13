/*
 * Builds a CreateForeignTableStmt from a CREATE FOREIGN TABLE parse context in one pass that fills
 * a node owned by the visitor. Columns, the partition bound and the generic options go to fresh
 * sub-visitors. Inherited parent names and the other identifiers are kept as raw source text.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.CreateForeignTableStmt;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.TableElement;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class CreateForeignTableStmtVisitor extends AbstractVisitor<CreateForeignTableStmt>{

    private CreateForeignTableStmt createForeignTableStmt;

    public CreateForeignTableStmtVisitor() {
        createForeignTableStmt = new CreateForeignTableStmt();
    }

    @Override
    protected CreateForeignTableStmt defaultResult() {
        return createForeignTableStmt;
    }

    @Override
    public CreateForeignTableStmt visitCreateForeignTableStmt(PostgreSQLParser.CreateForeignTableStmtContext ctx) {
        // Always assigned, so the flag is false when the IF token is absent; only IF is checked,
        // not NOT or EXISTS.
        createForeignTableStmt.setIfNotExists(ctx.IF_P() != null);
        if (ctx.fQualifiedName != null) {
            createForeignTableStmt.setFQualifiedName(ctx.fQualifiedName.getText());
        }
        if (ctx.PARTITION() != null) {
            createForeignTableStmt.setPartitionOf(true);
        }
        // sQualifiedName and tableElementList are dereferenced without null checks, so a context
        // lacking either throws NullPointerException; only fQualifiedName is treated as optional.
        createForeignTableStmt.setSQualifiedName(ctx.sQualifiedName.getText());
        SqlNodeList<TableElement> tableElementList = new SqlNodeList<>();
        List<PostgreSQLParser.TableElementContext> tableElementContexts = ctx.tableElementList().tableElement();
        for (int i = 0; i < tableElementContexts.size(); i++) {
            TableElement tableElement = new TableElementVisitor().visit(tableElementContexts.get(i));
            tableElementList.addNode(tableElement);
        }
        createForeignTableStmt.setTableElementList(tableElementList);
        if (ctx.partitionBoundSpec() != null) {
            createForeignTableStmt.setPartitionBoundSpec(new PartitionBoundSpecVisitor().visit(ctx.partitionBoundSpec()));
        }
        // Parent names are copied as raw getText in source order, without going through
        // QualifiedNameVisitor as other visitors do for names.
        if (ctx.optInherit() != null) {
            List<String> quaNameList = new ArrayList<>();
            List<PostgreSQLParser.QualifiedNameContext> qualifiedNameContexts = ctx.optInherit().qualifiedNameList().qualifiedName();
            for (int i = 0; i < qualifiedNameContexts.size(); i++) {
                quaNameList.add(qualifiedNameContexts.get(i).getText());
            }
            createForeignTableStmt.setOptInherit(quaNameList);
        }
        createForeignTableStmt.setName(ctx.name().getText());
        // createGenericOptions is passed to a fresh CreateGenericOptionsVisitor, which returns its
        // own node holding the option pairs.
        createForeignTableStmt.setCreateGenericOptions(new CreateGenericOptionsVisitor().visit(ctx.createGenericOptions()));
        return defaultResult();
    }
}
