/*
 * Converts a PostgreSQL table-reference parse node into one TableRef node. visitTableRef checks
 * each optional child in turn: a relation, a function call with its alias and column definitions,
 * a subquery, a table alias and a table clause. It hands each child to a fresh child visitor and
 * stores the returned node on the shared TableRef. The branches are independent, so several can
 * fill the same TableRef, which is then returned through defaultResult.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.annotation.ParseComment;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.TableFuncElement;
import com.huawei.hwclouds.migration.pg.nodes.TableRef;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * TableRef 相关语句
 */
@ParseComment
public class TableRefVisitor extends AbstractVisitor<TableRef> {

    /**
     * Single result node that every visit call on this instance fills in, so a new visitor is
     * needed for each table reference.
     */
    private final TableRef tableRef;

    public TableRefVisitor() {
        tableRef = new TableRef();
    }

    @Override
    protected TableRef defaultResult() {
        return tableRef;
    }

    @Override
    public TableRef visitTableRef(PostgreSQLParser.TableRefContext ctx) {

        // relationExpr
        if (ctx.relationExpr() != null) {
            tableRef.setRelationExpr(new RelationExprVisitor().visit(ctx.relationExpr()));
        }

        // 函数分析
        if (ctx.funcTable() != null) {

            tableRef.setFuncTable(new FuncTableVisitor().visit(ctx.funcTable()));

            // 解析[AS] alias [(TableFuncElementList)]
            if (ctx.funcAliasClause() != null) {

                PostgreSQLParser.FuncAliasClauseContext funcAliasClauseContext = ctx.funcAliasClause();

                // The function alias is written here; if a tableAliasClause is also present, the
                // assignment further down replaces it.
                tableRef.setAlias(funcAliasClauseContext.colId().getText());
                if (funcAliasClauseContext.AS() != null) {
                    tableRef.setAs(funcAliasClauseContext.AS().getText());
                }

                // 解析 TableFuncElementList
                if (funcAliasClauseContext.tablefuncelementlist() != null
                        && !funcAliasClauseContext.tablefuncelementlist().isEmpty()) {
                    SqlNodeList<TableFuncElement> tableFuncElementList = new SqlNodeList<>();
                    // Each column definition goes through its own TableFuncElementVisitor because
                    // one visitor instance accumulates into a single node; list order follows the
                    // source.
                    funcAliasClauseContext.tablefuncelementlist().tablefuncelement()
                            .forEach(tablefuncelementContext -> tableFuncElementList.addNode(
                                    new TableFuncElementVisitor().visit(tablefuncelementContext)));
                    tableRef.setTableFuncElementList(tableFuncElementList);
                }
            }
        }

        // selectStmt
        if (ctx.selectStmt() != null) {
            tableRef.setSelectStmt(new SelectStmtVisitor().visit(ctx.selectStmt()));
        }

        // tableAliasClause
        if (ctx.tableAliasClause() != null) {
            tableRef.setAlias(ctx.tableAliasClause().tableAlias().getText());
            if (ctx.tableAliasClause().AS() != null) {
                tableRef.setAs(ctx.tableAliasClause().AS().getText());
            }
        }

        // tableClause
        if (ctx.tableClause() != null) {
            tableRef.setTableClause(new TableClauseVisitor().visit(ctx.tableClause()));
        }

        // Returns the same TableRef that defaultResult exposes, so callers receive the filled
        // node.
        return defaultResult();
    }
}
