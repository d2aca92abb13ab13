package com.huawei.hwclouds.migration.pg.nodes;

/**
 * A console command (backslash command) kept as written.
 */
public class Plsqlconsolecommand extends SqlCommentNode {
    /**
     * Whole command text kept as one string, not parsed further.
     */
    private String command;

    public void setCommand(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }
}
