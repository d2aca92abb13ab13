/*
 * Builds a GroupingSetsElement from one grouping-sets element, recording whether it was
 * parenthesised, its expression, and any nested ROLLUP or CUBE. Nested elements are built
 * recursively by new instances of this visitor. As a result, an element such as ROLLUP(a, CUBE(b))
 * becomes a tree of GroupingSetsElement objects.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.GroupingSetsElement;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.List;

/**
 * group by Visitor
 */
public class GroupingSetsElementVisitor extends AbstractVisitor<GroupingSetsElement> {


    @Override
    protected GroupingSetsElement defaultResult() {
        // Returns null for nodes without an override; the real result is created inside each call
        // rather than kept in a field.
        return null;
    }

    @Override
    public GroupingSetsElement visitGroupingSetsElements(OracleParser.GroupingSetsElementsContext ctx) {

        GroupingSetsElement groupingSetsElement = new GroupingSetsElement();

        groupingSetsElement.setBrackets(ctx.LEFT_PAREN() != null);

        if (ctx.expression() != null) {
            groupingSetsElement.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        }

        if (ctx.rollupCubeClause() != null) {
            // CUBE is checked before ROLLUP, so ROLLUP would be the recorded type if both were
            // set.
            if (ctx.rollupCubeClause().CUBE() != null) {
                groupingSetsElement.setRollUpCubeType("CUBE");
            }
            if (ctx.rollupCubeClause().ROLLUP() != null) {
                groupingSetsElement.setRollUpCubeType("ROLLUP");
            }
            List<OracleParser.GroupingSetsElementsContext> groupingSetsElements = ctx.rollupCubeClause().groupingSetsElements();
            for (int i = 0; i < groupingSetsElements.size(); i++) {
                // Recursion depth follows the nesting in the SQL, and each nested element gets its
                // own visitor and result object.
                groupingSetsElement.addRollUpCube(new GroupingSetsElementVisitor().visit(groupingSetsElements.get(i)));
            }
        }

        return groupingSetsElement;
    }
}
