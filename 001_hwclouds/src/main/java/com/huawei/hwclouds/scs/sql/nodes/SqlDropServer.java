/*
 * Holds the name of the server to drop and the IF EXISTS flag; both are filled only through
 * setters.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlDropServer extends SqlCommentNode {

    private boolean ifExists;

    private String serverName;

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public boolean isIfExists() {
        return ifExists;
    }

    public String getServerName() {
        return serverName;
    }
}
