/*
 * Converts four ALTER statement shapes into one AlterTableStmt: table, index, the ALL form with an
 * old name, optional role list and new name, and sequence or view. Each visit method builds its
 * own action node and stores it in the matching slot of the shared statement field. Command lists,
 * which three of the shapes share, become AlterTableCmd nodes through getAlterTableCmdSqlNodeList.
 * Because the statement is a field, visiting several action contexts with one instance fills
 * several slots of the same statement.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.ActionAlterAll;
import com.huawei.hwclouds.migration.pg.nodes.ActionAlterIndex;
import com.huawei.hwclouds.migration.pg.nodes.ActionAlterOtherElement;
import com.huawei.hwclouds.migration.pg.nodes.ActionAlterTable;
import com.huawei.hwclouds.migration.pg.nodes.AlterTableCmd;
import com.huawei.hwclouds.migration.pg.nodes.AlterTableStmt;
import com.huawei.hwclouds.migration.pg.nodes.PartitionCmd;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

/**
 * AlterTableStmtVisitor
 */
public class AlterTableStmtVisitor extends AbstractVisitor<AlterTableStmt> {
    private AlterTableStmt alterTableStmt = new AlterTableStmt();

    @Override
    protected AlterTableStmt defaultResult() {
        return alterTableStmt;
    }

    @Override
    public AlterTableStmt visitActionAlterTable(PostgreSQLParser.ActionAlterTableContext ctx) {
        ActionAlterTable actionAlterTable = new ActionAlterTable();

        // FOREIGN and EXISTS are stored as booleans based only on whether their tokens are
        // present.
        actionAlterTable.setForeignTable(ctx.FOREIGN() != null);
        actionAlterTable.setIfExists(ctx.EXISTS() != null);
        actionAlterTable.setRelationExpr(new RelationExprVisitor().visit(ctx.relationExpr()));

        // Either a command list or a partition command is expected; when the command list is
        // absent, partitionCmd() is dereferenced without a null check.
        if (ctx.alterTableCmds() != null) {
            PostgreSQLParser.AlterTableCmdsContext alterTableCmdsContext = ctx.alterTableCmds();
            SqlNodeList<AlterTableCmd> alterTableCmdSqlNodeList = getAlterTableCmdSqlNodeList(alterTableCmdsContext);
            actionAlterTable.setAlterTableCmdSqlNodeList(alterTableCmdSqlNodeList);
        } else {
            PartitionCmd partitionCmd = new PartitionCmd();
            PostgreSQLParser.PartitionCmdContext partitionCmdContext = ctx.partitionCmd();
            // The ATTACH text is used if that token exists and DETACH otherwise, so one of the two
            // tokens must be present.
            partitionCmd.setActionType(partitionCmdContext.ATTACH() != null ? partitionCmdContext.ATTACH().getText() : partitionCmdContext.DETACH().getText());
            partitionCmd.setQualifiedName(QualifiedNameVisitor.visitQualifiedNameText(partitionCmdContext.qualifiedName()));
            // The bound spec is optional and stays unset when absent.
            if (partitionCmdContext.partitionBoundSpec() != null) {
                partitionCmd.setPartitionBoundSpec(new PartitionBoundSpecVisitor().visit(partitionCmdContext.partitionBoundSpec()));
            }
            actionAlterTable.setPartitionCmd(partitionCmd);
        }

        alterTableStmt.setActionAlterTable(actionAlterTable);
        return defaultResult();
    }


    @Override
    public AlterTableStmt visitActionAlterIndex(PostgreSQLParser.ActionAlterIndexContext ctx) {
        ActionAlterIndex actionAlterIndex = new ActionAlterIndex();

        actionAlterIndex.setIfExists(ctx.EXISTS() != null);
        actionAlterIndex.setQualifiedName(QualifiedNameVisitor.visitQualifiedNameText(ctx.qualifiedName()));

        if (ctx.alterTableCmds() != null) {
            PostgreSQLParser.AlterTableCmdsContext alterTableCmdsContext = ctx.alterTableCmds();
            SqlNodeList<AlterTableCmd> alterTableCmdSqlNodeList = getAlterTableCmdSqlNodeList(alterTableCmdsContext);
            actionAlterIndex.setAlterTableCmdSqlNodeList(alterTableCmdSqlNodeList);
        } else {
            // An index form without commands is stored as the fixed prefix ATTACH PARTITION, a
            // space, and the target's raw text, for example ATTACH PARTITION s.idx1.
            actionAlterIndex.setIndexPartitionCmd("ATTACH PARTITION" + " " + ctx.indexPartitionCmd().qualifiedName().getText());
        }
        alterTableStmt.setActionAlterIndex(actionAlterIndex);
        return defaultResult();
    }

