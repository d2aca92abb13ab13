package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.common.util.CommonUtils;
import com.huawei.hwclouds.migration.oracle.model.PragmaDeclaration;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class PragmaDeclarationVisitor extends AbstractVisitor<PragmaDeclaration>{
    /**
     * Result returned both by the visit method and by defaultResult.
     */
    private PragmaDeclaration pragmaDeclaration = new PragmaDeclaration();

    @Override
    protected PragmaDeclaration defaultResult() {
        return pragmaDeclaration;
    }

    @Override
    public PragmaDeclaration visitPragmaDeclaration(OracleParser.PragmaDeclarationContext ctx) {
        pragmaDeclaration.setSqlText(CommonUtils.getText(ctx));
        return defaultResult();
    }
}
