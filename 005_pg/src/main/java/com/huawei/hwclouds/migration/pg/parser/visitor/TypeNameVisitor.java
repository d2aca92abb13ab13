/*
 * Converts a type-name parse node into a TypeName. visitTypeName always records whether SETOF was
 * present, then fills exactly one shape. The shapes are a qualified name with an optional ROWTYPE
 * or TYPE marker, a column identifier, or a simple type with its array notation.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.TypeName;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

/**
 * TypeName 相关解析
 */
public class TypeNameVisitor extends AbstractVisitor<TypeName> {

    private TypeName typeName = null;

    public TypeNameVisitor() {
        typeName = new TypeName();
    }

    @Override
    protected TypeName defaultResult() {
        return this.typeName;
    }

    @Override
    public TypeName visitTypeName(PostgreSQLParser.TypeNameContext ctx) {
        this.typeName.setExistSetOf(ctx.SETOF() != null);
        if (ctx.qualifiedName() != null) {
            this.typeName.setQualifiedName(QualifiedNameVisitor.visitQualifiedNameText(ctx.qualifiedName()));
            // ROWTYPE is checked before TYPE_P, and with neither token the type stays unset.
            if (ctx.ROWTYPE() != null) {
                this.typeName.setType(ctx.ROWTYPE().getText());
            } else if (ctx.TYPE_P() != null) {
                this.typeName.setType(ctx.TYPE_P().getText());
            }
        } else if (ctx.colId() != null) {
            this.typeName.setInformationSchemaType(ctx.colId().getText());
        } else {
            // 是否是数组
            this.typeName.setSimpleTypeName(new SimpleTypeNameVisitor().visit(ctx.simpleTypeName()));

            List<String> optArrayBounds;
            String array;
            // Without the ARRAY keyword, each bracket pair becomes its own string: int[3][] gives
            // ["[3]", "[]"]. With no brackets an empty list is still set.
            if (ctx.ARRAY() == null) {
                optArrayBounds = new ArrayList<>();
                for (int i = 0; i < ctx.optArrayBounds().size(); i++) {
                    array = "[";
                    if (ctx.optArrayBounds().get(i).iConst() != null) {
                        array += ctx.optArrayBounds().get(i).iConst().getText();
                    }
                    array += "]";
                    optArrayBounds.add(array);
                }
                this.typeName.setOptArrayBounds(optArrayBounds);
            } else if (ctx.iConst() != null) {
                array = "ARRAY[" + ctx.iConst().getText() + "]";
                this.typeName.setArray(array);
            } else {
                this.typeName.setArray("ARRAY");
            }
        }
        return defaultResult();
    }
}
