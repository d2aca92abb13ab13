/*
 * Fills one AlterSequence from an ALTER SEQUENCE statement: the IF EXISTS flag, the sequence name
 * and each option kept as text.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.AlterSequence;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

public class AlterSequenceVisitor extends AbstractVisitor<AlterSequence> {

    private AlterSequence alterSequence = new AlterSequence();

    /**
     * AlterSequenceVisitor.
     *
     */
    public AlterSequenceVisitor() {
    }

    @Override
    protected AlterSequence defaultResult() {
        return alterSequence;
    }

    @Override
    public AlterSequence visitAlterSequence(OracleParser.AlterSequenceContext ctx) {
        alterSequence.setIfExists(ctx.EXISTS() != null);
        alterSequence.setSequenceName(new Identifier(ctx.sequenceName().getText()));
        // Each sequenceSpec becomes the text of its direct children joined by single spaces, with
        // a trailing space, so children INCREMENT, BY and 5 give "INCREMENT BY 5 ". A child that
        // is itself a rule contributes its getText, which concatenates its tokens without spaces.
        List<String> sequenceSpecList = new ArrayList<>();
        for (int i = 0; i < ctx.sequenceSpec().size(); i++) {
            StringBuilder sequence = new StringBuilder();
            for (int j = 0; j < ctx.sequenceSpec().get(i).getChildCount(); j++) {
                sequence.append(ctx.sequenceSpec().get(i).getChild(j).getText()).append(" ");
            }
            sequenceSpecList.add(sequence.toString());
        }
        alterSequence.setSequenceSpec(sequenceSpecList);
        return defaultResult();
    }

}
