package com.huawei.hwclouds.migration.td.nodes;

import lombok.Generated;

/**
 * <p>
 * 表/视图/子查询[ AS 别名 ] [ [ USING限定符 ] [ 字段别名列表 ] ] { ON表达式 }
 *
 */
public class TableOperator implements SqlNode {
    private String name;
    private SqlNodeList<UsingSpec> usingSpec;
    private ColumnClause columnClause;
    private String aliasName;
    private SqlNodeList<OnClause> onClause;

    @Generated
    public void setName(String name) {
        this.name = name;
    }

    @Generated
    public void setUsingSpec(SqlNodeList<UsingSpec> usingSpec) {
        this.usingSpec = usingSpec;
    }

    @Generated
    public void setColumnClause(ColumnClause columnClause) {
        this.columnClause = columnClause;
    }

    @Generated
    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    @Generated
    public void setOnClause(SqlNodeList<OnClause> onClause) {
        this.onClause = onClause;
    }

    @Generated
    public String getName() {
        return name;
    }

    @Generated
    public SqlNodeList<UsingSpec> getUsingSpec() {
        return usingSpec;
    }

    @Generated
    public ColumnClause getColumnClause() {
        return columnClause;
    }

    @Generated
    public String getAliasName() {
        return aliasName;
    }

    @Generated
    public SqlNodeList<OnClause> getOnClause() {
        return onClause;
    }
}
