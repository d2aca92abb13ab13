/*
 * Maps a subtype declaration parse node to the visitor's single SubtypeDeclaration. The visit
 * reads nothing from the node and returns the model as it was constructed.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.SubtypeDeclaration;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class SubtypeDeclarationVisitor extends AbstractVisitor<SubtypeDeclaration>{
    private SubtypeDeclaration subtypeDeclaration = new SubtypeDeclaration();

    @Override
    protected SubtypeDeclaration defaultResult() {
        return subtypeDeclaration;
    }

    @Override
    public SubtypeDeclaration visitSubtypeDeclaration(OracleParser.SubtypeDeclarationContext ctx) {
        return defaultResult();
    }
}
