/*
 * Turns an Oracle object type definition parse node into one ObjectTypeDef model, filling it field
 * by field from the optional clauses the parser found. Each visit writes into the single
 * objectTypeDef field and returns it, so one visitor instance yields one definition, and visiting
 * a second node with the same instance would write into that same object. Nested parts such as
 * type specs, member specs, expressions and collection definitions each go to a fresh visitor of
 * their own type, and their results are attached here.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.ObjectAsPart;
import com.huawei.hwclouds.migration.oracle.model.ObjectMemberSpec;
import com.huawei.hwclouds.migration.oracle.model.ObjectTypeDef;
import com.huawei.hwclouds.migration.oracle.model.SqlObjectType;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

public class ObjectTypeDefVisitor extends AbstractVisitor<ObjectTypeDef> {

    /**
     * Created with the visitor and never replaced; every setter below writes into it, and
     * defaultResult hands it back.
     */
    private ObjectTypeDef objectTypeDef = new ObjectTypeDef();

    @Override
    protected ObjectTypeDef defaultResult() {
        return objectTypeDef;
    }

    @Override
    public ObjectTypeDef visitObjectTypeDef(OracleParser.ObjectTypeDefContext ctx) {
        // The invoker rights text keeps a leading space so it can follow the type name directly.
        // Any clause without CURRENT_USER is recorded as DEFINER.
        if (ctx.invokerRightsClause() != null) {
            if (ctx.invokerRightsClause().CURRENT_USER() != null) {
                objectTypeDef.setInvokerRightsClause(" AUTHID CURRENT_USER");
            } else {
                objectTypeDef.setInvokerRightsClause(" AUTHID DEFINER");
            }
        }
        // The AS/IS form and the UNDER form are treated as alternatives. When objectAsPart is
        // absent, only the supertype's type spec is kept from the UNDER part.
        if (ctx.objectAsPart() != null) {
            objectTypeDef.setObjectAsPart(this.getObjectAsPart(ctx.objectAsPart()));
        } else {
            objectTypeDef.setObjectUnderPart(new TypeSpecVisitor().visit(ctx.objectUnderPart().typeSpec()));
        }
        if (ctx.sqlObjectType() != null) {
            objectTypeDef.setSqlObjectType(this.getSqlObjectType(ctx.sqlObjectType()));
        }
        if (ctx.objectMemberSpec() != null && ctx.objectMemberSpec().size() > 0) {
            SqlNodeList<ObjectMemberSpec> objectMemberSpecSqlNodeList = new SqlNodeList<>();
            for (int i = 0; i < ctx.objectMemberSpec().size(); i++) {
                objectMemberSpecSqlNodeList.addNode(
                        new ObjectMemberSpecVisitor().visit(ctx.objectMemberSpec().get(i)));
            }
            objectTypeDef.setObjectMemberSpecSqlNodeList(objectMemberSpecSqlNodeList);
        }
        // Each modifier becomes one string: an optional "NOT " prefix, then INSTANTIABLE, FINAL
        // or, when neither is present, OVERRIDING. For example, NOT FINAL gives "NOT FINAL" and a
        // bare OVERRIDING gives "OVERRIDING". List order follows source order.
        if (ctx.modifierClause() != null && ctx.modifierClause().size() > 0) {
            List<String> modifierClause = new ArrayList<>();
            for (int i = 0; i < ctx.modifierClause().size(); i++) {
                String res = "";
                OracleParser.ModifierClauseContext modifierClauseContext = ctx.modifierClause().get(i);
                if (modifierClauseContext.NOT() != null) {
                    res += "NOT ";
                }
                if (modifierClauseContext.INSTANTIABLE() != null) {
                    res += "INSTANTIABLE";
                } else if (modifierClauseContext.FINAL() != null) {
                    res += "FINAL";
                } else {
                    res += "OVERRIDING";
                }
                modifierClause.add(res);
            }
            objectTypeDef.setModifierClause(modifierClause);
        }
        return this.defaultResult();
    }

    private SqlObjectType getSqlObjectType(OracleParser.SqlObjectTypeContext ctx) {
        SqlObjectType sqlObjectType = new SqlObjectType();
        sqlObjectType.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        if (ctx.SQLDATA() != null) {
            sqlObjectType.setData("SQLDATA");
        } else if (ctx.CUSTOMDATUM() != null) {
            sqlObjectType.setData("CUSTOMDATUM");
        } else {
            sqlObjectType.setData("ORADATA");
        }
        return sqlObjectType;
    }

    /**
     * Keeps the IS or AS keyword as written and whether OBJECT follows. At most one collection
     * body is attached, with varray checked first, so a plain object body sets neither.
     */
    private ObjectAsPart getObjectAsPart(OracleParser.ObjectAsPartContext ctx) {
        ObjectAsPart objectAsPart = new ObjectAsPart();
        objectAsPart.setIsOrAs(ctx.IS() != null ? ctx.IS().getText() : ctx.AS().getText());
        objectAsPart.setExistObject((ctx.OBJECT() != null));
        if (ctx.varrayTypeDef() != null) {
            objectAsPart.setVarrayTypeDef(new VarrayTypeDefVisitor().visit(ctx.varrayTypeDef()));
        } else if (ctx.nestedTableTypeDef() != null) {
            objectAsPart.setNestedTableTypeDef(
                    new NestedTableTypeDefVisitor().visit(ctx.nestedTableTypeDef()));
        }
        return objectAsPart;
    }
}
