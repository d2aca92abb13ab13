/*
 * Turns a bare Constant into a complete Argument, so a literal can be placed where the expression
 * model expects a function argument.
 */
package com.huawei.hwclouds.migration.oracle.util;

import com.huawei.hwclouds.migration.oracle.model.Argument;
import com.huawei.hwclouds.migration.oracle.model.Atom;
import com.huawei.hwclouds.migration.oracle.model.CompoundExpression;
import com.huawei.hwclouds.migration.oracle.model.Concatenation;
import com.huawei.hwclouds.migration.oracle.model.Constant;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.LogicalExpression;
import com.huawei.hwclouds.migration.oracle.model.ModelExpression;
import com.huawei.hwclouds.migration.oracle.model.MultisetExpression;
import com.huawei.hwclouds.migration.oracle.model.RelationalExpression;
import com.huawei.hwclouds.migration.oracle.model.UnaryExpression;

/**
 * 获取Argument索引关系
 *
 */
public class GetArgumentUtil {
    /**
     * 获取Argument模型
     * @param constant Oracle解析常量
     * @return Argument模型
     */
    public static Argument extracted(Constant constant) {
        // Builds the chain from the innermost node outward: Atom, UnaryExpression,
        // ModelExpression, Concatenation, CompoundExpression, RelationalExpression,
        // MultisetExpression, LogicalExpression, Expression, Argument. Each level gets only its
        // single child and no other field is set, so unparsing the result should reach the
        // constant along this one path.
        Atom atom = new Atom();
        atom.setConstant(constant);
        UnaryExpression unaryExpression = new UnaryExpression();
        unaryExpression.setAtom(atom);
        ModelExpression modelExpression = new ModelExpression();
        modelExpression.setUnaryExpression(unaryExpression);
        Concatenation concatenation = new Concatenation();
        concatenation.setModelExpression(modelExpression);
        CompoundExpression compoundExpression = new CompoundExpression();
        compoundExpression.setFConcatenation(concatenation);
        RelationalExpression relationalExpression = new RelationalExpression();
        relationalExpression.setCompoundExpression(compoundExpression);
        MultisetExpression multisetExpression = new MultisetExpression();
        multisetExpression.setRelationalExpression(relationalExpression);
        LogicalExpression logicalExpression = new LogicalExpression();
        logicalExpression.setMultisetExpression(multisetExpression);
        Expression expression = new Expression();
        expression.setLogicalExpression(logicalExpression);
        Argument argument = new Argument();
        argument.setExpression(expression);
        return argument;
    }
}
