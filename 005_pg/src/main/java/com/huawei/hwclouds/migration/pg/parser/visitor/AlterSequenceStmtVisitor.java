/*
 * Builds an AlterSequenceStmt from ALTER SEQUENCE: the qualified sequence name, an IF EXISTS flag
 * and the list of sequence options.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.AlterSequenceStmt;
import com.huawei.hwclouds.migration.pg.nodes.SeqOptElem;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class AlterSequenceStmtVisitor extends AbstractVisitor<AlterSequenceStmt> {
    private final AlterSequenceStmt result = new AlterSequenceStmt();

    @Override
    protected AlterSequenceStmt defaultResult() {
        return result;
    }

    @Override
    public AlterSequenceStmt visitAlterseqstmt(PostgreSQLParser.AlterseqstmtContext ctx) {
        result.setSequenceName(QualifiedNameVisitor.visitQualifiedNameText(ctx.qualifiedName()));
        // The flag is set only when both IF and EXISTS are present.
        if (ctx.IF_P() != null && ctx.EXISTS() != null) {
            result.setIfExists(true);
        }
        // Without an option list the node's seqOptList is left unset rather than set empty. Each
        // option gets its own SeqOptElemVisitor, and source order is kept.
        if (ctx.seqOptList() != null) {
            List<SeqOptElem> seqOptList = new ArrayList<>();
            ctx.seqOptList().seqOptElem().forEach(seqOptElemContext ->
                    seqOptList.add(new SeqOptElemVisitor().visit(seqOptElemContext)));
            result.setSeqOptList(seqOptList);
        }
        return defaultResult();
    }
}
