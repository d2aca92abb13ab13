/*
 * Maps a type specification node to one TypeSpec. The result is either a built-in datatype built
 * by SqlDatatypeVisitor, or a named type with an optional REF flag and an optional %ROWTYPE or
 * %TYPE suffix kept as token text.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.DataType;
import com.huawei.hwclouds.migration.oracle.model.TypeSpec;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class TypeSpecVisitor extends AbstractVisitor<TypeSpec> {

    private TypeSpec typeSpec = new TypeSpec();

    @Override
    protected TypeSpec defaultResult() {
        return typeSpec;
    }

    @Override
    public TypeSpec visitTypeSpec(OracleParser.TypeSpecContext ctx) {
        if (ctx.datatype() != null) {
            typeSpec.setDataType(new SqlDatatypeVisitor().visit(ctx.datatype()));
        } else {
            // Without a datatype the type name is assumed present. PERCENT_ROWTYPE is checked
            // before PERCENT_TYPE, so at most one suffix is stored.
            typeSpec.setExistRef(ctx.REF() != null);
            typeSpec.setTypeName(ctx.typeName().getText());
            if (ctx.PERCENT_ROWTYPE() != null) {
                typeSpec.setPercent(ctx.PERCENT_ROWTYPE().getText());
            } else if (ctx.PERCENT_TYPE() != null) {
                typeSpec.setPercent(ctx.PERCENT_TYPE().getText());
            }
        }
        return defaultResult();
    }
}
