/*
 * Represents one cursor declaration: its name, an optional parameter list, an optional return type
 * and the select statement after IS or AS. Fields are filled one at a time by the setters and read
 * back exactly as given, with no validation. A cursor written without parameters or without RETURN
 * simply leaves those fields null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * CursorDeclaration.java
 *
 * javacc对应类名：cursor_declaration
 * parser对应规则：cursor_declaration:
 *
 * 语法格式：
 *  CURSOR cursor_name [ (cursor_parameter_dec[, cursor_parameter_dec]…) ]
         [ RETURN rowtype ] { IS | AS } select_statement
 *
 */
public class CursorDeclaration implements SqlNode {
    /**
     * 标识符名称
     */
    private Identifier identifier;
    /**
     *  游标参数定义列表
     */
    private SqlNodeList<ParameterSpec> parameterSpecSqlNodeList;
    /**
     * 返回值类型定义
     */
    private TypeSpec typeSpec;
    /**
     * IS/AS跟的语句
     */
    private SelectStatement selectStatement;

    public void setIdentifier(Identifier identifier) {
        this.identifier = identifier;
    }

    /**
     * Stores the list reference itself, so entries added to that list afterwards also appear
     * through this node.
     */
    public void setParameterSpecSqlNodeList(SqlNodeList<ParameterSpec> parameterSpecSqlNodeList) {
        this.parameterSpecSqlNodeList = parameterSpecSqlNodeList;
    }

    public void setTypeSpec(TypeSpec typeSpec) {
        this.typeSpec = typeSpec;
    }

    public void setSelectStatement(SelectStatement selectStatement) {
        this.selectStatement = selectStatement;
    }

    public Identifier getIdentifier() {
        return identifier;
    }

    public SqlNodeList<ParameterSpec> getParameterSpecSqlNodeList() {
        return parameterSpecSqlNodeList;
    }

    public TypeSpec getTypeSpec() {
        return typeSpec;
    }

    public SelectStatement getSelectStatement() {
        return selectStatement;
    }
}
