/*
 * Builds a SubQuery model. The leading basic element comes from a new SubQueryBasicElementVisitor.
 * Each set-operator part that follows is built by its own new SubQueryOperationPartVisitor and
 * kept in source order in a SqlNodeList.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.SubQuery;
import com.huawei.hwclouds.migration.oracle.model.SubQueryBasicElement;
import com.huawei.hwclouds.migration.oracle.model.SubQueryOperationPart;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class SubQueryVisitor extends AbstractVisitor<SubQuery>{
    private SubQuery subQuery = new SubQuery();

    @Override
    protected SubQuery defaultResult() {
        return subQuery;
    }

    @Override
    public SubQuery visitSubQuery(OracleParser.SubQueryContext ctx) {
        // 赋值子句subQueryBasicElement
        SubQueryBasicElement basicElement = new SubQueryBasicElementVisitor().visit(ctx.subQueryBasicElement());
        subQuery.setSubQueryBasicElement(basicElement);
        if (ctx.subQueryOperationPart() != null){
            // If there are no operation parts, the list is never set, so the model keeps whatever
            // that field held before and does not get an empty list. A query of the form A UNION B
            // gives a list with one part.
            if (ctx.subQueryOperationPart().size() > 0){
                SqlNodeList<SubQueryOperationPart> subQueryOperationParts = new SqlNodeList<>();
                for (int i = 0; i < ctx.subQueryOperationPart().size(); i++) {
                    subQueryOperationParts.addNode(new SubQueryOperationPartVisitor().visit(ctx.subQueryOperationPart().get(i)));
                }
                subQuery.setSubQueryOperationParts(subQueryOperationParts);
            }
        }
        return defaultResult();
    }


}
