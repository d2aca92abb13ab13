package com.huawei.hwclouds.scs.sql.nodes;

/**
 * Node for a CREATE SERVER statement with wrapper name and server options.
 */
public class SqlCreateServer extends SqlCommentNode {
    private String uid;

    private String wrapperName;

    /**
     * Records whether a port option appeared; set separately from the option list.
     */
    private boolean isHavingPort;

    private SqlNodeList<SqlServerOption> sqlServerOptions;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWrapperName(String wrapperName) {
        this.wrapperName = wrapperName;
    }

    public void setHavingPort(boolean havingPort) {
        isHavingPort = havingPort;
    }

    public void setSqlServerOptions(SqlNodeList<SqlServerOption> sqlServerOptions) {
        this.sqlServerOptions = sqlServerOptions;
    }

    public String getUid() {
        return uid;
    }

    public String getWrapperName() {
        return wrapperName;
    }

    public boolean isHavingPort() {
        return isHavingPort;
    }

    public SqlNodeList<SqlServerOption> getSqlServerOptions() {
        return sqlServerOptions;
    }
}
