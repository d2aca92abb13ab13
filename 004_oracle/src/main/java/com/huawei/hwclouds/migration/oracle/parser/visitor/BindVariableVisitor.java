/*
 * Fills one BindVariable from a bind-variable reference: its first part, an optional second part
 * with an INDICATOR flag, and any trailing general element parts, each converted by
 * GeneralElementPartVisitor.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.BindVariable;
import com.huawei.hwclouds.migration.oracle.model.GeneralElementPart;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

public class BindVariableVisitor extends AbstractVisitor<BindVariable> {
    private BindVariable bindVariable = new BindVariable();

    /**
     * BindVariableVisitor.
     */
    public BindVariableVisitor() {
    }

    @Override
    protected BindVariable defaultResult() {
        return bindVariable;
    }

    @Override
    public BindVariable visitBindVariable(OracleParser.BindVariableContext ctx) {
        // fType must be set by the parser, since it is read without a null check. The INDICATOR
        // flag is only set when a second part exists.
        bindVariable.setFBindVariableType(ctx.fType.getText());
        if (ctx.sType != null) {
            bindVariable.setExistIndicator(ctx.INDICATOR() != null);
            bindVariable.setSBindVariableType(ctx.sType.getText());
        }
        List<OracleParser.GeneralElementPartContext> generalElementParts = ctx.generalElementPart();
        // The parts list is set only when at least one part exists; with none it is left at the
        // model's default.
        if (generalElementParts != null && generalElementParts.size() > 0) {
            List<GeneralElementPart> generalElementParts1 = new ArrayList<>();
            for (OracleParser.GeneralElementPartContext generalElementPart : generalElementParts) {
                generalElementParts1.add(new GeneralElementPartVisitor().visit(generalElementPart));
            }
            bindVariable.setGeneralElementParts(generalElementParts1);
        }
        return defaultResult();
    }
}
