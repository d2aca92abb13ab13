/*
 * Turns one set-operator step of a compound query into a SubQueryOperationPart. It records the
 * operator name and the right-hand operand, which a new SubQueryBasicElementVisitor builds, on the
 * visitor's single instance.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.SubQueryBasicElement;
import com.huawei.hwclouds.migration.oracle.model.SubQueryOperationPart;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * SubQueryOperationPart访问类
 */
public class SubQueryOperationPartVisitor extends AbstractVisitor<SubQueryOperationPart> {
    private SubQueryOperationPart subQueryOperationPart = new SubQueryOperationPart();

    @Override
    protected SubQueryOperationPart defaultResult() {
        return subQueryOperationPart;
    }

    @Override
    public SubQueryOperationPart visitSubQueryOperationPart(OracleParser.SubQueryOperationPartContext ctx) {
        //获取操作的类型，赋值到SubQueryOperationPart子语句中
        String operateType = "";
        // The checks run in the order MINUS, INTERSECT, ALL and then fall back to UNION. A node
        // with none of these tokens is read as plain "UNION", and one with only ALL is read as
        // "UNION ALL".
        if (ctx.MINUS() != null) {
            operateType = "MINUS";
        } else if (ctx.INTERSECT() != null) {
            operateType = "INTERSECT";
        } else if (ctx.ALL() != null) {
            operateType = "UNION ALL";
        } else {
            operateType = "UNION";
        }
        subQueryOperationPart.setOperateType(operateType);
        //获取子查询内容，赋值到subQueryBasicElement中
        SubQueryBasicElement subQueryBasicElement =
                new SubQueryBasicElementVisitor().visit(ctx.subQueryBasicElement());
        subQueryOperationPart.setSubQueryBasicElement(subQueryBasicElement);
        return defaultResult();
    }
}
