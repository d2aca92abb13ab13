/*
 * Converts one windowing bound node into a new WindowingElement. It sets fixed text for UNBOUNDED
 * PRECEDING and CURRENT ROW and, for a value bound, stores the converted concatenation together
 * with its direction.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Concatenation;
import com.huawei.hwclouds.migration.oracle.model.WindowingElement;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * WindowingElement visitor
 *
 */
public class WindowingElementVisitor extends AbstractVisitor<WindowingElement> {
    @Override
    protected WindowingElement defaultResult() {
        // Null for other nodes; the model is created per call.
        return null;
    }

    @Override
    public WindowingElement visitWindowingElements(OracleParser.WindowingElementsContext ctx) {
        WindowingElement windowingElement = new WindowingElement();
        if (ctx.UNBOUNDED() != null) {
            // The presence of the UNBOUNDED token alone selects the fixed text UNBOUNDED
            // PRECEDING.
            windowingElement.setUnboundedPreceding("UNBOUNDED PRECEDING");
        }
        if (ctx.CURRENT() != null) {
            windowingElement.setCurrentRow("CURRENT ROW");
        }
        if (ctx.concatenation() != null) {
            Concatenation concatenation = new ConcatenationVisitor().visit(ctx.concatenation());
            windowingElement.setConcatenation(concatenation);
            // Direction defaults to PRECEDING whenever FOLLOWING is absent; for 3 FOLLOWING the
            // concatenation holds 3 and the type is FOLLOWING.
            if (ctx.FOLLOWING() != null) {
                windowingElement.setConcatenationType("FOLLOWING");
            } else {
                windowingElement.setConcatenationType("PRECEDING");
            }
        }
        return windowingElement;
    }
}
