/*
 * Builds a PhysicalProperties model from a physicalProperties parse node. The deferred segment
 * creation part is kept as space-joined token text. Each segment attributes clause goes to its own
 * SegmentAttributesClauseVisitor and is collected in order.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.PhysicalProperties;
import com.huawei.hwclouds.migration.oracle.model.SegmentAttributesClause;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class PhysicalPropertiesVisitor extends AbstractVisitor<PhysicalProperties> {
    private PhysicalProperties physicalProperties = new PhysicalProperties();

    @Override
    protected PhysicalProperties defaultResult() {
        return physicalProperties;
    }

    /**
     * visit a parse tree produced by {@link OracleParser#physicalProperties()}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     */
    @Override
    public PhysicalProperties visitPhysicalProperties(OracleParser.PhysicalPropertiesContext ctx) {
        if (ctx.deferredSegmentCreation() != null) {
            String res = "";
            // Each child's text is followed by one space, so children "A" and "B" give "A B " with
            // a trailing space.
            for (int i = 0; i < ctx.deferredSegmentCreation().getChildCount(); i++) {
                res += ctx.deferredSegmentCreation().getChild(i).getText() + " ";
            }
            physicalProperties.setDeferredSegmentCreation(res);
        }
        // The list is set even when there are no segment attribute clauses, so the result then
        // holds an empty list rather than none.
        SqlNodeList<SegmentAttributesClause> list = new SqlNodeList<>();
        for (int i = 0; i < ctx.segmentAttributesClause().size(); i++) {
            list.addNode(new SegmentAttributesClauseVisitor().visit(ctx.segmentAttributesClause().get(i)));
        }
        physicalProperties.setSegmentAttributesClauseSqlNodeList(list);
        return defaultResult();
    }
}
