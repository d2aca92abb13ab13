/*
 * Holds an owner user name and a bracket flag as plain state; the flag defaults to false, so a
 * node with no flag set counts as not bracketed.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlOwnerStatement implements SqlNode {
    /**
     * userName.
     */
    private String userName;

    /**
     * 如果是括号里手输的 例如 user@host.example 那就输出user@'host.example'.
     */
    private boolean bracket;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isBracket() {
        return bracket;
    }

    public void setBracket(boolean bracket) {
        this.bracket = bracket;
    }
}
