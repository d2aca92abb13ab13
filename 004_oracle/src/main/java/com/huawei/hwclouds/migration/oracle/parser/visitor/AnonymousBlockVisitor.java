/*
 * Converts a PL/SQL anonymous block into one AnonymousBlock model by handing each part to its own
 * visitor. Declarations go to SeqOfDeclareSpecsVisitor, statements to SeqOfStatementVisitor and
 * handlers to ExceptionHandlerVisitor. It then records whether a closing slash followed.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.AnonymousBlock;
import com.huawei.hwclouds.migration.oracle.model.ExceptionHandler;
import com.huawei.hwclouds.migration.oracle.model.SeqOfStatement;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class AnonymousBlockVisitor extends AbstractVisitor<AnonymousBlock> {
    private AnonymousBlock anonymousBlock = new AnonymousBlock();

    /**
     * AnonymousBlockVisitor.
     */
    public AnonymousBlockVisitor() {
    }

    @Override
    protected AnonymousBlock defaultResult() {
        return anonymousBlock;
    }

    @Override
    public AnonymousBlock visitAnonymousBlock(OracleParser.AnonymousBlockContext ctx) {
        if (ctx.seqOfDeclareSpecs() != null) {
            anonymousBlock.setSeqOfDeclareSpecs(new SeqOfDeclareSpecsVisitor()
                    .visit(ctx.seqOfDeclareSpecs()));
        }
        // The statement list is always set, even when empty, and statements are added in source
        // order with a new visitor for each.
        SqlNodeList<SeqOfStatement> seqOfStatementSqlNodeList = new SqlNodeList<>();
        for (int i = 0; i < ctx.seqOfStatement().size(); i++) {
            seqOfStatementSqlNodeList.addNode(new SeqOfStatementVisitor()
                    .visit(ctx.seqOfStatement().get(i)));
        }
        anonymousBlock.setSeqOfStatementSqlNodeList(seqOfStatementSqlNodeList);
        // Handlers are read only when the EXCEPTION keyword is present; without it the handler
        // list is left unset rather than empty.
        if (ctx.EXCEPTION() != null) {
            SqlNodeList<ExceptionHandler> exceptionHandlerSqlNodeList = new SqlNodeList<>();
            for (int i = 0; i < ctx.exceptionHandler().size(); i++) {
                exceptionHandlerSqlNodeList.addNode(new ExceptionHandlerVisitor()
                        .visit(ctx.exceptionHandler().get(i)));
            }
            anonymousBlock.setExceptionHandlerSqlNodeList(exceptionHandlerSqlNodeList);
        }
        anonymousBlock.setExistSolidus(ctx.SOLIDUS() != null);
        return defaultResult();
    }
}
