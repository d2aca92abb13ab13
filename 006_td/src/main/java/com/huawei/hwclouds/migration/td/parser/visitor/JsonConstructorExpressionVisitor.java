/*
 * Builds a JsonConstructorExpression from an expression atom followed by an optional chain of
 * dotted member names. The atom is delegated to a fresh ExpressionAtomVisitor. Each path segment
 * is reduced to a bare name string and stored in source order, whether it was written as a DOT_ID
 * token or as a uid.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.ExpressionAtom;
import com.huawei.hwclouds.migration.td.nodes.JsonConstructorExpression;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

import java.util.ArrayList;
import java.util.List;

public class JsonConstructorExpressionVisitor extends AbstractVisitor<JsonConstructorExpression> {

    private final JsonConstructorExpression result;

    public JsonConstructorExpressionVisitor() {
        this.result = new JsonConstructorExpression();
    }

    @Override protected JsonConstructorExpression defaultResult() {
        return result;
    }

    @Override
    public JsonConstructorExpression visitJsonConstructorExpressionAtom(
            TeradataParser.JsonConstructorExpressionAtomContext context) {
        result.setExpressionAtom((ExpressionAtom) new ExpressionAtomVisitor().visit(context.expressionAtom()));
        if (context.dottedId() != null) {
            List<String> dottedIdList = new ArrayList<String>();
            context.dottedId().forEach(dottedIdContext -> {
                if (dottedIdContext.DOT_ID() != null) {
                    // substring(1) drops the leading dot of a DOT_ID token, so a segment written
                    // as .name is stored as name, matching the form a uid segment already has.
                    dottedIdList.add(dottedIdContext.DOT_ID().getText().substring(1));
                } else { //DOT_ID与uid()二选一，DOT_ID需去掉前导点
                    dottedIdList.add(dottedIdContext.uid().getText());
                }
            });
            result.setDottedIdList(dottedIdList);
        }
        return defaultResult();
    }
}
