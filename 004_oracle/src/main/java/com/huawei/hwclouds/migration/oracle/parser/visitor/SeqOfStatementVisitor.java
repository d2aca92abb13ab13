/*
 * Builds one SeqOfStatement entry from a PL/SQL body item, which is either a statement or a label
 * declaration. For a statement it also records whether a trailing semicolon should be written out.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.SeqOfStatement;
import com.huawei.hwclouds.migration.oracle.model.Statement;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class SeqOfStatementVisitor extends AbstractVisitor<SeqOfStatement> {
    private SeqOfStatement seqOfStatement;

    public SeqOfStatementVisitor() {
        this.seqOfStatement = new SeqOfStatement();
    }

    @Override
    protected SeqOfStatement defaultResult() {
        return seqOfStatement;
    }

    @Override
    public SeqOfStatement visitSeqOfStatement(OracleParser.SeqOfStatementContext ctx) {
        if (ctx.statement() != null) {
            Statement statement = new StatementVisitor().visit(ctx.statement());
            seqOfStatement.setStatement(statement);
            // The semicolon is kept only when the source has one and the statement does not ask to
            // drop it, so "NULL;" keeps it unless the parsed statement reports isRemoveSemicolon()
            // as true.
            seqOfStatement.setExistSemicolon(ctx.SEMICOLON() != null && !statement.isRemoveSemicolon());
        } else {
            // With no statement, the item is taken to be a label declaration and stored as raw
            // text.
            seqOfStatement.setLabelDeclaration(ctx.labelDeclaration().getText());
        }
        return defaultResult();
    }
}
