/*
 * Declares one or more variables that share one data type. uidList holds the names, dataType their
 * SqlDataTypeSpec, and expression an optional expression that stays null when none is set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlDeclareVariable implements SqlNode {

    private List<String> uidList;

    private SqlDataTypeSpec dataType;

    private SqlExpression expression;

    public void setUidList(List<String> uidList) {
        this.uidList = uidList;
    }

    public void setDataType(SqlDataTypeSpec dataType) {
        this.dataType = dataType;
    }

    public void setExpression(SqlExpression expression) {
        this.expression = expression;
    }

    public List<String> getUidList() {
        return uidList;
    }

    public SqlDataTypeSpec getDataType() {
        return dataType;
    }

    public SqlExpression getExpression() {
        return expression;
    }
}
