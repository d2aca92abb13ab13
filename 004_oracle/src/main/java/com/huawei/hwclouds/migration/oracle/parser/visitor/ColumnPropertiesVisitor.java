package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.ColumnProperties;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * Only the LOB storage clause of the column properties is carried into the model.
 */
public class ColumnPropertiesVisitor extends AbstractVisitor<ColumnProperties> {
    private ColumnProperties columnProperties = new ColumnProperties();
    @Override
    protected ColumnProperties defaultResult() {
        return columnProperties;
    }

    @Override
    public ColumnProperties visitColumnProperties(OracleParser.ColumnPropertiesContext ctx) {
        // The guard and the visit both read lobStorageClause; a null
        // clause is not passed to the child visitor.
        if (ctx.lobStorageClause() != null) {
            columnProperties.setLobStorageClause(new LobStorageClauseVisitor().visit(ctx.lobStorageClause()));
        }
        return defaultResult();
    }
}
