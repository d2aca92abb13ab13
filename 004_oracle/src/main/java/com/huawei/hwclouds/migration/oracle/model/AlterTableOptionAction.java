/*
 * Alter action that gathers table options in order; alterOption appends one option to the end of
 * the list.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class AlterTableOptionAction extends AlterAction {

    /**
     * The list starts empty so alterOption can append at once; setOptions replaces it.
     */
    private SqlNodeList<TableOption> options = new SqlNodeList<>();

    public void alterOption(TableOption action) {
        options.addNode(action);
    }

    public SqlNodeList<TableOption> getOptions() {
        return options;
    }

    public void setOptions(SqlNodeList<TableOption> options) {
        this.options = options;
    }
}
