/*
 * Builds a GeneralElement by visiting each of its parts in source order, each with a fresh
 * GeneralElementPartVisitor, and storing the resulting list on the one object the visitor returns.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.GeneralElement;
import com.huawei.hwclouds.migration.oracle.model.GeneralElementPart;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

public class GeneralElementVisitor extends AbstractVisitor<GeneralElement> {
    private GeneralElement generalElement;

    {
        generalElement = new GeneralElement();
    }

    @Override
    protected GeneralElement defaultResult() {
        return generalElement;
    }

    @Override
    public GeneralElement visitGeneralElement(OracleParser.GeneralElementContext ctx) {
        List<GeneralElementPart> generalElementPartList = new ArrayList<>();
        for (int i = 0; i < ctx.generalElementPart().size(); i++) {
            GeneralElementPart generalElementPart = new GeneralElementPartVisitor().visit(ctx.generalElementPart(i));
            generalElementPartList.add(generalElementPart);
        }
        // The list replaces any earlier one, so visiting twice keeps only the last element's
        // parts.
        generalElement.setGeneralElementPartList(generalElementPartList);
        return defaultResult();
    }
}
