/*
 * Builds one IntoValues for an INTO target. The target is either a general element, whose parts
 * are added, or a bind variable with an optional indicator variable. Both overrides write into the
 * shared field and return it.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.IntoValues;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.List;

/**
 * 拼装 select into 语句
 */
public class IntoValuesVisitor extends AbstractVisitor<IntoValues> {

    private IntoValues intoValues = new IntoValues();

    @Override
    protected IntoValues defaultResult() {
        return intoValues;
    }

    @Override
    public IntoValues visitGeneralElement(OracleParser.GeneralElementContext ctx) {

        // The whole general element is passed to GeneralElementPartVisitor, and its result is
        // appended as one part.
        intoValues.addSqlGeneralElementPartList(new GeneralElementPartVisitor().visit(ctx));

        return defaultResult();
    }

    @Override
    public IntoValues visitBindVariable(OracleParser.BindVariableContext ctx) {

        // The first bind variable token is the target itself; get(0) requires at least one token.
        intoValues.setBindOrUnsigned(ctx.bindVariableType().get(0).getText());

        intoValues.setIndicator(ctx.INDICATOR() != null);

        // A second token is the indicator variable, so :v INDICATOR :i fills both values.
        if (ctx.bindVariableType().size() > 1) {
            intoValues.setIndBindOrUnsigned(ctx.bindVariableType().get(1).getText());
        }

        List<OracleParser.GeneralElementPartContext> generalElementParts = ctx.generalElementPart();

        for (int i = 0; i < generalElementParts.size(); i++) {
            intoValues.addSqlGeneralElementPartList(new GeneralElementPartVisitor().visit(generalElementParts.get(i)));
        }

        return defaultResult();
    }
}
