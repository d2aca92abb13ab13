/*
 * Maps three labelled CREATE TABLE alternatives onto one CreateStmt node owned by the visitor: a
 * column table, a partition table and a table created from a select. Each visit method fills that
 * node and returns it through defaultResult. Nested clauses go to fresh sub-visitors. Only the
 * column-table path finishes by passing the node to DistributeListUtil.getDistributeColList.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.CreateStmt;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.TableElement;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;
import com.huawei.hwclouds.migration.pg.util.DistributeListUtil;

import java.util.List;

public class CreateStmtVisitor extends AbstractVisitor<CreateStmt> {

    private CreateStmt createStmt;

    public CreateStmtVisitor() {
        createStmt = new CreateStmt();
    }

    @Override
    protected CreateStmt defaultResult() {
        return createStmt;
    }

    @Override
    public CreateStmt visitCreateColumnTable(PostgreSQLParser.CreateColumnTableContext ctx) {
        if (ctx.optTemp() != null) {
            // getText on the optTemp rule joins its child tokens with no separator, so multi-word
            // modifiers are run together here, unlike CreateSeqStmtVisitor's spaced form.
            createStmt.setTableType(ctx.optTemp().getText());
        }
        createStmt.setIfNotExists(ctx.IF_P() != null);
        createStmt.setTableName(ctx.tableName.getText());
        if(ctx.tableElementList() != null) {
            SqlNodeList<TableElement> tableElementList = new SqlNodeList<>();
            List<PostgreSQLParser.TableElementContext> tableElementContexts = ctx.tableElementList().tableElement();
            for (int i = 0; i < tableElementContexts.size(); i++) {
                // A fresh TableElementVisitor per element, because each visitor returns its own
                // single node.
                TableElement tableElement = new TableElementVisitor().visit(tableElementContexts.get(i));
                tableElementList.addNode(tableElement);
            }
            createStmt.setTableElementList(tableElementList);
        }
        if (ctx.optWith() != null) {
            createStmt.setOptWith(new OptWithVisitor().visit(ctx.optWith()));
        }
        if (ctx.diststyle() != null) {
            createStmt.setDiststyle(new DiststyleVisitor().visit(ctx.diststyle()));
        }
        if (ctx.distkey() != null) {
            createStmt.setDistkey(new DistkeyVisitor().visit(ctx.distkey()));
        }
        if (ctx.sortkey() != null) {
            createStmt.setSortkey(new SortkeyVisitor().visit(ctx.sortkey()));
        }
        // partitionKey returns a list; only the first entry is converted and any further entries
        // are not read; an empty list leaves the key unset.
        if (ctx.partitionKey() != null && !ctx.partitionKey().isEmpty()) {
            createStmt.setPartitionKey(new PartitionKeyVisitor().visit(ctx.partitionKey().get(0)));
        }
        // Called after every field above is filled, so it receives the completed statement; the
        // select-based path below does not make this call.
        DistributeListUtil.getDistributeColList(createStmt);
        return defaultResult();
    }

    @Override
    public CreateStmt visitCreatePartitionTable(PostgreSQLParser.CreatePartitionTableContext ctx) {
        // The partition-table alternative reads nothing from its context and returns the node with
        // no fields set by this visitor.
        return defaultResult();
    }

    @Override
    public CreateStmt visitCreateLikeTable(PostgreSQLParser.CreateLikeTableContext ctx) {
        if (ctx.optTemp() != null) {
            createStmt.setTableType(ctx.optTemp().getText());
        }
        createStmt.setIfNotExists(ctx.IF_P() != null);
        createStmt.setTableName(ctx.tableName.getText());
        // selectStmt is visited without a null check, while sortClause and distkey are optional.
        createStmt.setSelectStmt(new SelectStmtVisitor().visit(ctx.selectStmt()));
        if (ctx.sortClause() != null) {
            createStmt.setSortClause(new SortClauseVisitor().visit(ctx.sortClause()));
        }
        if (ctx.distkey() != null) {
            createStmt.setDistkey(new DistkeyVisitor().visit(ctx.distkey()));
        }
        return defaultResult();
    }
}
