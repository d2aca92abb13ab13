package com.huawei.hwclouds.migration.td.nodes;

import lombok.Generated;

/**
 * <p>update
 *
 */
public class UpdateStatement extends SqlCommentNode {
    private String tableName;
    private String as;
    private String aliasName;
    private SqlNodeList<FromSpec> fromSpecList;
    private SqlNodeList<SetSpec> setSpecList;
    private WhereClause whereClause;

    @Generated
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    @Generated
    public void setAs(String as) {
        this.as = as;
    }

    @Generated
    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    @Generated
    public void setFromSpecList(SqlNodeList<FromSpec> fromSpecList) {
        this.fromSpecList = fromSpecList;
    }

    @Generated
    public void setSetSpecList(SqlNodeList<SetSpec> setSpecList) {
        this.setSpecList = setSpecList;
    }

    @Generated
    public void setWhereClause(WhereClause whereClause) {
        this.whereClause = whereClause;
    }

    @Generated
    public String getTableName() {
        return tableName;
    }

    @Generated
    public String getAs() {
        return as;
    }

    @Generated
    public String getAliasName() {
        return aliasName;
    }

    @Generated
    public SqlNodeList<FromSpec> getFromSpecList() {
        return fromSpecList;
    }

    @Generated
    public SqlNodeList<SetSpec> getSetSpecList() {
        return setSpecList;
    }

    @Generated
    public WhereClause getWhereClause() {
        return whereClause;
    }
}
