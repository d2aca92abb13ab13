/*
 * Builds a CreateSqlFunction node from a SQL function definition. The name, the SECURITY flag, and
 * the language and access clauses are kept as text or flags. Each parameter and each function
 * attribute goes through its own fresh visitor. The return type goes through DataTypeVisitor and
 * the body through ExpressionVisitor. Everything is written into the one node this visitor owns
 * and returns.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.CreateSqlFunction;
import com.huawei.hwclouds.migration.td.nodes.FunctionAttribute;
import com.huawei.hwclouds.migration.td.nodes.ParameterSpecification;
import com.huawei.hwclouds.migration.td.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * 解析CreateSqlFunctionContext节点
 */
public class CreateSqlFunctionVisitor extends AbstractVisitor<CreateSqlFunction> {
    /**
     * Holds the single result; reusing the visitor for a second context would overwrite this same
     * node.
     */
    private CreateSqlFunction createSqlFunction = new CreateSqlFunction();

    /**
     * 默认结果，当没有节点，或者直接返回时，返回此结果
     *
     * @return 默认解析结果
     */
    @Override
    protected CreateSqlFunction defaultResult() {
        return createSqlFunction;
    }

    @Override
    public CreateSqlFunction visitCreateSqlFunction(TeradataParser.CreateSqlFunctionContext ctx) {
        createSqlFunction.setFunctionName(ctx.functionName.getText());
        // This is an ANTLR list accessor, which returns an empty list when nothing matched, so a
        // function with no parameters still gets an empty list set.
        if (ctx.parameterSpecification() != null) {
            SqlNodeList<ParameterSpecification> parameterSpecificationSqlNodeList = new SqlNodeList<>();
            ctx.parameterSpecification().forEach(parameterSpecificationContexts -> {
                ParameterSpecification parameterSpecification = new ParameterSpecificationVisitor().visit(parameterSpecificationContexts);
                parameterSpecificationSqlNodeList.addNode(parameterSpecification);
            });
            createSqlFunction.setParameterSpecificationSqlNodeList(parameterSpecificationSqlNodeList);
        }
        if (ctx.SECURITY() != null) {
            createSqlFunction.setSecurityDefiner(true);
        }
        // dataType() and, later, expression() are read without checks, so every function context
        // must declare a return type and a body expression.
        createSqlFunction.setDataType(new DataTypeVisitor().visit(ctx.dataType()));
        if (ctx.sqlFunctionLanguageSpec() != null) {
            // Only the first language clause, taken with get(0), is recorded even when several
            // appear.
            createSqlFunction.setSqlFunctionLanguageSpec(ctx.sqlFunctionLanguageSpec().get(0).getText());
        }
        if (ctx.sqlFunctionAccessSpec() != null) {
            // As with the language clause, only the first access clause's text is kept.
            createSqlFunction.setSqlFunctionAccessSpec(ctx.sqlFunctionAccessSpec().get(0).getText());
        }
        if (ctx.functionAttribute() != null) {
            // Attributes are converted one by one in source order, each with a fresh
            // FunctionAttributeVisitor so their results stay separate.
            SqlNodeList<FunctionAttribute> functionAttributeSqlNodeList = new SqlNodeList<>();
            ctx.functionAttribute().forEach(functionAttributeContext -> {
                FunctionAttribute functionAttribute = new FunctionAttributeVisitor().visit(functionAttributeContext);
                functionAttributeSqlNodeList.addNode(functionAttribute);
            });
            createSqlFunction.setFunctionAttribute(functionAttributeSqlNodeList);
        }
        createSqlFunction.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        return defaultResult();
    }


}
