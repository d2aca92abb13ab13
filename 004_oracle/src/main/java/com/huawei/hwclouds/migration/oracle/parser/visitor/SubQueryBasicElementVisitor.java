/*
 * Builds a SubQueryBasicElement from its parse node and fills the visitor's single instance. If
 * the node has a query block, the node goes to a new QueryBlockVisitor and the result is stored as
 * the query block. Otherwise a new SubQueryVisitor handles the node and its result goes into the
 * sub-query slot, so each visit sets just one of the two.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.QueryBlock;
import com.huawei.hwclouds.migration.oracle.model.SubQuery;
import com.huawei.hwclouds.migration.oracle.model.SubQueryBasicElement;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class SubQueryBasicElementVisitor extends AbstractVisitor<SubQueryBasicElement> {
    private SubQueryBasicElement subQueryBasicElement = new SubQueryBasicElement();

    @Override
    protected SubQueryBasicElement defaultResult() {
        return subQueryBasicElement;
    }

    @Override
    public SubQueryBasicElement visitSubQueryBasicElement(OracleParser.SubQueryBasicElementContext ctx) {
        if (ctx.queryBlock() != null) {
            QueryBlock queryBlock = new QueryBlockVisitor().visit(ctx);
            subQueryBasicElement.setQueryBlock(queryBlock);
        } else {
            SubQuery subQuery = new SubQueryVisitor().visit(ctx);
            subQueryBasicElement.setSubQuery(subQuery);
        }
        return defaultResult();
    }
}
