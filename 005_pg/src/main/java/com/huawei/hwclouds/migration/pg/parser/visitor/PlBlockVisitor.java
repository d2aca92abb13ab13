/*
 * Turns a PL block parse context into a PlBlock node: it flags DO, keeps the text around the
 * function, then either wraps a nested block or collects declarations, statements and the
 * exception section, each built by a fresh visitor. All results land in the one PlBlock this
 * instance owns.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.DeclStatement;
import com.huawei.hwclouds.migration.pg.nodes.PlBlock;
import com.huawei.hwclouds.migration.pg.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

/**
 * pl_block解析
 *
 */
public class PlBlockVisitor extends AbstractVisitor<PlBlock> {
    private final PlBlock result = new PlBlock();


    @Override
    protected PlBlock defaultResult() {
        return result;
    }

    @Override
    public PlBlock visitPlBlock(PostgreSQLParser.PlBlockContext ctx) {
        if (ctx.DO() != null) {
            result.setHaveDo(true);
        }
        if (ctx.fuctionLeft() != null) {
            result.setFunctionLeft(ctx.fuctionLeft().getText());
        }
        if (ctx.fuctionRight() != null) {
            result.setFunctionRight(ctx.fuctionRight().getText());
        }
        if (ctx.plBlock() != null) {
            // A new visitor is made for the nested block because each visitor keeps its own result
            // node; reusing this one would write the child's fields into the parent.
            PlBlock childPlBlock = new PlBlockVisitor().visit(ctx.plBlock());
            childPlBlock.setChild(true);
            result.setPlBlock(childPlBlock);
            // When a nested block is present the method returns here, so any declaration,
            // statement or exception sections on this context are not read.
            return this.defaultResult();
        }
        if (ctx.declSect() != null) {
            List<DeclStatement> declStmtList = new ArrayList<>();
            ctx.declSect().declStmts().declStmt()
                    .forEach(declStmtContext -> declStmtList.add(new DeclStatementVisitor()
                            .visit(declStmtContext.declStatement())));
            result.setDeclStmtList(declStmtList);
        }
        if (ctx.procSect() != null) {
            List<SqlCommentNode> sqlNodeList = new ArrayList<>();
            for (int i = 0; i < ctx.procSect().procStmt().size(); i++) {
                SqlCommentNode sqlCommentNode = new StmtVisitor().visit(ctx.procSect().procStmt().get(i));
                sqlNodeList.add(sqlCommentNode);
            }
            result.setProcStmtList(sqlNodeList);
        }
        if (ctx.exceptionSect() != null) {
            result.setExceptionSect(new ExceptionSectVisitor().visit(ctx.exceptionSect()));
        }
        return this.defaultResult();

    }


}
