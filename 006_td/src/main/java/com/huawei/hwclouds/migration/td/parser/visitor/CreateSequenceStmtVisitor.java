/*
 * Collects identity-column options into a CreateSequenceStmt by walking each attribute once and
 * setting the matching field from its keyword and constant text. Each branch calls a plain setter,
 * so a repeated option overwrites the earlier value: START 1 followed by START 5 leaves start as
 * "5".
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.CreateSequenceStmt;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

public class CreateSequenceStmtVisitor extends AbstractVisitor<CreateSequenceStmt> {
    private final CreateSequenceStmt result = new CreateSequenceStmt();

    @Override
    protected CreateSequenceStmt defaultResult() {
        return this.result;
    }

    @Override
    public CreateSequenceStmt visitIdentityColumn(TeradataParser.IdentityColumnContext ctx) {
        if (ctx.identityColumnAttribute() != null) {
            for (TeradataParser.IdentityColumnAttributeContext item : ctx.identityColumnAttribute()) {
                if (item.START() != null) {
                    result.setStart(item.constant().getText());
                } else if (item.INCREMENT() != null) {
                    result.setIncrement(item.constant().getText());
                } else if (item.MINVALUE() != null && item.NO() != null) {
                    result.setNoMinValue(true);
                } else if (item.MINVALUE() != null && item.constant() != null) {
                    result.setMinValue(item.constant().getText());
                } else if (item.MAXVALUE() != null && item.NO() != null) {
                    result.setNoMaxValue(true);
                } else if (item.MAXVALUE() != null && item.constant() != null) {
                    result.setMaxValue(item.constant().getText());
                } else if (item.CYCLE() != null) {
                    // Cycle is stored as text: with NO present the two token texts are joined by
                    // one space, giving "NO CYCLE"; otherwise only the CYCLE token text is kept.
                    // Token text keeps source casing.
                    if (item.NO() != null) {
                        result.setCycle(item.NO().getText() + " " + item.CYCLE().getText());
                    } else {
                        result.setCycle(item.CYCLE().getText());
                    }
                }
            }
        }
        return defaultResult();
    }
}
