/*
 * SqlNode for a function header: the name as an Identifier, an ordered parameter list, a return
 * TypeSpec and three independent flags. Every reference field starts null and every flag starts
 * false. Values pass through setters and getters unchanged, with no validation between them.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 *  定义 function_spec 语法变量
 */
public class FunctionSpec implements SqlNode {

    private Identifier identifier;

    /**
     * Unlike the lists in GroupByClause, no empty list is created here, so this is null rather
     * than empty when no parameters were set.
     */
    private SqlNodeList<Parameter> parameterSqlNodeList;

    private TypeSpec typeSpec;

    /**
     * These three flags default to false and are independent; the class does not reject any
     * combination of them.
     */
    private boolean existPipelined;

    private boolean existDeterministic;

    private boolean existResultCache;

    public void setIdentifier(Identifier identifier) {
        this.identifier = identifier;
    }

    public void setParameterSqlNodeList(SqlNodeList<Parameter> parameterSqlNodeList) {
        this.parameterSqlNodeList = parameterSqlNodeList;
    }

    public void setTypeSpec(TypeSpec typeSpec) {
        this.typeSpec = typeSpec;
    }

    public void setExistPipelined(boolean existPipelined) {
        this.existPipelined = existPipelined;
    }

    public void setExistDeterministic(boolean existDeterministic) {
        this.existDeterministic = existDeterministic;
    }

    public void setExistResultCache(boolean existResultCache) {
        this.existResultCache = existResultCache;
    }

    public Identifier getIdentifier() {
        return identifier;
    }

    public SqlNodeList<Parameter> getParameterSqlNodeList() {
        return parameterSqlNodeList;
    }

    public TypeSpec getTypeSpec() {
        return typeSpec;
    }

    public boolean isExistPipelined() {
        return existPipelined;
    }

    public boolean isExistDeterministic() {
        return existDeterministic;
    }

    public boolean isExistResultCache() {
        return existResultCache;
    }
}
