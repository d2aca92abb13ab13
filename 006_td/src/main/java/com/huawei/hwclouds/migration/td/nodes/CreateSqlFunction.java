/*
 * Node for a SQL function definition, holding its name, parameters, return data type and attribute
 * list, a security-definer flag, a body expression, and its language and access options as
 * strings.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CreateSqlFunction extends SqlCommentNode {
    private String functionName;
    private SqlNodeList<ParameterSpecification> parameterSpecificationSqlNodeList;
    private DataType dataType;
    private SqlNodeList<FunctionAttribute> functionAttribute;
    private boolean isSecurityDefiner;
    /**
     * The function body is held as one expression, not as a statement block.
     */
    private Expression expression;
    private String sqlFunctionLanguageSpec;
    private String sqlFunctionAccessSpec;
}
