package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.ElementSpec;
import com.huawei.hwclouds.migration.oracle.model.ElementSpecOptions;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.ObjectMemberSpec;
import com.huawei.hwclouds.migration.oracle.model.TypeSpec;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

/**
 * object_member_spec    : (
 * identifier typeSpec sqlObjectTypeAttr?
 * | elementSpec
 * ) ;
 */
public class ObjectMemberSpecVisitor extends AbstractVisitor<ObjectMemberSpec> {
    private ObjectMemberSpec objectMemberSpec = new ObjectMemberSpec();

    @Override
    protected ObjectMemberSpec defaultResult() {
        return objectMemberSpec;
    }

    @Override
    public ObjectMemberSpec visitObjectMemberSpec(OracleParser.ObjectMemberSpecContext ctx) {
        // The identifier test picks the branch, so the else part relies on an element spec context
        // being present.
        if (ctx.identifier() != null) {
            objectMemberSpec.setIdentifier(ctx.identifier().getText());
            objectMemberSpec.setTypeSpec(new TypeSpecVisitor().visit(ctx.typeSpec()));

            if (ctx.sqlObjectTypeAttr() != null) {
                objectMemberSpec.setSqlObjectTypeAttr(new ExpressionVisitor().visit(ctx.sqlObjectTypeAttr()
                        .expression()));
            }

        }

        else {
            OracleParser.ElementSpecContext elementSpecContext = ctx.elementSpec();
            ElementSpec elementSpec = new ElementSpec();

            if (elementSpecContext.modifierClause() != null) {
                OracleParser.ModifierClauseContext modifierClauseContext = elementSpecContext.modifierClause();
                // Builds the modifier text from tokens: NOT adds a "NOT " prefix, then comes
                // INSTANTIABLE, else FINAL, else OVERRIDING as the fallback, so NOT FINAL gives
                // "NOT FINAL" and a bare OVERRIDING gives "OVERRIDING".
                String res = "";
                if (modifierClauseContext.NOT() != null) {
                    res += "NOT ";
                }
                if (modifierClauseContext.INSTANTIABLE() != null) {
                    res += "INSTANTIABLE";
                }
                else if (modifierClauseContext.FINAL() != null) {
                    res += "FINAL";
                }
                else {
                    res += "OVERRIDING";
                }
                elementSpec.setModifierClause(res);
            }

            // Options are visited with a new visitor each and kept in source order; the list is
            // always set, and it is empty when there are no options.
            SqlNodeList<ElementSpecOptions> elementSpecOptionsSqlNodeList = new SqlNodeList<>();
            for (int i = 0; i < elementSpecContext.elementSpecOptions().size(); i++) {
                elementSpecOptionsSqlNodeList.addNode(new ElementSpecOptionsVisitor().visit(
                        elementSpecContext.elementSpecOptions().get(i)));
            }
            elementSpec.setElementSpecOptionsSqlNodeList(elementSpecOptionsSqlNodeList);

            if (elementSpecContext.pragmaClause() != null) {
                OracleParser.PragmaClauseContext pragmaClauseContext = elementSpecContext.pragmaClause();
                List<String> pragmaElements = new ArrayList<>();
                for (int i = 0; i < pragmaClauseContext.pragmaElements().size(); i++) {
                    pragmaElements.add(pragmaClauseContext.pragmaElements().get(i).getText());
                }
                elementSpec.setPragmaClause(pragmaElements);
            }

            objectMemberSpec.setElementSpec(elementSpec);
        }

        return defaultResult();
    }
}
