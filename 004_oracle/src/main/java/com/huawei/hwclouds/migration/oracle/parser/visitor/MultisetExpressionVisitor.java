/*
 * Converts a multiset_expression into a MultisetExpression: the relational expression on the left,
 * the MEMBER or SUBMULTISET keyword, whether OF was written, and the optional concatenation after
 * it.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Concatenation;
import com.huawei.hwclouds.migration.oracle.model.MultisetExpression;
import com.huawei.hwclouds.migration.oracle.model.RelationalExpression;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * multiset_expression :
 * relational_expression multiset_type?
 * ;
 */
public class MultisetExpressionVisitor extends AbstractVisitor<MultisetExpression> {
    private MultisetExpression multisetExpression = new MultisetExpression();

    @Override
    protected MultisetExpression defaultResult() {
        return multisetExpression;
    }

    @Override
    public MultisetExpression visitMultisetExpression(OracleParser.MultisetExpressionContext ctx) {
        multisetExpression.setRelationalExpression(new RelationalExpressionVisitor()
                .visit(ctx.relationalExpression()));
        // The keyword is stored as its raw token text, so its letter case follows the source; when
        // neither keyword is present the type stays unset while existOf is still set, to false.
        if (ctx.MEMBER() != null) {
            multisetExpression.setMultisetType(ctx.MEMBER().getText());
        }
        else if (ctx.SUBMULTISET() != null) {
            multisetExpression.setMultisetType(ctx.SUBMULTISET().getText());
        }
        multisetExpression.setExistOf(ctx.OF() != null);
        if(ctx.concatenation() != null){
            multisetExpression.setConcatenation(new ConcatenationVisitor().visit(ctx.concatenation()));
        }
        return defaultResult();
    }
}
