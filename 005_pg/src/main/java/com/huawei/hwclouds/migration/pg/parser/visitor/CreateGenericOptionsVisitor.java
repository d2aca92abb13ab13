/*
 * Collects the name and argument pairs of a generic options clause into a CreateGenericOptions
 * node. The visit method walks genericOptionList in source order and wraps each pair in a new
 * GenericOptionElem. The filled SqlNodeList is attached to the visitor-owned node.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.CreateGenericOptions;
import com.huawei.hwclouds.migration.pg.nodes.GenericOptionElem;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.List;

public class CreateGenericOptionsVisitor extends AbstractVisitor<CreateGenericOptions> {

    private CreateGenericOptions createGenericOptions;

    public CreateGenericOptionsVisitor() {
        createGenericOptions = new CreateGenericOptions();
    }

    @Override
    protected CreateGenericOptions defaultResult() {
        return createGenericOptions;
    }

    @Override
    public CreateGenericOptions visitCreateGenericOptions(PostgreSQLParser.CreateGenericOptionsContext ctx) {
        SqlNodeList<GenericOptionElem> genericOptionList = new SqlNodeList<>();
        // genericOptionList is dereferenced without a null check. An empty list yields an empty
        // SqlNodeList that is still attached.
        List<PostgreSQLParser.GenericOptionElemContext> genericOptionElemContexts = ctx.genericOptionList().genericOptionElem();
        for (int i = 0; i < genericOptionElemContexts.size(); i++) {
            GenericOptionElem genericOptionElem = new GenericOptionElem();
            // Name and argument are stored as the raw source text of each sub-rule, with no
            // unquoting or case change done here.
            genericOptionElem.setGenericOptionName(genericOptionElemContexts.get(i).genericOptionName().getText());
            genericOptionElem.setGenericOptionArg(genericOptionElemContexts.get(i).genericOptionArg().getText());
            genericOptionList.addNode(genericOptionElem);
        }
        createGenericOptions.setGenericOptionList(genericOptionList);
        return defaultResult();
    }

}
