/*
 * Builds a UsingSpec holding the variable name text and a DataType parsed by DataTypeVisitor.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.DataType;
import com.huawei.hwclouds.migration.td.nodes.UsingSpec;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * UsingSpecVisitor
 *
 */
public class UsingSpecVisitor extends AbstractVisitor<UsingSpec> {
    /**
     * Stays null until visitUsingSpec runs, so defaultResult called before any such visit returns
     * null.
     */
    private UsingSpec usingSpec;

    @Override
    protected UsingSpec defaultResult() {
        return usingSpec;
    }

    @Override
    public UsingSpec visitUsingSpec(TeradataParser.UsingSpecContext ctx) {
        // A new UsingSpec is created on every visit, so reusing this visitor gives distinct
        // objects instead of overwriting one.
        usingSpec = new UsingSpec();
        usingSpec.setId(ctx.usingVariableName.getText());
        usingSpec.setDataType((DataType) new DataTypeVisitor().visit(ctx.dataType()));
        return defaultResult();
    }

}
