/*
 * Converts one routine parameter declaration into a ParameterSpecification with its direction
 * keyword, name and data type. Each part is optional in the parse tree and is copied only when
 * found. The data type is built by a fresh DataTypeVisitor.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.DataType;
import com.huawei.hwclouds.migration.td.nodes.ParameterSpecification;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * routine param
 */
public class ParameterSpecificationVisitor extends AbstractVisitor<ParameterSpecification> {

    private final ParameterSpecification result;

    public ParameterSpecificationVisitor() {
        this.result = new ParameterSpecification();
    }

    @Override
    protected ParameterSpecification defaultResult() {
        return this.result;
    }

    @Override
    public ParameterSpecification visitParameterSpecification(TeradataParser.ParameterSpecificationContext context) {
        // The direction keeps the keyword text as written: IN, OUT or INOUT. With none of these,
        // the parameter type stays unset.
        if (context.IN() != null) {
            result.setParameterType(context.IN().getText());
        } else if (context.OUT() != null) {
            result.setParameterType(context.OUT().getText());
        } else if (context.INOUT() != null) {
            result.setParameterType(context.INOUT().getText());
        }
        if (context.parameterName != null) {
            result.setParameterName(context.parameterName.getText());
        }
        if (context.dataType() != null) {
            result.setDataType((DataType) new DataTypeVisitor().visit(context.dataType()));
        }
        return this.defaultResult();
    }
}