    @Override
    public AlterTableStmt visitActionAlterAll(PostgreSQLParser.ActionAlterAllContext ctx) {
        ActionAlterAll actionAlterAll = new ActionAlterAll();

        // The element kind comes from the first token that matches; the fallback joins
        // MATERIALIZED and VIEW with a space, giving MATERIALIZED VIEW.
        if (ctx.TABLE() != null) {
            actionAlterAll.setAlterElement(ctx.TABLE().getText());
        } else if (ctx.INDEX() != null) {
            actionAlterAll.setAlterElement(ctx.INDEX().getText());
        } else {
            actionAlterAll.setAlterElement(ctx.MATERIALIZED().getText() + " " + ctx.VIEW().getText());
        }

        actionAlterAll.setOldName(ctx.oldName.getText());

        // Role names are copied as raw text in order; with no role list the field stays unset
        // rather than becoming an empty list.
        if (ctx.roleList() != null) {
            List<String> roleList = new ArrayList<>();
            for (int i = 0; i < ctx.roleList().roleSpec().size(); i++) {
                roleList.add(ctx.roleList().roleSpec().get(i).getText());
            }
            actionAlterAll.setRoleList(roleList);
        }

        actionAlterAll.setNewName(ctx.newName.getText());
        alterTableStmt.setActionAlterAll(actionAlterAll);
        return defaultResult();
    }

    @Override
    public AlterTableStmt visitActionAlterOtherElement(PostgreSQLParser.ActionAlterOtherElementContext ctx) {
        ActionAlterOtherElement actionAlterOtherElement = new ActionAlterOtherElement();

        // SEQUENCE is checked first, then a plain VIEW without MATERIALIZED; anything else is
        // treated as a materialized view.
        if (ctx.SEQUENCE() != null) {
            actionAlterOtherElement.setAlterElement(ctx.SEQUENCE().getText());
        } else if (ctx.VIEW() != null && ctx.MATERIALIZED() == null) {
            actionAlterOtherElement.setAlterElement(ctx.VIEW().getText());
        } else {
            actionAlterOtherElement.setAlterElement(ctx.MATERIALIZED() + " " + ctx.VIEW().getText());
        }

        actionAlterOtherElement.setQualifiedName(QualifiedNameVisitor.visitQualifiedNameText(ctx.qualifiedName()));

        // The command list is optional here, unlike the table and index forms, where its absence
        // selects another branch.
        if (ctx.alterTableCmds() != null) {
            PostgreSQLParser.AlterTableCmdsContext alterTableCmdsContext = ctx.alterTableCmds();
            SqlNodeList<AlterTableCmd> alterTableCmdSqlNodeList = getAlterTableCmdSqlNodeList(alterTableCmdsContext);
            actionAlterOtherElement.setAlterTableCmdSqlNodeList(alterTableCmdSqlNodeList);
        }

        alterTableStmt.setActionAlterOtherElement(actionAlterOtherElement);
        return defaultResult();
    }

    /**
     * Visits each alterTableCmd child with a fresh AlterTableCmdVisitor, because each visitor
     * instance returns one held result, and collects the nodes in source order. No children yields
     * an empty SqlNodeList.
     */
    private SqlNodeList<AlterTableCmd> getAlterTableCmdSqlNodeList(PostgreSQLParser.AlterTableCmdsContext context) {
        SqlNodeList<AlterTableCmd> alterTableCmdSqlNodeList = new SqlNodeList<>();
        for (int i = 0; i < context.alterTableCmd().size(); i++) {
            alterTableCmdSqlNodeList.addNode(new AlterTableCmdVisitor().visit(context.alterTableCmd().get(i)));
        }
        return alterTableCmdSqlNodeList;
    }

}
