/*
 * Builds the InElements model for the list side of an IN by checking four alternatives in turn: a
 * list of concatenations, a general element, a subquery, and a constant. Each part that is present
 * is built by its own fresh visitor and stored on one shared InElements, which the method returns.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Concatenation;
import com.huawei.hwclouds.migration.oracle.model.InElements;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

/**
 * in表达式
 */
public class InElementsVisitor extends AbstractVisitor<InElements> {

    private InElements inElements = new InElements();

    @Override
    protected InElements defaultResult() {
        return inElements;
    }

    @Override
    public InElements visitInElements(OracleParser.InElementsContext ctx) {

        // concatenation
        if (ctx.concatenation() != null && ctx.concatenation().size() > 0) {
            List<Concatenation> concatenationList = new ArrayList<>();
            for (int i = 0; i < ctx.concatenation().size(); i++) {
                Concatenation concatenation = new ConcatenationVisitor().visit(ctx.concatenation(i));
                concatenationList.add(concatenation);
            }
            inElements.setConcatenationList(concatenationList);
        }

        // generalElement
        if (ctx.generalElement() != null) {
            inElements.setGeneralElement(new GeneralElementVisitor().visit(ctx.generalElement()));
        }

        // subQuery
        if (ctx.subQuery() != null) {

            inElements.setSubQuery(new SubQueryVisitor().visit(ctx.subQuery()));
        }

        // constant
        if (ctx.constant() != null) {
            inElements.setConstant(new ConstantVisitor().visit(ctx.constant()));
        }

        return defaultResult();
    }
}
