/*
 * Converts the extra SET forms into a SetRestMore node, checking in a fixed order: a generic
 * assignment, then FROM CURRENT for a variable, then SCHEMA. When none matches, the node stays
 * empty.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.GenericSet;
import com.huawei.hwclouds.migration.pg.nodes.SetRestMore;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

/**
 * SetRestMore类
 *
 */
public class SetRestMoreVisitor extends AbstractVisitor<SetRestMore> {
    private SetRestMore setRestMore = new SetRestMore();

    @Override
    protected SetRestMore defaultResult() {
        return setRestMore;
    }

    @Override
    public SetRestMore visitSetRestMore(PostgreSQLParser.SetRestMoreContext ctx) {
        if (ctx.genericSet() != null) {
            PostgreSQLParser.GenericSetContext genericSetContext = ctx.genericSet();
            GenericSet genericSet = new GenericSet();
            genericSet.setVarName(genericSetContext.varName().getText());
            // The keyword is normalized: any spelling of TO becomes "TO", and every other case
            // becomes "=".
            if (genericSetContext.TO() != null) {
                genericSet.setKeyWord("TO");
            } else {
                genericSet.setKeyWord("=");
            }
            List<String> list = new ArrayList<>();
            // Values keep source order and raw text, so a list of a, b gives ["a", "b"].
            for (int i = 0; i < genericSetContext.varList().varValue().size(); i++) {
                list.add(genericSetContext.varList().varValue().get(i).getText());
            }
            genericSet.setVarList(list);
            setRestMore.setGenericSet(genericSet);
        } else if (ctx.varName() != null) {
            // Here the value holds the variable name rather than a value, and the keyword marks
            // the FROM CURRENT form.
            setRestMore.setKeyWord("FROM CURRENT");
            setRestMore.setValue(ctx.varName().getText());
        } else if (ctx.SCHEMA() != null) {
            // The SCHEMA branch stores the schema name's raw text as the value.
            setRestMore.setKeyWord("SCHEMA");
            setRestMore.setValue(ctx.nameValue().getText());
        }
        return defaultResult();
    }
}
