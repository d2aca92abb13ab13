/*
 * Alter action holding table options in a SqlNodeList created empty; alterOption passes one option
 * to the list's addNode, while setOptions replaces the whole list.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterTableOptionAction extends SqlAlterAction {
    private SqlNodeList<SqlTableOption> options = new SqlNodeList<>();

    public void alterOption(SqlTableOption action) {
        options.addNode(action);
    }

    public void setOptions(SqlNodeList<SqlTableOption> options) {
        this.options = options;
    }

    public SqlNodeList<SqlTableOption> getOptions() {
        return options;
    }
}
