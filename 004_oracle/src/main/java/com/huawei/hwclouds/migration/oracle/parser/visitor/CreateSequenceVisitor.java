/*
 * Builds a CreateSequence model holding the sequence name and one text entry per sequence option.
 * Each entry is formed by joining the text of that option's direct children, with a space after
 * each one.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CreateSequence;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

/**
 * ConcreteVisitor
 */
public class CreateSequenceVisitor extends AbstractVisitor<CreateSequence> {
    private CreateSequence createSequence = new CreateSequence();

    @Override
    protected CreateSequence defaultResult() {
        return createSequence;
    }

    @Override
    public CreateSequence visitCreateSequence(OracleParser.CreateSequenceContext ctx) {
        createSequence.setSequenceName(ctx.sequenceName().getText());
        List<String> sequenceSpecList = new ArrayList<>();
        // The outer loop visits options in source order; the inner loop flattens one option. For
        // example, an option whose three children are START, WITH and 1 becomes "START WITH 1 ",
        // with a trailing space.
        for (int i = 0; i < ctx.sequenceSpec().size(); i++) {
            // Starts each option's text empty so children from earlier options are not carried
            // over.
            String sequence = "";
            for (int j = 0; j < ctx.sequenceSpec().get(i).getChildCount(); j++) {
                sequence = sequence + ctx.sequenceSpec().get(i).getChild(j).getText() + " ";
            }
            sequenceSpecList.add(sequence);
        }
        createSequence.setSequenceSpecList(sequenceSpecList);
        return defaultResult();
    }
}
