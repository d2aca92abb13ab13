/*
 * Converts a CREATE SEQUENCE parse context into a CreateSeqStmt held by the visitor. It records
 * the temporary modifier text, the if-not-exists flag and the qualified name. Each sequence option
 * element goes through its own SeqOptElemVisitor, in source order.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.CreateSeqStmt;
import com.huawei.hwclouds.migration.pg.nodes.SeqOptElem;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class CreateSeqStmtVisitor extends AbstractVisitor<CreateSeqStmt> {

    private CreateSeqStmt createSeqStmt;

    public CreateSeqStmtVisitor() {
        createSeqStmt = new CreateSeqStmt();
    }

    @Override
    protected CreateSeqStmt defaultResult() {
        return createSeqStmt;
    }

    @Override
    public CreateSeqStmt visitCreateSeqStmt(PostgreSQLParser.CreateSeqStmtContext ctx) {
        if (ctx.optTemp() != null) {
            PostgreSQLParser.OptTempContext optTempContext = ctx.optTemp();
            // Each optTemp child is appended with a trailing space. For example, children GLOBAL
            // and TEMP give 'GLOBAL TEMP ' with a final space, unlike getText on the rule, which
            // joins them with no separator.
            String value = "";
            for (int i = 0; i < optTempContext.getChildCount(); i++) {
                value = value + optTempContext.getChild(i).getText() + " ";
            }
            createSeqStmt.setOptTemp(value);
        }
        createSeqStmt.setIfNotExist(ctx.IF_P() != null);
        createSeqStmt.setQualifiedName(QualifiedNameVisitor.visitQualifiedNameText(ctx.qualifiedName()));
        // The option list is attached only when it holds at least one element, so an absent or
        // empty list leaves seqOptList unset rather than empty.
        if (ctx.seqOptList() != null && ctx.seqOptList().seqOptElem() != null && !ctx.seqOptList().seqOptElem().isEmpty()) {
            SqlNodeList<SeqOptElem> seqOptList = new SqlNodeList<>();
            for (int i = 0; i < ctx.seqOptList().seqOptElem().size(); i++) {
                seqOptList.addNode(new SeqOptElemVisitor().visit(ctx.seqOptList().seqOptElem().get(i)));
            }
            createSeqStmt.setSeqOptList(seqOptList);
        }
        return defaultResult();
    }
}
