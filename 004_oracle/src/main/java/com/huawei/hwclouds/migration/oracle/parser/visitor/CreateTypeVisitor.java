/*
 * Converts a create-type parse node into a CreateType model. It records whether OR REPLACE was
 * written, then stores either a type definition or a type body. visitCreateType picks the
 * definition when present and otherwise treats the node as a body. The two private helpers build
 * new model objects, read names and the OID string as source text, and delegate nested parts
 * (object type definition, each body element) to new child visitors.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CreateType;
import com.huawei.hwclouds.migration.oracle.model.TypeBody;
import com.huawei.hwclouds.migration.oracle.model.TypeBodyElements;
import com.huawei.hwclouds.migration.oracle.model.TypeDefinition;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class CreateTypeVisitor extends AbstractVisitor<CreateType> {
    /**
     * Single accumulating result returned by every visit method; use one visitor instance per
     * statement.
     */
    private CreateType createType = new CreateType();

    @Override
    protected CreateType defaultResult() {
        return createType;
    }

    @Override
    public CreateType visitCreateType(OracleParser.CreateTypeContext ctx) {
        createType.setExistReplace(ctx.REPLACE() != null);
        if (ctx.typeDefinition() != null) {
            createType.setTypeDefinition(getTypeDefinition(ctx.typeDefinition()));
        } else {
            createType.setTypeBody(getTypeBody(ctx.typeBody()));
        }
        return defaultResult();
    }

    /**
     * Builds the type definition; only an object type definition is mapped.
     */
    private TypeDefinition getTypeDefinition(OracleParser.TypeDefinitionContext ctx) {
        TypeDefinition typeDefinition = new TypeDefinition();
        typeDefinition.setTypeName(ctx.typeName().getText());
        if (ctx.OID() != null) {
            // The OID keyword and its string come together, so the string is read only when OID is
            // present.
            typeDefinition.setOidString(ctx.CHAR_STRING().getText());
        }
        typeDefinition.setExistForce(ctx.FORCE() != null);
        if (ctx.objectTypeDef() != null) {
            typeDefinition.setObjectTypeDef(new ObjectTypeDefVisitor().visit(ctx.objectTypeDef()));
        }
        return typeDefinition;
    }

    /**
     *  typeBody : TYPE BODY typeName isOrAs+= (IS| AS) (typeBodyElements)* END ';' ;
     */
    private TypeBody getTypeBody(OracleParser.TypeBodyContext ctx) {
        TypeBody typeBody = new TypeBody();
        typeBody.setTypeName(ctx.typeName().getText());
        // Stores the source text of whichever keyword token is present; the grammar quoted above
        // requires exactly one of IS or AS.
        typeBody.setIsOrAs(ctx.IS() != null ? ctx.IS().getText() : ctx.AS().getText());
        SqlNodeList<TypeBodyElements> typeBodyElementsSqlNodeList = new SqlNodeList<>();
        // Each body element gets its own TypeBodyElementsVisitor and is appended in source order;
        // with no elements the list is set empty rather than left null.
        for (int i = 0; i < ctx.typeBodyElements().size(); i++) {
            typeBodyElementsSqlNodeList.addNode(new TypeBodyElementsVisitor().visit(ctx.typeBodyElements().get(i)));
        }
        typeBody.setTypeBodyElementsSqlNodeList(typeBodyElementsSqlNodeList);
        return typeBody;
    }
}
