/*
 * Builds a CreatePackage model from a parsed CREATE PACKAGE specification. It records the REPLACE
 * flag, the optional schema and both forms of the package name. Each item in the specification
 * goes through a new DeclareSpecVisitor, in source order.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CreatePackage;
import com.huawei.hwclouds.migration.oracle.model.DeclareSpec;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class CreatePackageVisitor extends AbstractVisitor<CreatePackage> {
    /**
     * One model object per visitor instance; a second visit would overwrite its fields.
     */
    private CreatePackage createPackage = new CreatePackage();

    @Override
    protected CreatePackage defaultResult() {
        return createPackage;
    }

    @Override
    public CreatePackage visitCreatePackage(OracleParser.CreatePackageContext ctx) {
        createPackage.setExistReplace(ctx.REPLACE() != null);
        if (ctx.schemaObjectName() != null) {
            createPackage.setSchemaObjectName(ctx.schemaObjectName().getText());
        }
        // Index 0 is the declared name; index 1, present only when the name is repeated after END,
        // goes to the end-name field.
        createPackage.setPackageName(ctx.packageName().get(0).getText());
        if (ctx.packageName().size() > 1) {
            createPackage.setEndPackageName(ctx.packageName().get(1).getText());
        }
        if (ctx.packageObjSpec() != null) {
            SqlNodeList<DeclareSpec> packageObjSpec = new SqlNodeList<>();
            for (int i = 0; i < ctx.packageObjSpec().size(); i++) {
                packageObjSpec.addNode(new DeclareSpecVisitor().visit(ctx.packageObjSpec().get(i)));
            }
            createPackage.setPackageObjSpec(packageObjSpec);
        }
        return defaultResult();
    }
}
