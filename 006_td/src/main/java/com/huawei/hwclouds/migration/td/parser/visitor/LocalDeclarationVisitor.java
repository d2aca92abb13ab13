/*
 * Fills a LocalDeclaration node from a local declaration parse tree. It covers variable names,
 * data type and default value, as well as a condition name and SQLSTATE code. Each part is copied
 * only when present. Nested data types and default values are built by their own fresh visitors.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.DataType;
import com.huawei.hwclouds.migration.td.nodes.ExpressionAtom;
import com.huawei.hwclouds.migration.td.nodes.LocalDeclaration;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

import java.util.ArrayList;
import java.util.List;

public class LocalDeclarationVisitor extends AbstractVisitor<LocalDeclaration> {

    private final LocalDeclaration result;

    public LocalDeclarationVisitor() {
        this.result = new LocalDeclaration();
    }

    @Override
    protected LocalDeclaration defaultResult() {
        return this.result;
    }

    @Override
    public LocalDeclaration visitLocalDeclaration(TeradataParser.LocalDeclarationContext context) {
        if (context.variableName != null) {
            List<String> variableNameList = new ArrayList<>();
            // Several names may share one declaration, and each uid's text is kept in source
            // order.
            context.variableName.uid().forEach(uidContext -> variableNameList.add(uidContext.getText()));
            result.setVariableNameList(variableNameList);
        }
        if (context.dataType() != null) {
            result.setDataType((DataType) new DataTypeVisitor().visit(context.dataType()));
        }
        // The expression atom is visited only when the DEFAULT keyword is present, since that
        // keyword marks it as the default value.
        if (context.DEFAULT() != null) {
            result.setExpressionAtom((ExpressionAtom) new ExpressionAtomVisitor().visit(context.expressionAtom()));
        }
        if (context.conditionName != null) {
            result.setConditionName(context.conditionName.getText());
        }
        if (context.sqlstateCode() != null) {
            result.setSqlstateCode(context.sqlstateCode().getText());
        }
        return this.defaultResult();
    }
}
