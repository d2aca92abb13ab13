/*
 * Builds a new WindowingClause for each windowing clause node. The model holds the windowing type
 * text, such as ROWS or RANGE, followed by every windowing element, each converted by a fresh
 * WindowingElementVisitor and appended in source order.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.WindowingClause;
import com.huawei.hwclouds.migration.oracle.model.WindowingElement;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.List;

/**
 * WindowingClause visitor
 *
 */
public class WindowingClauseVisitor extends AbstractVisitor<WindowingClause> {
    @Override
    protected WindowingClause defaultResult() {
        // Null for any other node; each visitWindowingClause call creates its own model, so
        // nothing is shared between calls.
        return null;
    }

    @Override
    public WindowingClause visitWindowingClause(OracleParser.WindowingClauseContext ctx) {
        WindowingClause windowingClause = new WindowingClause();
        windowingClause.setWindowingType(ctx.windowingType().getText());
        // windowingElements
        List<OracleParser.WindowingElementsContext> windowingElementsContexts = ctx.windowingElements();
        // Index order is kept, so the element at index 0 is appended first and the clause lists
        // elements as they appear in the source.
        for (int i = 0; i < windowingElementsContexts.size(); i++) {
            WindowingElement windowingElement = new WindowingElementVisitor().visit(windowingElementsContexts.get(i));
            windowingClause.addWindowingElements(windowingElement);
        }
        return windowingClause;
    }
}
