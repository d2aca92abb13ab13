package com.huawei.hwclouds.scs.sql.nodes;

/**
 * Call of a built-in scalar function by name, with its arguments and the number of commas between
 * them.
 */
public class SqlScalarFunctionCall extends SqlCommentNode {

    private String scalarFunctionName;

    private SqlFunctionArgs sqlFunctionArgs;

    /**
     * Commas between the arguments: f(a, b, c) gives 2; one or no argument gives 0, which is also
     * the default.
     */
    private int commasNum;

    public void setScalarFunctionName(String scalarFunctionName) {
        this.scalarFunctionName = scalarFunctionName;
    }

    public void setSqlFunctionArgs(SqlFunctionArgs sqlFunctionArgs) {
        this.sqlFunctionArgs = sqlFunctionArgs;
    }

    public void setCommasNum(int commasNum) {
        this.commasNum = commasNum;
    }

    public String getScalarFunctionName() {
        return scalarFunctionName;
    }

    public SqlFunctionArgs getSqlFunctionArgs() {
        return sqlFunctionArgs;
    }

    public int getCommasNum() {
        return commasNum;
    }
}
